/*
 * Scans QR codes with the camera and turns each decoded text into a SweepCodeInfo. When both of
 * its ids are positive, it opens SweepCodeAlertActivity with that record; otherwise it shows an
 * error toast and scanning goes on. onCreate builds the layout through initializeContent, ties a
 * CaptureManager to the scanner view and starts continuous decoding into barcodeCallback. The
 * lifecycle methods pass resume, pause, destroy and save-state on to both objects. The scanner
 * view is shared with the callback, which pauses it on every result and resumes it only when the
 * result is rejected.
 */
package com.velmemex.study.activity;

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
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.study.R;
import com.velmemex.study.entity.SweepCodeInfo;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 二维码扫描页
 */
public class SweepCodeActivity extends CaptureActivity {
    public NBSTraceUnit _nbs_trace;
    private BeepManager beepManager;
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    private ImageView leftIcon;
    /**
     * Back icon handler that only closes the screen; the calls around finish are tracing hooks.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // initializeContent has to run first because the CaptureManager and decodeContinuous below
        // both need the view it returns.
        barcodeScannerView = initializeContent();
        beepManager = new BeepManager(this);
        capture = new CaptureManager(this, barcodeScannerView);
        // Scan options come from the launching intent, plus saved state when the activity is being
        // recreated.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // Continuous mode keeps decoding after each hit, so barcodeCallback pauses the view itself
        // to stop a burst of repeated results.
        barcodeScannerView.decodeContinuous(barcodeCallback);
        leftIcon = findViewById(R.id.sweep_code_activity_left_icon);
        leftIcon.setOnClickListener(clickListener);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    /**
     * Inflates activity_sweep_code and returns its scanner view; the cast holds only if
     * decoratedBarcodeView in that layout is a DecoratedBarcodeView.
     */
    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_sweep_code);
        return (DecoratedBarcodeView)findViewById(R.id.decoratedBarcodeView);
    }
    
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The manager and the view are resumed together so the preview restarts whenever the
        // screen returns to the front.
        capture.onResume();
        barcodeScannerView.resume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing both here stops decoding while the screen is hidden; onResume restarts them.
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
    
    /**
     * The body is empty, so permission results are not forwarded to the superclass or to the
     * capture manager.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        // The scanner view gets the first chance at each key press; only when it returns false
        // does the superclass handle the key.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
    
    /**
     * 二维码扫描解析回调
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (beepManager.isBeepEnabled()) {
                beepManager.playBeepSound();
            }
            // Pausing stops more results while this one is handled. Each rejected path below
            // resumes the view, but a valid code leaves it paused while the alert screen opens.
            barcodeScannerView.pause();
            if(result != null){
                try {
                    // Text that is not a JSON object, such as a plain web address, makes parsing
                    // throw and lands in the catch; the object is serialized again and then bound
                    // to SweepCodeInfo.
                    JSONObject jsonTopObject = JSON.parseObject(result.getText());
                    String jsonTopObjectFormat = jsonTopObject.toJSONString();
                    SweepCodeInfo info = JSON.parseObject(jsonTopObjectFormat, SweepCodeInfo.class);
                    // Both ids must be above zero, so a code whose class id parses as 0 shows the
                    // error toast and scanning resumes.
                    if (info.getClassId() > 0 && info.getCourseId() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(SweepCodeActivity.this, SweepCodeAlertActivity.class);
                        Bundle bundle = new Bundle();
                        // The key "sweep_code_info" must match the one
                        // SweepCodeAlertActivity.initData reads back.
                        bundle.putParcelable("sweep_code_info", info);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong(R.string.error_qr_code);
                        barcodeScannerView.resume();
                    }
                } catch (Exception e) {
                    // Any parse failure, or a null info from the binding step, is treated as an
                    // unreadable code.
                    ToastUtils.showLong(R.string.error_qr_code);
                    barcodeScannerView.resume();
                }
            } else {
                ToastUtils.showLong(R.string.error_qr_code);
                barcodeScannerView.resume();
            }
        }
        
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };
    
    /**
     * These lifecycle overrides only wrap the superclass calls with tracing hooks.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
