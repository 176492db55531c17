/*
 * Shows sign-in details for a scanned class and course, and gathers the device location needed
 * with them. initData reads the SweepCodeInfo passed by the scanner, requests the sign info from
 * the server, and asks for coarse location permission; without that permission the screen closes.
 * On success the response goes into the view model with the scanned ids copied in. If the user is
 * not in the class, or no course falls in the current period, the dialog switches to a tips
 * message instead. Location fixes are converted from WGS84 to BD09 and reach the view model as a
 * GaoDeEntity through the Handler.
 */
package com.velmemex.user.activity;

import android.Manifest;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.GPSUtil;
import com.velmemex.base.utils.LocationUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.SweepCodeClassInfo;
import com.velmemex.user.bean.SweepCodeInfo;
import com.velmemex.user.databinding.ActivitySweepCodeAlertBinding;
import com.velmemex.user.request.SweepCodeClassInfoRequest;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.viewmodel.SweepCodeAlterViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 扫码执行的操作 Activity
 */
public class SweepCodeAlertActivity extends BaseActivity<ActivitySweepCodeAlertBinding, SweepCodeAlterViewModel> {

    //Handler 用于接收定位结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 carries a location; every other code is ignored.
            switch (msg.what) {
                case 0:
                    // Each new fix replaces the previous one, so the view model holds only the
                    // latest converted position.
                    viewModel.gaoDeEntity = (GaoDeEntity) msg.obj;
                    break;
                default:
                    break;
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
        //设置标题
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_sign_info));
        Bundle bundle = getIntent().getExtras();
        // Without extras no sign-info request is made, but the permission check below still runs.
        if (bundle != null) {
            SweepCodeInfo sweepCodeInfo = bundle.getParcelable("sweep_code_info");
            // getInfo dereferences the argument, so any extras bundle must carry
            // "sweep_code_info".
            getInfo(sweepCodeInfo);
        }
        // The permission request runs alongside the sign-info request, and their results arrive
        // independently in no fixed order.
        checkPermission();
    }

    /**
     * 获取签到相关的信息
     *
     * @param sweepCodeInfo 二维码相关的内容
     */
    private void getInfo(final SweepCodeInfo sweepCodeInfo) {
        final SweepCodeClassInfoRequest sweepCodeClassInfoRequest = new SweepCodeClassInfoRequest();
        sweepCodeClassInfoRequest.setClassId(sweepCodeInfo.getClassId());
        sweepCodeClassInfoRequest.setCourseId(sweepCodeInfo.getCourseId());
        sweepCodeClassInfoRequest.setToken(UserInfoUtils.getToken());

        RetrofitClient.getInstance().create(ApiMineService.class)
                .getSignInfo(sweepCodeClassInfoRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SweepCodeClassInfo>(null) {
                    @Override
                    public void onSuccess(SweepCodeClassInfo sweepCodeClassInfo) {
                        // Membership is checked first, then whether a course falls in the current
                        // period; the view model is filled only when both are true.
                        if (sweepCodeClassInfo.isHasAttendClass()) {
                            if(sweepCodeClassInfo.isHasCourseInfo()){
                                viewModel.info.set(sweepCodeClassInfo);
                                viewModel.classInfo = sweepCodeClassInfo;
                                // The scanned ids are written onto the response object, so later
                                // steps use the QR code's ids rather than whatever the server
                                // returned.
                                viewModel.classInfo.setClassId(sweepCodeInfo.getClassId());
                                viewModel.classInfo.setCourseId(sweepCodeInfo.getCourseId());
                            }else{
                                //该时间段内没有课程
                                setErrorTips(getResources().getString(R.string.there_are_no_classes_in_this_class_during_this_time_period));
                            }
                        } else {
                           // 该班级不是你的班级:
                            setErrorTips(getResources().getString(R.string.you_are_not_a_student_of_this_class));
                        }
                    }
                });
    }

    /**
     * 信息错误
     *
     * @param errorInfo 信息错误内容
     */
    private void setErrorTips(String errorInfo) {
        // Error tips reuse the same dialog: the title changes and the tips text becomes visible.
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_tips));
        viewModel.tipsVisible.set(true);
        viewModel.tips.set(errorInfo);
    }

    /**
     * 权限申请，必须要有定位权限，否则不能够进行下面的操作
     */
    public void checkPermission() {
        //rxPermission申请相关权限
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The callback is registered on the LocationUtils singleton, and
                            // onDestroy detaches its updates when the screen goes away.
                            LocationUtils.getInstance(SweepCodeAlertActivity.this.getApplication()).setAddressCallback(new LocationUtils.AddressCallback() {
                                @Override
                                public void onGetLocation(double latitude, double longitude) {
                                    GaoDeEntity entity = new GaoDeEntity();
                                    KLog.e("获取定位位置是[GPS84]: lat:" + latitude + " , lon:" + longitude);
                                    //转化为百度坐标系
                                    double[] bdLatLng = GPSUtil.gps84_To_bd09(latitude, longitude);
                                    KLog.e("转化后的坐标[GPS84->BD09]:lat:" + bdLatLng[0] + " , lon:" + bdLatLng[1]);
                                    entity.setLatitude(bdLatLng[0]);
                                    entity.setLongitude(bdLatLng[1]);

                                    // The what value 0 must match the case in handleMessage for
                                    // the entity to reach the view model.
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    msg.obj = entity;
                                    mHandler.sendMessage(msg);

                                    //然后再转换一份高德坐标系
                                    double[] gcjLatLng = GPSUtil.gps84_To_Gcj02(latitude, longitude);
                                    KLog.e("转化后的坐标[GPS84->GCJ02]:lat:" + gcjLatLng[0] + " , lon:" + gcjLatLng[1]);
                                }

                                @Override
                                public void onGetAddress(Address address) {

                                }
                            });
                        } else {
                            //缺少定位权限，直接结束，吐司提示
                            ToastUtils.showLong(getResources().getString(R.string.location_permission_denied));
                            // Sign-in cannot proceed without location, so the screen closes right
                            // after the toast.
                            finish();
                        }
                    }
                });
    }

    private void initLocationService() {

    }

    @Override
    protected void onDestroy() {
        // The location updates started once the permission was granted end with the dialog.
        LocationUtils.getInstance(getApplication()).removeLocationUpdatesListener();
        super.onDestroy();
    }

}
