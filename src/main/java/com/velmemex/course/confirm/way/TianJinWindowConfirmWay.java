/*
 * Shows a verification dialog in which the user copies a code from an image fetched from the
 * server, then submits it with course, section and video ids read from the bundle; on success it
 * reports through the callback and closes. The confirm method must run first, because it sets the
 * activity and the views that requestCode and both click handlers use. requestCode writes
 * codeResponse and getCodeTime, and the submit handler reads both. isRequesting stops duplicate
 * submits, and isCanRefreshCode gates taps on the image. dialog is non-null only while a check is
 * open, and isConfirming reports exactly that.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.velmemex.base.request.SubmitVerificationCodeRequest;
import com.velmemex.base.request.TianJinVerificationCodeRequest;
import com.velmemex.base.response.TianJinVerificationCodeResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.MPrinter;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 该模块的作用：
 * 天津的弹窗，验证码弹窗
 */
public class TianJinWindowConfirmWay extends BaseConfirmWay  {

    /**
     * Cleared by the dismiss and cancel listeners, by a successful submit, and by a failed code
     * fetch.
     */
    private MaterialDialog dialog = null;

    //输入验证码EditText
    private EditText et;

    //错误提示文本
    private TextView hint;

    //判断是否在请求提交验证码接口
    private boolean isRequesting = false;

    /**
     * True once a code has arrived, so tapping the code image fetches a new one; false again while
     * that fetch is under way.
     */
    private boolean isCanRefreshCode = false;

    //验证码请求返回的信息，需要使用验证
    private TianJinVerificationCodeResponse codeResponse;

    //弹窗依赖的Activity
    private Activity activity;

    //用于弹窗的验证码过期判断
    private long getCodeTime;

    /**
     * Only logs; all state is set up in confirm.
     */
    public TianJinWindowConfirmWay() {
        MPrinter.printI("构造了天津弹窗的验证方式.");
    }

    /**
     * Each call builds a fresh dialog and overwrites the fields left by any earlier call, so only
     * the latest dialog is tracked.
     */
    @Override
    public void confirm(final Bundle bundle, final int index,Activity activity) {
        MPrinter.printI("进行天津弹窗的验证");

        if(activity == null || activity.isFinishing()){
            //activity不可用时不弹窗
            return;
        }
        this.activity = activity;

        dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.tian_jin_confirm_window_layout,false)
                .build();
        // Both listeners clear dialog so isConfirming turns false however the dialog closes;
        // dismiss runs after cancel, so clearing twice does no harm.
        dialog.setOnDismissListener(dialogInterface -> {
            MPrinter.printI("天津弹窗dismiss");
            dialog = null;
        });
        dialog.setOnCancelListener(dialogInterface -> {
            MPrinter.printI("天津弹窗cancel");
            dialog = null;
        });

