/*
 * Loads one message's detail and reports its read state back to the server. getMessageDetail uses
 * mCurrentMessageId and mCurrentType, which must be set first, to pick one of two endpoints; each
 * success marks the message read through getSubmitStatus(1) and stores the bean, and noInfoType
 * records the outcome. commitCommand either submits status 2 for an ordinary message or, for a
 * live message, copies the live info from mMessageDetailInfo into a Bundle and routes to the live
 * player.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.R;
import com.velmemex.study.bean.MessageDetailInfoBean;
import com.velmemex.study.bean.MessageLiveInfoBean;
import com.velmemex.study.bean.SystemMessageDetailInfoBean;
import com.velmemex.study.request.MessageDetailRequest;
import com.velmemex.study.request.MessageSubmitRequest;
import com.velmemex.study.service.StudyApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MessageDetailViewModel extends BaseViewModel {

    /**
     * When true, a successful status report leaves hasRead untouched.
     */
    public ObservableBoolean mIsJpushMessage = new ObservableBoolean(false);

    public ObservableInt mCurrentPosition = new ObservableInt();
    //当前跳转进来的这条消息的messageId
    public ObservableInt mCurrentMessageId = new ObservableInt();
    //当前消息的类型
    public ObservableInt mCurrentType = new ObservableInt(1);

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> content = new ObservableField<>("");

    public ObservableField<String> questionContent = new ObservableField<>("");

    public ObservableField<String> submit = new ObservableField<>("");

    /**
     * Filled only by the type-1 load; commitCommand's live branch reads it, so that branch needs a
     * type-1 detail to have loaded.
     */
    public ObservableField<MessageDetailInfoBean> mMessageDetailInfo = new ObservableField<>();

    /**
     * Filled only when mCurrentType is not 1.
     */
    public ObservableField<SystemMessageDetailInfoBean> sMessageDetailInfo = new ObservableField<>();

    //是否是直播类的消息
    public ObservableBoolean isLiveMsgType = new ObservableBoolean();
    //信息加载状态
    public ObservableInt noInfoType = new ObservableInt();
    //是否已读
    public ObservableBoolean hasRead = new ObservableBoolean();
    //是否点击了提交按钮
    public ObservableBoolean isConfirmBtnClick = new ObservableBoolean();

    public MessageDetailViewModel(Application application) {
        super(application);
    }

    public void getMessageDetail() {
        MessageDetailRequest request = new MessageDetailRequest(UserInfoUtils.getToken(), mCurrentMessageId.get());
        // Both branches send the same request built from the current token and message id; only
        // the endpoint and the field that receives the bean differ.
        if (mCurrentType.get() == 1) {
            RetrofitClient.getInstance().create(StudyApiService.class).getMessageDetail(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<MessageDetailInfoBean>(this) {
                        @Override
                        public void onSuccess(MessageDetailInfoBean bean) {
                            dismissDialog();
                            // Reporting status 1 starts a second request right away; its reply,
                            // not this one, sets hasRead.
                            getSubmitStatus(1);
                            mMessageDetailInfo.set(bean);
                            // noInfoType becomes 4 after a stored bean and 2 after a failed
                            // request; the error path keeps the observer's own handling by calling
                            // super first.
                            noInfoType.set(4);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            noInfoType.set(2);
                        }
                    });
        } else {
            RetrofitClient.getInstance().create(StudyApiService.class).getCorrectionMessageDetail(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<SystemMessageDetailInfoBean>(this) {
                        @Override
                        public void onSuccess(SystemMessageDetailInfoBean bean) {
                            dismissDialog();
                            getSubmitStatus(1);
                            sMessageDetailInfo.set(bean);
                            noInfoType.set(4);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            noInfoType.set(2);
                        }
                    });
        }
    }

    private String getTopTeacherName(MessageLiveInfoBean detail) {
        String topTeacherName = "";
        // getSectionTopMessage must be non-null; an empty top message yields an empty name,
        // otherwise the prefix depends on teacherType: 0 gives the live_teacher_left string plus
        // the name, and any other value gives the live_assistant_left string plus the name.
        if (!detail.getSectionTopMessage().isEmpty()) {
            if (detail.getTeacherType() == 0) {
                topTeacherName = getApplication().getString(R.string.live_teacher_left) + detail.getTeacherName();
            } else {
                topTeacherName = getApplication().getString(R.string.live_assistant_left) + detail.getTeacherName();
            }
        }
        return topTeacherName;
    }

    private void getSubmitStatus(int readStatus) {
        MessageSubmitRequest request = new MessageSubmitRequest(UserInfoUtils.getToken(), mCurrentMessageId.get(), readStatus);
        // The reply is used only on success: the loading dialog is dismissed, hasRead goes true
        // unless this is a push message, and isConfirmBtnClick, raised by commitCommand, is
        // cleared.
        RetrofitClient.getInstance().create(StudyApiService.class).getSubmitStatus(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        if (!mIsJpushMessage.get()){
                            hasRead.set(true);
                        }
                        if (isConfirmBtnClick.get()) {
                            isConfirmBtnClick.set(false);
                        }
                    }
                });
    }

    public BindingCommand commitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Ordinary messages raise isConfirmBtnClick before submitting status 2, so the flag
            // stays up until that request succeeds.
            if (!isLiveMsgType.get()) {
                isConfirmBtnClick.set(true);
                getSubmitStatus(2);
            } else {
                // mMessageDetailInfo and its live info must both be non-null here; the Bundle
                // mirrors the live info field by field, with TopTeacherName built by
                // getTopTeacherName.
                MessageLiveInfoBean detail = mMessageDetailInfo.get().getLiveInfo();
                Bundle bundle = new Bundle();
                bundle.putInt("CourseId", detail.getCourseId());
                bundle.putInt("LiveId", detail.getVideoLiveId());
                bundle.putInt("ClassId", detail.getClassId());
                bundle.putString("LiveName", detail.getVideoLiveName());
                bundle.putInt("LiveStatus", detail.getLiveStatus());
                bundle.putString("TopTeacherImg", detail.getTeacherImg());
                bundle.putString("TopTeacherName", getTopTeacherName(detail));
                bundle.putString("TopMessage", detail.getSectionTopMessage());
                bundle.putBoolean("IsUnionLive", detail.isUnionLive());
                bundle.putString("LiveTime", detail.getLiveTime());
                bundle.putBoolean("IsAudition", detail.isAudition());
                bundle.putInt("BUNDLE_KEY_LIVE_TYPE",detail.getLiveType());
                bundle.putBoolean("isBuy",detail.isBuy());
                ARouter.getInstance().build("/live/play").with(bundle).navigation();
            }
        }
    });
}
