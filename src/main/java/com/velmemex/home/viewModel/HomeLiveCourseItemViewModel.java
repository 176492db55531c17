/*
 * Holds one live-course row on the home page. `orderClick` books the live session and
 * `toLiveClick` opens the live player, and both send a logged-out user to the login route instead.
 * Booking shows the parent `HomeViewModel`'s loading dialog and sends an appointment request. A
 * successful reply marks the held entity as booked and then refreshes the binding through
 * `notifyChange`, and both reply paths dismiss the dialog.
 */
package com.velmemex.home.viewModel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.HomeApiService;
import com.velmemex.home.request.LiveAppointmentRequest;
import com.velmemex.home.response.LiveListResp;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeLiveCourseItemViewModel extends ItemViewModel<HomeViewModel> {

    /**
     * The row's live data; the booking reply mutates this same object in place.
     */
    public ObservableField<LiveListResp> liveEntity = new ObservableField<>();


    /**
     * Package-private, so rows are created only by code in this package such as the home view
     * model.
     */
    HomeLiveCourseItemViewModel(HomeViewModel viewModel, LiveListResp liveEntity) {
        super(viewModel);
        this.liveEntity.set(liveEntity);
    }

    //预约
    public BindingCommand orderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LiveListResp liveEntityRetrieved = liveEntity.get();
            // An unset IS_LOGIN flag counts as logged out.
            boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
            if(!isLogin){
                ARouter.getInstance().build("/main/Login").navigation();
            }else {
                if (liveEntityRetrieved != null) {
                    // A request is sent only if the status is not 1, the session is not already
                    // booked, and the user has not bought it or its live type is not 1. For
                    // example, status 0, not booked, bought, type 1 sends nothing, while the same
                    // with type 2 books; skipped cases give no feedback.
                    if (liveEntityRetrieved.getLiveStatus() != 1) {
                        if (!liveEntityRetrieved.isBooked()) {
                            if (!liveEntityRetrieved.isBuy() || liveEntityRetrieved.getLiveType() != 1) {
                                KLog.e("直播状态是:"+liveEntityRetrieved.getLiveStatus());
                                submitLiveAppointment(liveEntityRetrieved.getCourseId(),liveEntityRetrieved.getSectionId());
                            }
                        }
                    }
                }
            }
        }
    });

    //直播间跳转

    public BindingCommand toLiveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("Tracer:准备要跳转直播");
            LiveListResp liveEntityRetrieved = liveEntity.get();
            boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
            if(!isLogin){
                ARouter.getInstance().build("/main/Login").navigation();
            }else {
                if (liveEntityRetrieved != null) {
                    // The player receives the section id as "LiveId" and empty strings for share
                    // link, teacher name and ppt url.
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId", liveEntityRetrieved.getCourseId());
                    bundle.putInt("LiveId", liveEntityRetrieved.getSectionId());
                    bundle.putString("ShareLink", "");
                    bundle.putBoolean("isBuy", liveEntityRetrieved.isBuy());
                    bundle.putString("LiveName", liveEntityRetrieved.getSectionName());
                    bundle.putInt("LiveStatus", liveEntityRetrieved.getLiveStatus());
                    bundle.putString("TopTeacherName","");
                    bundle.putString("LiveTime", liveEntityRetrieved.getLiveTime());
                    bundle.putInt("ClassId", liveEntityRetrieved.getClassId());
                    bundle.putString("ppt_url","");
                    bundle.putInt("BUNDLE_KEY_LIVE_TYPE", liveEntityRetrieved.getLiveType());
                    // Opened whatever the live status or purchase state is; only login is checked.
                    ARouter.getInstance().build("/live/play").with(bundle).navigation();
                }
            }

        }
    });

    /**
     * Shows the loading dialog before sending; each of the two reply handlers below dismisses it.
     */
    private void submitLiveAppointment(int courseId, int sectionId) {
        viewModel.showLoadingDialog();
        LiveAppointmentRequest liveAppointmentRequest = new LiveAppointmentRequest();
        liveAppointmentRequest.setToken(UserInfoUtils.getToken());
        liveAppointmentRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        liveAppointmentRequest.setCourseId(courseId);
        liveAppointmentRequest.setSectionId(sectionId);
        RetrofitClient.getInstance().create(HomeApiService.class)
                .submitLiveAppointment(liveAppointmentRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if(baseResponse.isMsg()){
                            LiveListResp liveEntityRetrieved = liveEntity.get();
                            if(null != liveEntityRetrieved){
                                // Marks the bound object itself, so a later tap on `orderClick`
                                // skips booking.
                                liveEntityRetrieved.setBooked(true);
                            }
                            ToastUtils.showShort("预约成功");
                        }else{
                            ToastUtils.showShort("预约失败");
                        }
                        // Needed because the entity was changed in place; setting the same
                        // instance again would not notify the layout.
                        liveEntity.notifyChange();
                        viewModel.dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error the entity is left unchanged and no refresh is sent.
                        ToastUtils.showShort("预约失败");
                        viewModel.dismissLoadingDialog();
                    }
                });
    }



}