        View customView = dialog.getCustomView();
        // If the layout has no custom view, no listeners are set and no code is fetched, but the
        // dialog is still shown below.
        if(customView != null){
            //在此进行初始化
            et = (EditText) customView.findViewById(R.id.et_code);

            hint = (TextView) customView.findViewById(R.id.tv_hint);

            ImageView ivCode = (ImageView) customView.findViewById(R.id.iv_code);

            Button confirm = (Button) customView.findViewById(R.id.button_sure);
            // The checks run in this order: length, code received, expiry, request in flight; only
            // then is the code sent.
            confirm.setOnClickListener(view -> {
                hint.setText("");

                //验证码错误
                if(et.getText().toString().length() != 4){
                    //验证码为4位

                    hint.setText("验证码输入错误");
                    ToastUtils.showShort("验证码输入错误");

                    hint.setVisibility(View.VISIBLE);

                    return;
                }

                if(codeResponse == null){
                    //验证码尚未返回
                    return;
                }
                // The expiry is in minutes, converted to milliseconds, with a 10-second margin;
                // with expiresTime 5 the limit is 300000 - 10000 = 290000 ms, so a submit 4 min 55
                // s after the code arrived fetches a new code and sends nothing.
                if((System.currentTimeMillis() - getCodeTime) > codeResponse.getExpiresTime() * 60 * 1000 - 10000){
                    //验证码过期了
                    requestCode(ivCode,bundle);
                    ToastUtils.showShort("验证码已失效");
                    return;
                }

                //提交验证码到服务器
                if(isRequesting){
                    return;
                }

                SubmitVerificationCodeRequest requestData = new SubmitVerificationCodeRequest();
                requestData.setToken(UserInfoUtils.getToken());
                requestData.setSchoolId(BuildConfigHelper.getTrainingId());
                requestData.setCourseId(bundle.getInt("CourseId"));
                requestData.setSectionId(bundle.getInt("sectionId"));
                requestData.setVideoId(bundle.getInt("bundle_key_video_id"));
                requestData.setVerificationCode(et.getText().toString().trim());
                requestData.setRecordTime(bundle.getInt("bundle_key_video_record_time"));
                requestData.setBizCode(codeResponse.getBizCode());
                requestData.setClassId(UserClassInfoUtils.getUserSelectClassId());

                isRequesting = true;

                RetrofitClient.getInstance().create(MineBaseService.class).submitVerificationCode(requestData)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(validationRes -> {

                            isRequesting = false;

                            // On success the callback fires before the dialog is dismissed; on a
                            // refusal the server message is shown and the dialog stays open for
                            // another try. A network error only clears the flag and shows nothing.
                            if(validationRes.isMsg()){
                                //验证码提交成功了

                                callback.onConfirmSuccess(index);
                                hideKeyboard();
                                if(dialog != null){
                                    dialog.dismiss();
                                }

                                dialog = null;
                            }else{
                                hint.setText(validationRes.getMessage());
                                ToastUtils.showShort(validationRes.getMessage());
                            }

                        },throwable -> {
                            isRequesting = false;
                        });
            });

            // Refresh works only after a fetch has succeeded and while no other fetch is pending,
            // because requestCode clears the flag on entry.
            ivCode.setOnClickListener(view->{
                if(isCanRefreshCode){
                    requestCode(ivCode,bundle);
                }
            });

            // First fetch happens before show(); codeResponse stays null until it answers, and a
            // submit before then is ignored.
            requestCode(ivCode,bundle);

        }

        if(!activity.isFinishing()){
            dialog.show();
        }

    }

    //收起软件盘
    private void hideKeyboard() {
        if(et != null){
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                int flags = InputMethodManager.HIDE_NOT_ALWAYS;
                imm.hideSoftInputFromWindow(et.getWindowToken(), flags);
            }
        }
    }

    //请求验证码
    private void requestCode(ImageView codeImage,Bundle bundle){
        isCanRefreshCode = false;

        TianJinVerificationCodeRequest requestData = new TianJinVerificationCodeRequest();
        requestData.setToken(UserInfoUtils.getToken());
        requestData.setSchoolId(BuildConfigHelper.getTrainingId());
        requestData.setClassId(UserClassInfoUtils.getUserSelectClassId());
        requestData.setCourseId(bundle.getInt("CourseId"));
        requestData.setSectionId(bundle.getInt("sectionId"));
        requestData.setVideoId(bundle.getInt("bundle_key_video_id"));

        RetrofitClient.getInstance().create(MineBaseService.class).GetTianJinVerificationCode(requestData)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    // The dialog can outlive its activity, so the reply is ignored once the
                    // activity is finishing.
                    if(response.isMsg()){
                        //验证码请求成功

                        if(activity == null || activity.isFinishing()){
                            return;
                        }

                        codeResponse = response.getInfo();
                        isCanRefreshCode = true;

                        // Glide loads the image into the view on the activity's UI thread.
                        activity.runOnUiThread(()->{
                            Glide.with(activity).load(response.getInfo().getVerificationImagePath())
                                    .into(codeImage);
                        });

                        // The time is taken when the reply arrives rather than when the request
                        // was sent, so expiry counts from arrival.
                        getCodeTime = System.currentTimeMillis();

                    }else{
                        // The message is written to the hint even though the dialog is dismissed
                        // straight after.
                        hint.setText(response.getMessage());
                        ToastUtils.showShort(response.getMessage());
                        //弹窗可能已被关闭
                        if(dialog != null){
                            dialog.dismiss();
                        }

                        dialog = null;
                    }

                },throwable -> {
                    // A network error shows a fixed message and closes the dialog.
                    ToastUtils.showShort("获取验证码失败");
                    if(dialog != null){
                        dialog.dismiss();
                    }
                    dialog = null;
                });

    }

    /**
     * True from the moment the dialog is built until it is dismissed or cancelled, a submit
     * succeeds, or a code fetch fails.
     */
    @Override
    public boolean isConfirming() {
        return dialog != null;
    }
}
