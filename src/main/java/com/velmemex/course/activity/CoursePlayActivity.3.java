package com.velmemex.course.activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding,CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    CourseWareBean.CourseSection currentSection = null;
    private int currentGroupPosition;
    private int currentChildPosition;
    public int courseId;
    public int sectionId;
    private String mHeartBeatKeyId;
    private int watchViewType;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    private int userSelectedClassId;
    private int permissionType = 0;
    CourseCatalogFragment catalogFragment;
    TXVodPlayer vodPlayer;
    private int currentProgress = 0;
    private boolean isCanDragProgress = false;
    private boolean isComplete = false;
    private boolean isCanSubmit = false;
    private boolean isBeatEnterFail = false;
    /**
     * 心跳进入请求是否已回调
     */
    private boolean isBeatEnterCallBack = true;
    private boolean isDealWithLogin = false;
    private CourseWareListRequest wareListRequest = null;
    private int mUserId = 0;
    private String mUserPhone = "";
    private boolean isPrepared;

    private ClassConfigResponse classConfigResponse;
    private boolean isWatchInOrder;
    private BigInteger lastInsideId;
    private ClassConfigResponse.VerifyTime lastTimeRange;
    private boolean isOnMultiLogin;


    private void checkPermission() {
        showLoadingDialog();
        CourseAuthReq authReq = new CourseAuthReq();
        authReq.setClassId(UserClassInfoUtils.getUserSelectClassId());
        authReq.setCourseId(CourseUtils.getUserSelecCourseID());
        authReq.setToken(UserInfoUtils.getToken());
        ProbeManager.getInstance().insert(3018, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(authReq)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseAuthResp>(viewModel) {
                    @Override
                    public void onSuccess(CourseAuthResp authResp) {
                        // Only 1 leads to authorized playback; 2 and 3 go to no-auth playback, and
                        // any other value starts nothing in startPlayWithDifferentAuth.
                        permissionType = authResp.getAccountStatus();
                        ProbeManager.getInstance().insert(3019, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
                        // The class config, and after it the catalog, is requested only after the
                        // permission call succeeds; on error neither is fetched.
                        getClassConfig();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProbeManager.getInstance().insert(3019, mUserId, "exception");
                    }
                });
    }

    /**
     * 获取课程目录列表
     */
    public void getCourseCatalog() {
        KLog.e("请求章节列表0");
        // Runs at most once per activity: the request object doubles as the "already requested"
        // flag and is never reset here, so a failed request is not retried by calling this again.
        if (wareListRequest != null) {
            //如果wareListRequest不为空,就说明已经请求过一次了,就不再请求了.
            return;
        }
        KLog.e("请求章节列表1");

        String token = UserInfoUtils.getToken();

        int trainingId = BuildConfigHelper.getTrainingId();
        int userSelectClassId = UserClassInfoUtils.getUserSelectClassId();
        wareListRequest = new CourseWareListRequest(token, courseId, sectionId, trainingId, userSelectClassId);

        ProbeManager.getInstance().insert(3022, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareList(wareListRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseWareBean>(viewModel) {
                    @Override
                    public void onSuccess(CourseWareBean bean) {
                        ProbeManager.getInstance().insert(3023, mUserId, mUserPhone);
                        CoursePlayActivity.this.viewModel.field.set(bean);
                        // Appends, not replaces; this relies on the guard above so the list is
                        // filled only once.
                        modelList.addAll(bean.getWareList());
                        for (CourseWareBean.WareModel wareModel : modelList) {
                            for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                                courseSection.setLimitDuration(bean.getLimitDuration());
                                // Sections without video count as finished and fully watched so
                                // they never block watch-in-order progress.
                                if (!courseSection.isHasVideo()) {
                                    //全部标记为完成
                                    courseSection.setRemainingSeconds(0);
                                    courseSection.setWatched(true);
                                    courseSection.setFinish(true);
                                }
                                // A negative correct rate means no passing score is configured, so
                                // every section with practice counts as passed.
                                if (UserInfoUtils.getPracticeCorrectRate() < 0) {
                                    //没有设置练习分数,就把练习都当成合格了.
                                    if (courseSection.isHasPractice()) {
                                        courseSection.setPracticePassed(true);
                                    }
                                }
                            }
                        }
                        setCatalog(modelList);
                        if (catalogFragment != null) {
                            catalogFragment.setDownloadModeVisibility(UserInfoUtils.isShowDownloadVideoMode());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProbeManager.getInstance().insert(3023, mUserId, mUserPhone, "exception");
                    }
                });
    }


    private void getClassConfig() {
        ClassConfigRequest classConfigReq = new ClassConfigRequest();
        classConfigReq.setClassId(UserClassInfoUtils.getUserSelectClassId());
        ProbeManager.getInstance().insert(3020, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassConfig(classConfigReq)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigRes) {
                        ProbeManager.getInstance().insert(3021, mUserId, classConfigRes.toString());
                        UserInfoUtils.setWatchInOrder(classConfigRes.isWatchInOrder());
                        UserInfoUtils.setWatchInOrderType(classConfigRes.getWatchInOrderType());
                        UserInfoUtils.setPracticeCorrectRate(classConfigRes.getPracticeCorrectRate());
                        isWatchInOrder = classConfigRes.isWatchInOrder();
                        isCanDragProgress = classConfigRes.isDrag();
                        classConfigResponse = classConfigRes;
                        CoursePlayActivity.this.viewModel.showProgressBar.set(classConfigResponse.isSlid());
                        // When the progress bar is hidden, dragging is forced off in both the
                        // stored config and the local flag, whatever isDrag returned.
                        if (!classConfigResponse.isSlid()) {
                            classConfigResponse.setDrag(false);
                            isCanDragProgress = false;
                        }
                        //获取完课程配置之后再请求课程目录
                        UserInfoUtils.setPlatform(classConfigRes.getSource());
                        getCourseCatalog();

                        /* 以下是动态验证相关业务-----------------------------------------------------------------------------------------------------------*/
                        if(isInTimeRandomMode()) {
                            lastTimeRange = getCurrentTimeRange();//读出当前的时间范围
                            printE("读取出来的上一次的时间范围是: "+ lastTimeRange.getStartTime() + " , "+ lastTimeRange.getEndTime());
                        }


                        if (classConfigRes.getRecordVideoConfig() != null) {
                            classConfigRes.getRecordVideoConfig().isEnable();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProbeManager.getInstance().insert(3021, mUserId, "exception");
                    }
                });
    }


    /**
     * 通知后台当前视频进入直播.
     */
    public void enterVideoRequest() {
        if (currentSection == null) {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "section", true, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        // The key is cleared before any early return, so an enter that is skipped still leaves an
        // empty key; exitVideoRequest then sees the empty key and sends no exit request.
        mHeartBeatKeyId = "";
        if (currentSection == null) {
            KLog.e("当前播放小节currentSection为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳进入");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳:当前还没有准备好播放,不能提交心跳进入");
            return;
        }
        startOnlineHeartBeat();//启动在线心跳服务


        KLog.e("心跳进入");

        KLog.e("心跳进入,要提交的小节名是:" + currentSection.getSectionName());
        lastInsideId = insertLocalStatisticsEnter();

        isBeatEnterFail = false;
        // Set to false right before the request so touch input is blocked until one of the two
        // callbacks below sets it back to true.
        isBeatEnterCallBack = false;
        //先把这个小节标记为已观看
        currentSection.setWatched(true);

        // The same section id can appear under more than one ware model, so every match is marked
        // watched, not only the current object.
        for (CourseWareBean.WareModel model : modelList) {
            for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                if (currentSection.getSectionId() == section.getSectionId()) {
                    section.setWatched(true);
                }
            }
        }
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, currentSection.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType, 0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest).compose(RxUtils.schedulersTransformer()).subscribe(this::dealWithEnterVideoRequestResult, throwable -> {
            ProbeManager.getInstance().insert(3029, mUserId, ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "success", "exception"));
            // A failed enter only stops the online heartbeat when nothing is playing; if playback
            // continues the heartbeat keeps running.
            if (vodPlayer == null || !vodPlayer.isPlaying()) {
                stopOnlineHeartBeat(true);
            }
            isBeatEnterFail = true;
            isBeatEnterCallBack = true;
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // While an enter-heartbeat request is in flight, every touch is swallowed so the user
            // cannot switch sections or seek until its success or error callback resets the flag;
            // it starts true so touches pass before any enter request.
            if (!isBeatEnterCallBack) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }


    //在线提交开始
    private void onlineVideoRequest() {
        if (currentSection == null) {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "section", false, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        if (currentSection == null) {
            KLog.e("当前播放小节currentSection为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳在线");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳在线:还没有准备好播放,不能提交心跳");
            return;
        }
        KLog.e("心跳在线");
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, currentSection.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType, 0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest).compose(RxUtils.schedulersTransformer()).subscribe(this::dealWithOnlineVideoRequestResult, throwable -> {
            KLog.e("网络异常");
        });

    }

    /**
     * 通知后台当前视频退出直播.
     */
    private void exitVideoRequest(CourseWareBean.CourseSection section, boolean playComplete, Function<String, Void> rxFunction) {

        // A null key returns before anything is logged or stopped, unlike an empty key, which
        // still stops local statistics and the online heartbeat below.
        if(mHeartBeatKeyId==null){
            return;
        }

        if (section == null) {
            ProbeManager.getInstance().insert(3030, mUserId, ProbeHelper.makeJsonString("method", "exitVideoRequest", "section", true, "isPlayComplete", playComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3030, mUserId, ProbeHelper.makeJsonString("method", "exitVideoRequest", "sectionId", section.getSectionId(), "isPlayComplete", playComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        if (section == null) {
            KLog.e("要提交的小节为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳退出");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳退出:播放没有准备好,不能提交");
            return;
        }

        stopLocalStatistics(section, playComplete);
        stopOnlineHeartBeat(true);//停止在线心跳记录
        KLog.e("心跳退出");
        KLog.e("心跳退出,要提交的小节名是:" + section.getSectionName());
        // An empty key means no enter succeeded since the last exit or skipped enter, so there is
        // no session on the server to close.
        if (mHeartBeatKeyId.isEmpty()){
            ProbeManager.getInstance().insert(3031, mUserId, ProbeHelper.makeJsonString("method", "dealWithExitVideoRequestResult", "info", "KeyId is empty, we need not submit exitVideoLive request!"));
            return;
        }

        HeartBeatRequest heartBeatRequest;

            // The last argument is 2 when playback completed and 1 for an ordinary exit; enter and
            // online requests send 0.
            heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, section.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType, playComplete ? 2 : 1);
            RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<HeartBeatBean>>() {
                @Override
                public void accept(BaseResponse<HeartBeatBean> response) {
                    // Passes the field isComplete, not the playComplete parameter, so the handler
                    // sees the field's value at the moment the response arrives.
                    dealWithExitVideoRequestResult(response, isComplete, rxFunction);
                }
            }, throwable -> {
                ProbeManager.getInstance().insert(3031, mUserId, mUserPhone, "exception");
                if (vodPlayer == null || !vodPlayer.isPlaying()) {
                    stopOnlineHeartBeat(true);
                }
            });
            KLog.e("心跳退出时清空keyId");
            // Cleared right after subscribing, without waiting for the response, so a second exit
            // for the same session is skipped by the empty-key check.
            mHeartBeatKeyId = "";
    }

    private void submitPlayCompleteRequest(Function<String, Void> rxFunction) {
        if (currentSection == null) {
            KLog.e("当前小节变量currentSection为空,无法提交播放完成的统计");
            return;
        }
        exitVideoRequest(currentSection, true, rxFunction);//播放完成的时候也提交心跳退出
        ((CourseWareBean.CourseSection) modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition)).setLastStudyTime(0);
    }


    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return (dialog, which) -> {
            // Cleared before dismissing so another dialog may show whichever button was pressed.
            isOnMultiLogin = false;//关闭这个弹窗之后,就说明允许弹出其他的弹窗了
            dialog.dismiss();
            switch (which) {
                case POSITIVE:
                    //继续登录
                    Messenger.getDefault().sendNoMsg("continue_login_key");
                    // Submitting resumes only when the user chooses to continue on this device;
                    // isDealWithLogin is cleared so the next multi-login prompt can be handled.
                    isCanSubmit = true;//现在可以提交心跳统计了
                    isDealWithLogin = false;//解除心跳登录处理的阀门
                    break;
                case NEGATIVE:
                    //重新登录
                    SPUtils.getInstance().put("UserToken", "");
                    AppManager.getAppManager().finishAllActivity();
                    ARouter.getInstance().build("/main/Login").navigation();
                    break;
            }
        };
    }

    /**
     * 根据权限不同,启动视频播放
     */

    private void startPlayWithDifferentAuth(CourseWareBean.CourseSection currentSection) {
        if (1 == permissionType) {//当前有权限,可以观看
            KLog.e("seek:" + currentSection.getLastStudyTime());

            startPlayWithAuth(currentSection);

        } else if (2 == permissionType || 3 == permissionType) {
            startPlayWithNoAuth(currentSection);
        }
    }
}
