/*
 * View model for a course playback screen. It builds three pager pages (chapter list, lecture,
 * practice) and loads the course ware list. From that list it resolves the starting section into a
 * ChangeSectionBean and broadcasts it on the "course_change_video_refresh" channel; the handler
 * registered in initPage turns each broadcast section into page content. Study time is reported
 * through heartbeat requests: enterVideoRequest obtains a key id, and the exitVideo and
 * onlineVideo flags trigger follow-up heartbeats only once that key exists. backStatus ties
 * leaving the screen to the final heartbeat, and UI buttons are forwarded to a PlayActionListener
 * the view must supply.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CoursePlayViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {
    public ObservableBoolean isViewShow = new ObservableBoolean(true);
    public ObservableField<String> viewMiddleTips = new ObservableField<>("");
    public ObservableBoolean exitVideo = new ObservableBoolean(false);
    public ObservableBoolean onlineVideo = new ObservableBoolean(false);
    /**
     * Set to true when an enter or online heartbeat fails; it is never reset in this class.
     */
    public ObservableBoolean isStopOnline = new ObservableBoolean(false);
    //年份选择
    public ObservableBoolean isShowYear = new ObservableBoolean(false);
    public ObservableBoolean isShowMp3 = new ObservableBoolean(false);
    public ObservableBoolean isShowMp3Player = new ObservableBoolean(false);

    /**
     * Read once, when the view model is created, so later changes to the stored watermark are not
     * picked up here.
     */
    public ObservableField<String> waterUrl = new ObservableField<>(SharedLocalUtils.getWaterMarking());
    public ObservableField<String> courseImgUrl = new ObservableField<>("");
    /**
     * mChapterId holds the ware id passed to initPage and is matched against WareModel ware ids.
     * mSectionId follows the current section and is overwritten by each broadcast section.
     */
    private int mCourseId, mSectionId, mChapterId;
    /**
     * Chooses the exit heartbeat's final argument: 2 when true, 1 when false.
     */
    public boolean mIsFinished;
    public ObservableBoolean isJumpOtherFunction = new ObservableBoolean(false);
    /**
     * Last section received on the refresh channel. It is null until the first broadcast, and
     * until then shareMethod returns without doing anything.
     */
    private ChangeSectionBean mCurrentChangeSection;
    private PlayActionListener mPlayActionListener;
    /**
     * Index of the selected pager page, kept up to date by onPageSelectedCommand.
     */
    public int currentPageIndex = 0;

    /**
     * DoNothing is posted by initPage. DoBack is posted on non-token errors or after the exit
     * heartbeat. ReadyBack is only read here: the exit heartbeat turns it into DoBack.
     */
    public enum STATUS {DoNothing, ReadyBack, DoBack}

    public MutableLiveData<STATUS> backStatus = new MutableLiveData<>();
    /**
     * Only 1, 8 and 9 are mapped to a playback way; any other value leaves mViewWay as it was.
     */
    public ObservableInt mViewType = new ObservableInt(1);

    public interface PlayActionListener {
        void changeSpeed();
        void fullHalf();
        void back();
        void otherBack();
        void showBar();
        void playPause();
        void share();
    }

    public CoursePlayViewModel(Application application, Context context) {
        super(application);
        mContext = context;
        // 根据显示类型切换播放方式
        mViewType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs only on a change, so the initial value 1 relies on mViewWay
                // already starting at 2. For example, setting 8 makes heartbeats report 1, and
                // setting 9 makes them report 3.
                if (mViewType.get() == 1){
                    mViewWay = 2;
                }
                else if (mViewType.get() == 8){
                    mViewWay = 1;
                }
                else if(mViewType.get() == 9){
                    mViewWay = 3;
                }
            }
        });
    }

    /**
     * Empty until a heartbeat response supplies a key. Online and exit heartbeats triggered by the
     * flags are skipped while it is empty.
     */
    private String mKeyId;

    public String getmKeyId() {
        return mKeyId;
    }

    @Override
    public void SendErrorMessage(int errorCode, String message) {
        // Receives errors from the observers built with this view model, which are the course ware
        // request and all three heartbeats. Any code other than TOKEN_INVALID asks the view to
        // leave the screen.
        if (errorCode != BaseObserver.ErrorCode.TOKEN_INVALID) {
            backStatus.postValue(STATUS.DoBack);
        }
    }

    /**
     * The pages must be added in this order, because the refresh handler and pageBinding address
     * them by index: 0 is chapters, 1 is lecture, 2 is practice.
     */
    public void initPage(int courseId, int wareId, int sectionId, int viewType,String baseUrl) {
        this.mCourseId = courseId;
        this.mSectionId = sectionId;
        this.mChapterId = wareId;
        CoursePlayChapterItemViewModel coursePlayChapterItemViewModel = new CoursePlayChapterItemViewModel(getApplication(), courseId, wareId, sectionId, mContext,baseUrl, this);
        items.add(coursePlayChapterItemViewModel);
        CoursePlayLectureItemViewModel coursePlayLectureItemViewModel = new CoursePlayLectureItemViewModel(getApplication(), courseId, wareId, sectionId, mContext,baseUrl);
        items.add(coursePlayLectureItemViewModel);
        CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel = new CoursePlayPracticeItemViewModel(getApplication(), courseId, wareId, sectionId, mContext,baseUrl);
        items.add(coursePlayPracticeItemViewModel);
        getCourseWareList();
        // The response to getCourseWareList is broadcast on this channel, so this handler must be
        // registered before that response is delivered or the first section would be missed.
        Messenger.getDefault().register(this, "course_change_video_refresh", ChangeSectionBean.class, new BindingConsumer<ChangeSectionBean>() {
            @Override
            public void call(ChangeSectionBean changeSection) {
                // Switching from a section with video to one without sends an exit heartbeat
                // first, using the old section id because mSectionId is updated only afterwards.
                if (changeSection != null && !changeSection.isHasVideo() && mCurrentChangeSection != null && mCurrentChangeSection.isHasVideo()) {
                    //退出之前保存视频记录
                    exitVideoRequest();
                }
                mCurrentChangeSection = changeSection;
                // mSectionId must be updated before getPracticeUrl runs, because that URL embeds
                // it as PaperId.
                mSectionId = changeSection.getSectionId();
                items.get(1).initData(changeSection.getPdfH5Url());
                // The practice page receives null when the section has no practice.
                items.get(2).initData(changeSection.isHasPractice() ? getPracticeUrl() : null);
            }
        });
        // Both flags share one callback, so a change to either one checks both.
        exitVideo.addOnPropertyChangedCallback(callback);
        onlineVideo.addOnPropertyChangedCallback(callback);
        // postValue delivers the value asynchronously on the main thread.
        backStatus.postValue(STATUS.DoNothing);
    }

    //分享
    public void shareMethod() {
        if (mCurrentChangeSection == null) {
            return;
        }
        String url = mCurrentChangeSection.getShareLinkUrl();
        // The parameter is appended with "&", so the link is expected to already carry a query
        // string. For example, "…?id=5" becomes "…?id=5&InstitutionId=<training id>". An empty
        // link is shared unchanged.
        if (!TextUtils.isEmpty(url) && !url.contains("InstitutionId")) {
            url += "&InstitutionId=" + BuildConfigHelper.getTrainingId();
        }
        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", url);
        bundle.putString("ShareTitle", mContext.getString(R.string.application_name));
        // The content text is built from the app name, the section name and two fixed string
        // resources.
        bundle.putString("ShareContent", mContext.getString(R.string.application_name) + mContext.getString(R.string.book_title1) + mCurrentChangeSection.getSectionName() + mContext.getString(R.string.book_title2));
        startActivity(ShareActivity.class, bundle);
    }

    /**
     * 课程二级页数据初始化
     */
    private void getCourseWareList() {
        // The bean is filled inside the response callback. If no ware or section matches, it is
        // still broadcast, with only the course image set.
        ChangeSectionBean changeSection = new ChangeSectionBean();
        CourseWareListRequest request = new CourseWareListRequest(UserInfoUtils.getToken(), mCourseId, mSectionId, BuildConfigHelper.getTrainingId(),UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class).GetCourseWareList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseWareBean>(this) {
                    @Override
                    public void onSuccess(CourseWareBean courseWareBean) {
                        changeSection.setCourseImgUrl(courseWareBean.getCourseImgUrl());
                        courseImgUrl.set(courseWareBean.getCourseImgUrl());
                        // The chapter page gets the whole course ware list plus this view model.
                        items.get(0).initData(courseWareBean,CoursePlayViewModel.this);
                        for (CourseWareBean.WareModel wareModel : courseWareBean.getWareList()) {
                            //找到章
                            if (mChapterId == wareModel.getWareId()) {
                                for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                                    if (mSectionId == courseSection.getSectionId()) {
                                        //找到节
                                        changeSection.setSectionName(courseSection.getSectionName());
                                        changeSection.setSectionId(courseSection.getSectionId());
                                        changeSection.setHasVideo(courseSection.isHasVideo());
                                        changeSection.setLastStudyTime(courseSection.getLastStudyTime());
                                        changeSection.setMaxStudyTime(courseSection.getMaxStudyTime());
                                        changeSection.setPdfH5Url(courseSection.getPdfH5Url());
                                        changeSection.setPdfUrl(courseSection.getPdfUrl());
                                        // This is left blank; the practice page gets its URL from
                                        // getPracticeUrl in the refresh handler instead.
                                        changeSection.setPracticeUrl("");
                                        changeSection.setShareLinkUrl(courseSection.getShareLinkUrl());
                                        changeSection.setHasLecture(courseSection.isHasLecture());
                                        changeSection.setHasPractice(courseSection.isHasPractice());
                                        changeSection.setAudition(courseSection.isAudition());
                                        changeSection.setShowCourseYear(courseSection.isShowCourseYear());
                                        changeSection.setMP3Path(courseSection.getMP3Path());
                                        changeSection.setVideoId(courseSection.getVideoId());
                                        changeSection.setPopFaceAtStart(courseSection.isPopFaceAtStart());
                                        // Every non-empty URL overwrites the previous one until
                                        // the preferred definition is reached. For example, with
                                        // the list [SD "a", HD "", FHD "c"] and HD preferred, the
                                        // loop keeps "a" and stops at HD. If no definition
                                        // matches, the last non-empty URL wins.
                                        for (CourseWareBean.VideoUrl videoUrl : courseSection.getVideoList()) {
                                            if (!StringUtils.isEmpty(videoUrl.getURL())) {
                                                changeSection.setURL(videoUrl.getURL());
                                            }
                                            if (videoUrl.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                                                //找到清晰度
                                                if (!StringUtils.isEmpty(videoUrl.getURL())) {
                                                    changeSection.setURL(videoUrl.getURL());
                                                }
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        // This broadcast also reaches this view model's own handler, which loads
                        // the lecture and practice pages.
                        Messenger.getDefault().send(changeSection, "course_change_video_refresh");
                    }
                });
    }

    /**
     * Sent in every heartbeat and changed through mViewType.
     */
    private int mViewWay = 2;//播放方式（1：听课  2：看课  3:看资料）
    /**
     * Playback position sent in every heartbeat; it is written from outside this class.
     */
    public int mProgress;

    /**
     * 进入课程，心跳接口请求数据
     */
    public void enterVideoRequest() {
        // Clearing the key first makes flag-triggered online and exit heartbeats skip until this
        // request returns a new key. The final argument 0 marks entry, while exit sends 1 or 2.
        mKeyId = "";
        HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), mCourseId, mSectionId, mKeyId, mProgress, 2, mViewWay, 0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<HeartBeatBean>(this) {
                    @Override
                    public void onSuccess(HeartBeatBean heartBeatBean) {
                        // Later online and exit heartbeats send this key back.
                        mKeyId = heartBeatBean.getKeyId();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        isStopOnline.set(true);
                    }
                });
    }

    /**
     * 在线播放，心跳接口请求数据
     */
    private void onlineVideoRequest() {
        // Same request as on entry, except it sends the current key; the key returned replaces the
        // stored one.
        HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), mCourseId, mSectionId, mKeyId, mProgress, 2, mViewWay, 0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<HeartBeatBean>(this) {
                    @Override
                    public void onSuccess(HeartBeatBean heartBeatBean) {
                        mKeyId = heartBeatBean.getKeyId();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        isStopOnline.set(true);
                    }
                });
    }

    public boolean isFromLiveReview = false;//是否是回看课程

    /**
     * 退出课程，心跳接口请求数据
     */
    private void exitVideoRequest() {
        HeartBeatRequest request;
        // Sends the current progress together with the finished state.
        request = new HeartBeatRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), mCourseId, mSectionId, mKeyId, mProgress, 2, mViewWay, mIsFinished ? 2 : 1);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<HeartBeatBean>(this) {
                    @Override
                    public void onSuccess(HeartBeatBean heartBeatBean) {
                        // Only a pending ReadyBack becomes DoBack. Exits sent during a section
                        // switch leave backStatus untouched.
                        if (backStatus.getValue() != null && backStatus.getValue().equals(STATUS.ReadyBack)) {
                            backStatus.postValue(STATUS.DoBack);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed final heartbeat still lets the screen close, so leaving is
                        // never blocked by the network.
                        if (backStatus.getValue() != null && backStatus.getValue().equals(STATUS.ReadyBack)) {
                            backStatus.postValue(STATUS.DoBack);
                            ToastUtils.showShort("error back");
                        }
                    }
                });
    }


    /**
     * 得到练习的URL
     */
    private String getPracticeUrl() {
        // PaperId carries the current section id, and ClassId carries the user's selected class.
        return BuildConfigHelper.getH5SectionExamUrl()
                + "?&instId="
                + BuildConfigHelper.getTrainingId()
                + "&CourseId="
                + mCourseId
                + "&PaperId="
                + mSectionId
                + "&ShowType=0&Type=3&fromApp="
                + BuildConfigHelper.getFromApp()
                + "&showAnswer=0"
                + "&ClassId="+UserClassInfoUtils.getUserSelectClassId()
                + "&noNavbar=1";
    }

    /**
     * The view sets a flag to true to ask for a heartbeat. The callback resets the flag to false,
     * which fires the callback again, but by then both flags read false, so no second request is
     * sent.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (exitVideo.get()) {
                exitVideo.set(false);
                // Without a key the request is dropped, but the flag is still reset, so the next
                // request needs another set to true.
                if (!StringUtils.isEmpty(mKeyId)) {
                    exitVideoRequest();
                }
            }
            if (onlineVideo.get()) {
                onlineVideo.set(false);
                if (!StringUtils.isEmpty(mKeyId)) {
                    onlineVideoRequest();
                }
            }
        }
    };

    /**
     * The pager pages, filled only by initPage.
     */
    public ObservableList<CoursePlayBaseViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CoursePlayBaseViewModel> pageBinding = ItemBinding.of(new OnItemBind<CoursePlayBaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CoursePlayBaseViewModel item) {
            // The layout is chosen by position, so it matches the insertion order in initPage; any
            // position from 2 upward uses the practice layout.
            if (position == 0) {
                itemBinding.set(BR.coursePlayChapterItemViewModel, R.layout.course_play_chapter_item);
            } else if (position == 1) {
                itemBinding.set(BR.coursePlayLectureItemViewModel, R.layout.course_play_lecture_item);
            } else {
                itemBinding.set(BR.coursePlayPracticeItemViewModel, R.layout.course_play_practice_item);
            }
        }
    });

    public final BindingViewPagerAdapter.PageTitles<CoursePlayBaseViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<CoursePlayBaseViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, CoursePlayBaseViewModel item) {
            // Titles follow the same position order as the page layouts.
            if (position == 0) {
                return mContext.getString(R.string.course_section_chapter);
            } else if (position == 1) {
                return mContext.getString(R.string.course_section_lecture);
            } else {
                return mContext.getString(R.string.course_section_exercise);
            }
        }
    };

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer currentIndex) {
            currentPageIndex = currentIndex;
        }
    });
    public BindingCommand SpeedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mPlayActionListener != null){
                mPlayActionListener.changeSpeed();
            }
        }
    });
    public BindingCommand PlayPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no network the action is not forwarded and a toast is shown instead.
            if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                ToastUtils.showShort(R.string.please_check_u_network);
            } else if(mPlayActionListener != null){
                mPlayActionListener.playPause();
            }
        }
    });
    public BindingCommand fullHalfCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mPlayActionListener != null){
                mPlayActionListener.fullHalf();
            }
        }
    });
    public BindingCommand BackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mPlayActionListener != null){
                mPlayActionListener.back();
            }
        }
    });
    public BindingCommand OtherBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mPlayActionListener != null){
                mPlayActionListener.otherBack();
            }
        }
    });
    public BindingCommand ShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mPlayActionListener != null){
                mPlayActionListener.share();
                // The flag is set only when a listener exists to handle sharing.
                isJumpOtherFunction.set(true);
            }
        }
    });
    public BindingCommand ShowBarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mPlayActionListener != null){
                mPlayActionListener.showBar();
            }
        }
    });

    public void setAudioVisibility(boolean showMp3) {
        // The audio option shows only when the user's audio mode allows it and the caller asks for
        // it.
        isShowMp3.set(UserInfoUtils.showAudioMode() && showMp3);
    }

    /**
     * Until a listener is set, every button command does nothing.
     */
    public void setActionListener(PlayActionListener actionListener) {
        mPlayActionListener = actionListener;
    }

    /**
     * Assigned in the constructor and used for string resources and as the context passed to each
     * page.
     */
    private Context mContext;
}
