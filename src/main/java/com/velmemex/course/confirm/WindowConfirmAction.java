/*
 * Handles a plain confirmation popup within the confirm-action framework. confirm shows a dialog
 * that cannot be cancelled and has one labelled button. Pressing it reports success to the
 * IConfirmAction callback, closes the dialog and posts a record of the popup to the server. The
 * request combines app and user settings with values taken from the Bundle passed to confirm, and
 * for type 1 it swaps in a check id and a separate submit type. The server reply is only logged.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class WindowConfirmAction extends BaseConfirmAction {
    public WindowConfirmAction(int tag, Activity activity, IConfirmAction action) {
        super(tag, activity, action);
    }

    @Override
    public void confirm(Bundle bundle) {
        // Runs the parent's handling of the bundle before the dialog is built.
        super.confirm(bundle);
        //普通弹窗也提交接口
        MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // All three button kinds share one branch, but only the neutral button is
                    // given text, so the neutral press is the one that reaches it.
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            // Steps run in order: callback, then dismiss, then submit. An
                            // exception in any step is caught and only logged, so if the callback
                            // throws, the dialog stays open and nothing is submitted.
                            try {
                                action.onConfirmSuccess(tag);
                                dialog.dismiss();
                                submitPopWindow(bundle);
                            } catch (Exception e) {
                                KLog.e("普通弹窗，出现问题");
                            }
                            break;
                    }
                }).build();
        // The dialog is not shown on a finishing Activity. In that case no button can be pressed,
        // so neither the callback nor the submit happens.
        if (!activity.isFinishing()) {
            materialDialog.show();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 所有弹窗验证提交
     */
    private void submitPopWindow(Bundle bundle) {
        SubmitPopWindowRequest submitPopWindowRequest = new SubmitPopWindowRequest();
        submitPopWindowRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        submitPopWindowRequest.setSchoolId(BuildConfigHelper.getTrainingId());
        submitPopWindowRequest.setToken(UserInfoUtils.getToken());
        submitPopWindowRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());

        // Bundle.getInt returns 0 for a missing key, so an absent key sends 0 instead of failing.
        submitPopWindowRequest.setSectionId(bundle.getInt("sectionId"));
        submitPopWindowRequest.setCourseId(bundle.getInt("CourseId"));
        submitPopWindowRequest.setType(bundle.getInt("bundle_key_video_type"));
        submitPopWindowRequest.setRecordTime(bundle.getInt("bundle_key_video_record_time"));

        //如果是大弹窗验证的情况
        if (submitPopWindowRequest.getType() == 1) {
            submitPopWindowRequest.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));
            submitPopWindowRequest.setType(bundle.getInt("bundle_key_submit_type"));
        }
        printSubmitInfo(submitPopWindowRequest);
        // The call runs through RxUtils scheduling and exception transforms. Only the success path
        // is overridden here, and the reply body goes no further than one log line.
        RetrofitClient.getInstance().create(CourseService.class).SubmitPopWindow(submitPopWindowRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigResponse) {
                        KLog.e("提交确认弹窗验证接口成功");
                    }
                });
    }

    /**
     * Logs section id, school id and record time between marker lines at error level. A null
     * request prints nothing.
     */
    private void printSubmitInfo(SubmitPopWindowRequest submitPopWindowRequest) {
        if (submitPopWindowRequest != null) {
            KLog.e("===============" + "弹框验证提交" + "打印开始===============");
            KLog.e("弹框验证提交小节ID是:" + submitPopWindowRequest.getSectionId());
            KLog.e("弹框验证提交机构id是:" + submitPopWindowRequest.getSchoolId());
            KLog.e("弹框验证提交记录时间:" + submitPopWindowRequest.getRecordTime());
            KLog.e("===============" + "弹框验证提交" + "打印结束===============");
        }

    }

}
