/*
 * Shows a non-cancellable dialog with a single confirm button; pressing it reports success through
 * the callback, closes the dialog, and then posts a record of the check to the server. The
 * server's reply is only logged, so the check counts as passed whether or not the post succeeds.
 * Request fields come from build settings, the stored user token and class, and keys in the
 * bundle.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 该模块的作用：
 * 弹窗的验证方式
 */
public class WindowConfirmWay extends BaseConfirmWay{

    /**
     * Only logs; the class holds no state of its own.
     */
    public WindowConfirmWay() {
        MPrinter.printI("构造了弹窗的验证方式.");
    }

    /**
     * activity must be non-null, because its resources are read while the dialog is built, before
     * the finishing check runs.
     */
    @Override
    public void confirm(final Bundle bundle, final int index, Activity activity) {
        MPrinter.printI("进行弹窗的验证");

        MaterialDialog mDialog = new MaterialDialog.Builder(activity)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // Only the neutral button is configured, but all three button kinds are
                    // handled the same way.
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            // An exception at any step is caught and logged, and the steps after
                            // it are skipped; if the callback throws, the dialog stays open and
                            // nothing is posted.
                            try {
                              callback.onConfirmSuccess(index);
                              dialog.dismiss();
                              submitPopWindow(bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                                KLog.e("普通弹窗，出现问题");
                            }
                            break;
                    }
                }).build();

        if(!activity.isFinishing()){
            mDialog.show();
        }
    }

    /**
     * 弹框验证记录提交
     */
    private void submitPopWindow(Bundle bundle){
        SubmitPopWindowRequest popWindowRequest = new SubmitPopWindowRequest();
        popWindowRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        popWindowRequest.setSchoolId(BuildConfigHelper.getTrainingId());
        popWindowRequest.setToken(UserInfoUtils.getToken());
        popWindowRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());

        popWindowRequest.setSectionId(bundle.getInt("sectionId"));
        popWindowRequest.setCourseId(bundle.getInt("CourseId"));
        popWindowRequest.setType(bundle.getInt("bundle_key_video_type"));
        popWindowRequest.setRecordTime(bundle.getInt("bundle_key_video_record_time"));

        // For type 1, a check id is added and the type is replaced by the submit type; a bundle
        // with video type 1 and submit type 3 sends type 3 together with the check id.
        if (popWindowRequest.getType() == 1) {
            popWindowRequest.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));
            popWindowRequest.setType(bundle.getInt("bundle_key_submit_type"));
        }

        printSubmitInfo(popWindowRequest);
        RetrofitClient.getInstance().create(CourseService.class).SubmitPopWindow(popWindowRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigResponse){
                        KLog.e("提交确认弹窗验证接口成功");
                    }
                });
    }

    /**
     * Logs the section, school and record time of the request; a null request logs nothing.
     */
    private void printSubmitInfo(SubmitPopWindowRequest submitPopWindowRequest){
        if (submitPopWindowRequest != null){
            KLog.e("===============" + "弹框验证提交" + "打印开始===============");
            KLog.e("弹框验证提交小节ID是:" + submitPopWindowRequest.getSectionId());
            KLog.e("弹框验证提交机构id是:" + submitPopWindowRequest.getSchoolId());
            KLog.e("弹框验证提交记录时间:" + submitPopWindowRequest.getRecordTime());
            KLog.e("===============" + "弹框验证提交" + "打印结束===============");
        }
    }
}
