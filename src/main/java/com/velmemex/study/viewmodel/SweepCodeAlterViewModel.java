/*
 * Backs the sign-in confirmation dialog: the caller sets classInfo and gaoDeEntity, and the close
 * command just finishes. The submit command builds a SubmitSignRequest, posts it through
 * StudyApiService and, on success, opens SweepCodeResultActivity with the returned status and
 * message. It then closes SweepCodeActivity through AppManager and finishes itself, so neither the
 * dialog nor SweepCodeActivity stays behind the result screen.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.GPSUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.activity.SweepCodeActivity;
import com.velmemex.study.activity.SweepCodeResultActivity;
import com.velmemex.study.entity.SweepCodeClassInfo;
import com.velmemex.study.request.SubmitSignRequest;
import com.velmemex.study.response.SweepCodeSubmitResponse;
import com.velmemex.study.service.StudyApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SweepCodeAlterViewModel extends BaseViewModel {

    public ObservableField<SweepCodeClassInfo> info = new ObservableField<>();
    /**
     * Must be set before submitSign runs, because its latitude and longitude are read directly on
     * submission.
     */
    public GaoDeEntity gaoDeEntity;
    /**
     * Supplies the class id, course id and section id sent in the request; it starts as an empty
     * entry with zero ids.
     */
    public SweepCodeClassInfo classInfo = new SweepCodeClassInfo();

    public ObservableField<String> alertDialogTitle = new ObservableField<>();
    public ObservableBoolean tipsVisible = new ObservableBoolean(false);
    public ObservableField<String> tips = new ObservableField<>("");

    public SweepCodeAlterViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand closeDialog = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitSign = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SubmitSignRequest request = new SubmitSignRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setClassId(classInfo.getClassId());
            request.setCourseId(classInfo.getCourseId());
            request.setSectionId(classInfo.getCourseSectionId());
            // The converted pair comes back as an array; index 0 is stored as latitude and index 1
            // as longitude.
            double[] doubles = GPSUtil.gcj02_To_Bd09(gaoDeEntity.getLatitude(), gaoDeEntity.getLongitude());
            request.setLatitude(doubles[0]);
            request.setLongitude(doubles[1]);
            // RxUtils.schedulersTransformer sets the threads for the call; the loading dialog
            // appears on subscribe and is dismissed in onSuccess.
            RetrofitClient.getInstance().create(StudyApiService.class)
                    .submitSign(request)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribe(new BaseObserver<SweepCodeSubmitResponse>(SweepCodeAlterViewModel.this) {
                @Override
                public void onSuccess(@NonNull SweepCodeSubmitResponse sweepCodeSubmitResponse) {
                    dismissLoadingDialog();
                    Bundle resultBundle = new Bundle();
                    resultBundle.putInt("codeType", sweepCodeSubmitResponse.getCodeType());
                    resultBundle.putString("fileMsg", sweepCodeSubmitResponse.getMessage());
                    // The extras carry the response under the keys codeType and fileMsg, which the
                    // result screen must read by the same keys.
                    startActivity(SweepCodeResultActivity.class, resultBundle);
                    // Closing SweepCodeActivity and then this dialog's own screen leaves the
                    // result activity on top.
                    AppManager.getAppManager().finishActivity(SweepCodeActivity.class);
                    finish();
                }
            });

        }
    });
}
