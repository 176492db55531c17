/*
 * Runs a continuous QR scanner on the activity_sweep_code layout and turns a scanned JSON payload
 * into a SweepCodeInfo. Each hit beeps if beeping is enabled and pauses the camera. A payload
 * whose classId and courseId are both above zero goes to SweepCodeAlertActivity as the Parcelable
 * extra "sweep_code_info"; anything else shows the error_qr_code toast and resumes scanning. The
 * CaptureManager follows the activity lifecycle through resume, pause, destroy and saved state,
 * and the scanner view is resumed and paused alongside it.
 */
package com.velmemex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmemex.user.R;
import com.velmemex.user.bean.SweepCodeInfo;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 扫码 Activity
 */
public class SweepCodeActivity extends CaptureActivity {

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    private ImageView leftIcon;
    private BeepManager beepManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the CaptureManager is built, because the manager needs the view, and
        // before the back icon lookup, because it sets the content view.
        barcodeScannerView = initializeContent();
        beepManager = new BeepManager(this);
        capture = new CaptureManager(this, barcodeScannerView);
        //初始化捕捉处理器
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        //开始扫码
        capture.decode();
        // Continuous decoding keeps delivering results instead of stopping after one, which is why
        // the callback pauses the view itself on each hit.
        barcodeScannerView.decodeContinuous(barcodeCallback);
        //返回按钮
        leftIcon = (ImageView) findViewById(R.id.sweep_code_activity_left_icon);
        leftIcon.setOnClickListener(clickListener);
    }

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_sweep_code);
        // The cast requires the decoratedBarcodeView id in activity_sweep_code to be a
        // DecoratedBarcodeView.
        return (DecoratedBarcodeView) findViewById(R.id.decoratedBarcodeView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
        barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
        barcodeScannerView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go to the scanner view first, and the default handling runs only when the
        // view does not consume them.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (beepManager.isBeepEnabled()) {
                //提示音
                beepManager.playBeepSound();
            }
            // Pausing stops further callbacks while this result is handled. Each rejected branch
            // resumes scanning. The accepted branch leaves the view paused because another
            // activity opens on top, and onResume resumes it on return.
            barcodeScannerView.pause();
            if (result != null) {
                try {
                    // Non-JSON text throws here and lands in the catch, which shows the same toast
                    // as an invalid id. Valid JSON is re-serialized and mapped onto SweepCodeInfo
                    // in the next line.
                    JSONObject JsonObject = JSON.parseObject(result.getText());
                    SweepCodeInfo sweepCodeInfo = JSON.parseObject(JsonObject.toJSONString(), SweepCodeInfo.class);
                    // Both ids must be positive: a payload with classId 3 and courseId 7 opens the
                    // alert, while classId 3 with courseId 0 is rejected.
                    if (sweepCodeInfo.getClassId() > 0 && sweepCodeInfo.getCourseId() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(SweepCodeActivity.this, SweepCodeAlertActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("sweep_code_info", sweepCodeInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        //ID无效说明不是教学点的二维码
                        ToastUtils.showLong(R.string.error_qr_code);
                        barcodeScannerView.resume();
                    }
                } catch (Exception ex) {
                    //如果报错也给一个提示
                    ToastUtils.showLong(R.string.error_qr_code);
                    barcodeScannerView.resume();
                }
            } else {
                //如果result为空给一个提示
                ToastUtils.showLong(R.string.error_qr_code);
                barcodeScannerView.resume();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

}
