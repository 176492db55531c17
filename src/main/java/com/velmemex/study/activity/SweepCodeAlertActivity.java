/*
 * Shows sign-in details for a scanned class and course, taking the SweepCodeInfo passed under
 * "sweep_code_info". initData sets the dialog title and asks the server for class info using both
 * ids and the user's token. It then requests coarse location permission: granting it starts
 * LocationService with mHandler, and refusing it shows a toast and closes the screen. The reply
 * either fills info and classInfo on the view model or switches the dialog to a tips view.
 * Location fixes arrive at mHandler and are stored on the view model, and onDestroy stops the
 * service.
 */
package com.velmemex.study.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.LocationService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.ActivitySweepCodeAlertBinding;
import com.velmemex.study.entity.SweepCodeClassInfo;
import com.velmemex.study.entity.SweepCodeInfo;
import com.velmemex.study.request.SweepCodeClassInfoRequest;
import com.velmemex.study.service.StudyApiService;
import com.velmemex.study.viewmodel.SweepCodeAlterViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 二维码扫描处理
 */
public class SweepCodeAlertActivity extends BaseActivity<ActivitySweepCodeAlertBinding, SweepCodeAlterViewModel> {
    public NBSTraceUnit _nbs_trace;
    
    /**
     * 定位服务
     */
    private LocationService locationService;
    /**
     * 消息接受
     */
    private Handler mHandler = new Handler() {
        // The handler is created while the activity is constructed, so it runs on the main
        // thread's looper and can write to the view model directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 0 is handled, and its obj is cast to GaoDeEntity; messages with other
            // codes are ignored.
            if (msg.what == 0) {
                viewModel.gaoDeEntity = (GaoDeEntity) msg.obj;
            }
        }
    };
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_alert;
    }
    
    @Override
    public int initVariableId() {
        return BR.alertModel;
    }
    
    @Override
    public void initData() {
        super.initData();
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_sign_info));
        Bundle info = getIntent().getExtras();
        // Without extras no request is sent and the title stays at the sign-info text, but the
        // permission request below still runs.
        if (info != null) {
            SweepCodeInfo sweepCodeInfo = info.getParcelable("sweep_code_info");
            getInfo(sweepCodeInfo);
        }
        // The class info request is asynchronous, so the permission prompt appears while the
        // server reply may still be pending.
        checkPermission();
    }
    
    private void initLocationService() {
        // The service is built once and reused, but start is called again on every grant.
        if (locationService == null) {
            locationService = new LocationService(getApplication(), true);
        }
        locationService.start(mHandler);
    }
    
    
    /**
     * 通过班级ID、课程ID获取班级信息
     */
    private void getInfo(SweepCodeInfo info) {
        SweepCodeClassInfoRequest request = new SweepCodeClassInfoRequest();
        request.setClassId(info.getClassId());
        request.setCourseId(info.getCourseId());
        // The request carries the logged-in user's token, so the server can check this user's
        // membership.
        request.setToken(UserInfoUtils.getToken());
        RetrofitClient.getInstance().create(StudyApiService.class).getSignInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SweepCodeClassInfo>(null) {
                    @Override
                    public void onSuccess(SweepCodeClassInfo sweepCodeClassInfo) {
                        // Membership is checked before the course, so when both flags are false
                        // the user sees the not-a-student tip.
                        if (sweepCodeClassInfo.isHasAttendClass()) {
                            if (sweepCodeClassInfo.isHasCourseInfo()) {
                                viewModel.info.set(sweepCodeClassInfo);
                                // classInfo points to the same object just placed in info, so the
                                // ids written below also show up there.
                                viewModel.classInfo = sweepCodeClassInfo;
                                // The scanned ids are copied onto the reply, so classInfo carries
                                // them whatever the server returned.
                                viewModel.classInfo.setClassId(info.getClassId());
                                viewModel.classInfo.setCourseId(info.getCourseId());
                            } else {
                                setErrorTips(SweepCodeAlertActivity.this.getResources()
                                        .getString(R.string.there_are_no_classes_in_this_class_during_this_time_period));
                            }
                        } else {
                            setErrorTips(SweepCodeAlertActivity.this.getResources()
                                    .getString(R.string.you_are_not_a_student_of_this_class));
                        }
                    }
                });
    }
    
    /**
     * 修改提示信息
     * @param message 提示消息
     */
    private void setErrorTips(String message) {
        // The title changes from sign-info to tips and the tips text is shown in its place.
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_tips));
        viewModel.tipsVisible.set(true);
        viewModel.tips.set(message);
    }
    
    /**
     * 检查权限信息
     */
    public void checkPermission() {
        // The permission helper is tied to this activity, so the dialog and its result belong to
        // this screen.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // true means the user granted coarse location; anything else leads to the
                        // denial branch.
                        if (aBoolean) {
                            initLocationService();
                        } else {
                            ToastUtils.showLong(getResources().getString(R.string.location_permission_denied));
                            // Closing on denial also discards any class info that has already
                            // loaded.
                            finish();
                        }
                    }
                });
    }
    
    /**
     * These lifecycle overrides only add tracing hooks around the superclass calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The location updates started once the permission was granted end with the dialog.
        if (locationService != null) {
            locationService.stop();
        }
        super.onDestroy();
    }
}
