/*
 * Confirms a scan sign-in. The view supplies classInfo and gaoDeEntity, and submitSign posts the
 * class, course and section ids together with the latitude and longitude. On success it opens the
 * result screen with the response's code type and message, then finishes the scanner activity and
 * this one. closeDialog only finishes. The title and tip fields are plain bound state that this
 * class never writes.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.activity.SweepCodeActivity;
import com.velmemex.user.activity.SweepCodeResultActivity;
import com.velmemex.user.bean.SweepCodeClassInfo;
import com.velmemex.user.request.SubmitSignRequest;
import com.velmemex.user.response.SweepCodeSubmitResponse;
import com.velmemex.user.service.ApiMineService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SweepCodeAlterViewModel extends BaseViewModel {

    /**
     * Observable copy for binding; submitSign reads classInfo instead, so values set only here are
     * not sent.
     */
    public ObservableField<SweepCodeClassInfo> info = new ObservableField<>();
    /**
     * Source of the ids sent by submitSign.
     */
    public SweepCodeClassInfo classInfo = new SweepCodeClassInfo();

    public ObservableField<String> alertDialogTitle = new ObservableField<>();
    public ObservableBoolean tipsVisible = new ObservableBoolean(false);
    public ObservableField<String> tips = new ObservableField<>("");

    /**
     * Must be assigned before submitSign runs, because its coordinates are read without a null
     * check.
     */
    public GaoDeEntity gaoDeEntity;

    public SweepCodeAlterViewModel(Application application) {
        super(application);
    }

    //关闭弹窗
    public BindingCommand closeDialog = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //确认签到
    public BindingCommand submitSign = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SubmitSignRequest request = new SubmitSignRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setClassId(classInfo.getClassId());
            request.setCourseId(classInfo.getCourseId());
            request.setSectionId(classInfo.getCourseSectionId());
            request.setLatitude(gaoDeEntity.getLatitude());
            request.setLongitude(gaoDeEntity.getLongitude());

            RetrofitClient.getInstance().create(ApiMineService.class)
                    .submitSign(request)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribe(new BaseObserver<SweepCodeSubmitResponse>(SweepCodeAlterViewModel.this) {
                        @Override
                        public void onSuccess(SweepCodeSubmitResponse sweepCodeSubmitResponse) {
                            // Dismissed here on success; this class has no error handling of its
                            // own.
                            dismissLoadingDialog();
                            Bundle bundle = new Bundle();
                            // The result screen reads these two values under the keys "codeType"
                            // and "fileMsg".
                            bundle.putInt("codeType",sweepCodeSubmitResponse.getCodeType());
                            bundle.putString("fileMsg",sweepCodeSubmitResponse.getMessage());
                            startActivity(SweepCodeResultActivity.class, bundle);
                            // The result screen is started first; then the scanner activity and
                            // this one are finished, so neither stays beneath it.
                            AppManager.getAppManager().finishActivity(SweepCodeActivity.class);
                            finish();
                        }
                    });
        }
    });

}
