/*
 * Drives the study home screen: it fetches menu icons, recent study, recent exam and the
 * institution name from the study and mine services, and publishes them through observable fields
 * and lists bound to the layout. Its state starts from the IS_LOGIN and USER_HAS_CLASS
 * preferences. Messenger tokens registered in the constructor trigger partial or full refreshes,
 * but only while both flags are true. Each request runs through RxUtils.schedulersTransformer and
 * writes its result in onSuccess, so fields update asynchronously and in no set order. Taps on
 * menu and recent-study items reach listeners bound as extras to each item layout.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.ScreenUtil;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.entity.HomeMenuIcons;
import com.velmemex.study.entity.RecentExamResponse;
import com.velmemex.study.fragment.DownLoadFragment;
import com.velmemex.study.fragment.MessageFragment;
import com.velmemex.study.request.RecentExamRequest;
import com.velmemex.study.request.RecentStudyRequest;
import com.velmemex.study.response.HomeMenuResponse;
import com.velmemex.study.response.RecentStudyNewResponse;
import com.velmemex.study.response.RecentStudyResponse;
import com.velmemex.study.service.StudyApiService;
import com.velmemex.study.utils.CommonEnum;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StudyViewModel extends RegisterOrBuyViewModel {
    /**
     * Cached copies of the login and class preferences. Every Messenger handler checks both before
     * fetching, and two of the handlers re-read them first.
     */
    public ObservableBoolean login = new ObservableBoolean();
    public ObservableBoolean hasClass = new ObservableBoolean();
    public ObservableField<RecentExamResponse> recentExam = new ObservableField<>();//最近考试
    /**
     * These three hold the hundreds, tens and units digits of the days left until the next exam,
     * and are filled in by getRecentExam.
     */
    public ObservableInt recentExamTimeFirst = new ObservableInt(0);
    public ObservableInt recentExamTimeSecond = new ObservableInt(0);
    public ObservableInt recentExamTimeThird = new ObservableInt(0);
    public ObservableBoolean isTodayExam = new ObservableBoolean(false);//是否是今日考试
    public ObservableField<RecentStudyNewResponse> recentStudyNew = new ObservableField<>();
    public ObservableField<Boolean> isShowRecentStudy = new ObservableField<>(true);

    public ObservableField<Boolean> showMenuIcons = new ObservableField<>(false);

    public ObservableList<StudyMenuItemViewModel> menuItemViewModels = new ObservableArrayList<>();
    // 菜单icons
    public ObservableList<HomeMenuIcons> menuIcons = new ObservableArrayList<>();
    /**
     * Bound as an extra to every menu icon item. It routes a tap by the icon's menu type in the
     * same way as StudyMenuItemViewModel, but calls this view model's startContainerActivity
     * directly.
     */
    private final HomeMenuIcons.MenuIconListener iconListener = new HomeMenuIcons.MenuIconListener() {
        @Override
        public void onItemClick(HomeMenuIcons model) {
            KLog.e("接收到点击事件, " + model.getIconName());
            int type = model.getType();
            CommonEnum.HomeMenuTypeEnum menuType = CommonEnum.HomeMenuTypeEnum.getMenuType(type);
            switch (menuType) {
                case ONLINE_EXAM:
                    ARouter.getInstance().build("/exam/examination_online").navigation();
                    break;
                case COURSE_STUDY:
                    // navigation() returns the routed fragment object; only its canonical class
                    // name goes on to startContainerActivity.
                    Fragment courseFragment = (Fragment) ARouter.getInstance().build("/CourseFragment/Course").navigation();
                    startContainerActivity(courseFragment.getClass().getCanonicalName());
                    break;
                case MESSAGE:
                    startContainerActivity(MessageFragment.class.getCanonicalName());
                    break;
                case TEST_PAPER_BANK:
                    String pagerExam = ARouter.getInstance().build("/ExamFragment/Index").navigation().getClass().getCanonicalName();
                    startContainerActivity(pagerExam);
                    break;
                case DOWNLOAD_VIDEO:
                    startContainerActivity(DownLoadFragment.class.getCanonicalName());
                    break;
                case SCHEDULE_CARD:
                    //课表
                    ARouter.getInstance().build("/course/schedule").navigation();
                    break;
                case DATA_BASE:
                case INFORMATION:
                    String baseUrl, title;
                    // Looks the menu type up again from the raw type instead of reusing menuType,
                    // with the same result. DATA_BASE picks the material URL and title, and
                    // INFORMATION picks the news ones.
                    if (CommonEnum.HomeMenuTypeEnum.getMenuType(type) == CommonEnum.HomeMenuTypeEnum.DATA_BASE) {
                        baseUrl = BuildConfigHelper.getH5MaterialUrl();
                        title = "资料库";
                    } else {
                        baseUrl = BuildConfigHelper.getH5NewsUrl();
                        title = "资讯";
                    }
                    String instId = BuildConfigHelper.getTrainingId() + "";
                    String fromApp = BuildConfigHelper.getFromApp() + "";
                    String url = baseUrl + "?instId=" + instId + "&fromApp=" + fromApp + "&noNavbar=1" + "&title=" + title;
                    ARouter.getInstance().build("/base/H5")
                            .withString("H5Url", url)
                            .navigation();
                    break;
            }
        }
    };
    /**
     * Opens course playback for a recent-study item. The course, chapter and section ids arrive as
     * strings and are parsed with Integer.parseInt, so a null or non-numeric id throws
     * NumberFormatException before any navigation.
     */
    private final RecentStudyResponse.RecentStudyListener listener = new RecentStudyResponse.RecentStudyListener() {
        @Override
        public void onItemClick(RecentStudyResponse model) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", Integer.parseInt(model.getCourseId()));
            bundle.putInt("KEY_CHAPTER_ID", Integer.parseInt(model.getChapterId()));
            bundle.putInt("KEY_SECTION_ID", Integer.parseInt(model.getSectionId()));
            bundle.putString("KEY_COURSE_NAME", model.getCourseName());
            // The page index is always 0 when playback is opened from this list.
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation();
        }
    };
    //给RecyclerView添加ItemBinding
    public ItemBinding<HomeMenuIcons> modelItemBinding =
            ItemBinding.<HomeMenuIcons>of(BR.menuIcon, R.layout.item_study_menu)
                    .bindExtra(BR.listener, iconListener);

    //给RecyclerView添加ItemBinding
    public ItemBinding<RecentStudyResponse> recentItemBinding =
            ItemBinding.<RecentStudyResponse>of(BR.recent, R.layout.item_recent_study_new)
                    .bindExtra(BR.listener, listener);

    /**
     * Starts true, so the exam card is shown until getRecentExam receives a null response.
     */
    public ObservableBoolean isShowExam = new ObservableBoolean(true);

    public StudyViewModel(@NonNull Application application) {
        super(application);
        login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        hasClass.set(SPUtils.getInstance().getBoolean("USER_HAS_CLASS", false));
        // When the selected class changes, only recent study is fetched again. The class id sent
        // with the message is ignored, and getRecentStudy reads the stored selection instead.
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer classId) {
                if (login.get() && hasClass.get()) {
                    getRecentStudy();
                }
            }
        });
        // Unread message counts come with the menu response, so a message-count refresh fetches
        // the whole menu again.
        Messenger.getDefault().register(this, "KEY_MESSAGE_FRESH_MESSAGE_NUM", new BindingAction() {
            @Override
            public void call() {
                if (login.get() && hasClass.get()) {
                    getIndexMenu();
                }
            }
        });
        Messenger.getDefault().register(this, "fresh_recent_study", new BindingAction() {
            @Override
            public void call() {
                if (login.get() && hasClass.get()) {
                    getRecentStudy();
                }
            }
        });
        // Unlike the two handlers below, this one relies on the cached flags and does not re-read
        // the preferences before a full getData refresh.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                if (login.get() && hasClass.get()) {
                    getData();
                }
            }
        });

        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                // Both preferences are re-read first because the cached flags may be out of date
                // after this event, and the check below must use the new values.
                login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
                hasClass.set(SPUtils.getInstance().getBoolean("USER_HAS_CLASS", false));
                if (login.get() && hasClass.get()) {
                    getData();
                }
            }
        });
        Messenger.getDefault().register(this, "fresh_study_and_live_view", new BindingAction() {
            @Override
            public void call() {
                login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
                hasClass.set(SPUtils.getInstance().getBoolean("USER_HAS_CLASS", false));
                if (login.get() && hasClass.get()) {
                    getData();
                }
            }
        });
    }

    private void setRecentStudyVisibility(boolean visibility) {
        isShowRecentStudy.set(visibility);
    }

    /**
     * 获取首页的菜单
     */
    private void getIndexMenu() {
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getHomeMenuIcons(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<HomeMenuResponse>(this) {
                    @Override
                    public void onSuccess(HomeMenuResponse response) {
                        // A null or empty icon list hides the menu and leaves the previous
                        // menuIcons contents in place.
                        if (response.getIcons() == null || response.getIcons().size() <= 0) {
                            showMenuIcons.set(false);
                        } else {
                            //根据屏幕, 计算每个列表item的宽度
                            int screenWidth = ScreenUtil.getScreenWidth(getApplication());
                            int padding = DensityUtil.dip2px(getApplication(), 9);
                            // Fits four icons per row across the screen width minus 9dp on each
                            // side. For example, on a 1080px screen where 9dp converts to 27px,
                            // (1080 - 54) / 4 = 256px, and integer division drops any remainder.
                            int itemWidth = (screenWidth - padding * 2) / 4;
                            for (HomeMenuIcons model : response.getIcons()) {
                                model.setItemWidth(itemWidth);
                            }
                            // Clearing before addAll keeps repeated refreshes, such as the
                            // message-count event, from adding the icons twice.
                            menuIcons.clear();
                            for (HomeMenuIcons entity : response.getIcons()) {
                                // Every icon receives the same unread count taken from the
                                // response.
                                entity.setNoReadCount(response.getNoReadMessageCount());
                            }
                            menuIcons.addAll(response.getIcons());
                            showMenuIcons.set(true);
                        }
                    }
                });
    }

    /**
     * 获取最近学习信息
     */
    private void getRecentStudy() {
        RecentStudyRequest request = new RecentStudyRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getRecentStudyNew(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RecentStudyNewResponse>(null) {
                    @Override
                    public void onSuccess(RecentStudyNewResponse response) {
                        // Stores the response as it arrives, replacing any earlier recent-study
                        // data.
                        recentStudyNew.set(response);
                    }
                });
    }


    /**
     * 获取最近考试信息
     */
    public void getRecentExam() {

        RecentExamRequest request = new RecentExamRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());

        RetrofitClient.getInstance().create(StudyApiService.class)
                .getRecentExam(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RecentExamResponse>(this) {
                    @Override
                    public void onSuccess(RecentExamResponse response) {
                        // A null response hides the exam card but keeps the previous recentExam
                        // value and digit fields.
                        if(response==null){
                            isShowExam.set(false);
                        }else{
                            recentExam.set(response);
                            int left = recentExam.get().getLeftDate();
                            // Splits the days left into three digits: 237 gives 2, 3 and 7, and 5
                            // gives 0, 0 and 5. A value of 1000 or more puts a multi-digit number
                            // in the first field, so 1234 gives 12, 3 and 4.
                            int day_first = left / 100;
                            int day_second = (left - day_first * 100) / 10;
                            int day_third = left % 10;
                            recentExamTimeFirst.set(day_first);
                            recentExamTimeSecond.set(day_second);
                            recentExamTimeThird.set(day_third);
                            // Zero days left marks the exam as taking place today.
                            isTodayExam.set(recentExam.get().getLeftDate() == 0 ? true : false);
                            isShowExam.set(true);
                        }

                    }
                });
    }

    /**
     * The menu and the institution are always fetched. Recent study is skipped while no class is
     * selected (id 0). getRecentExam is not part of this refresh and must be called separately.
     */
    public void getData() {
        getIndexMenu();
        if (UserClassInfoUtils.getUserSelectClassId() != 0) {
            getRecentStudy();
        }
        getTrainingInstitution();
    }

    /**
     * 立即学习
     */
    public BindingCommand startStudy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the course list in a container activity, in the same way as the COURSE_STUDY
            // menu entry.
            Fragment courseFragment = (Fragment) ARouter.getInstance().build("/CourseFragment/Course").navigation();
            startContainerActivity(courseFragment.getClass().getCanonicalName());
        }
    });

    /**
     * 考试日历
     */
    public BindingCommand examCalendarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Routes to the exam calendar fragment only to get its class name, then opens that
            // class in a container activity.
            String calendarPage = ARouter.getInstance().build("/ExamFragment/calendar").navigation().getClass().getCanonicalName();
            startContainerActivity(calendarPage);
        }
    });

    /**
     * 获取当前学生所属机构名称
     */
    private void getTrainingInstitution() {
        // Looks up institutions using the token, the customization flag and the application id,
        // then stores one institution name through UserInfoUtils.setSchoolName.
        TrainingInstitutionRequest request = new TrainingInstitutionRequest(UserInfoUtils.getToken(),
                BuildConfigHelper.getIsCustomized(),
                BuildConfigHelper.getApplicationId());
        RetrofitClient.getInstance().create(MineBaseService.class).GetAllInstitution(request).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TrainingInstitutionBean>>() {
                    @Override
                    public void onSuccess(List<TrainingInstitutionBean> trainingInstitutionList) {
                        dismissDialog(); //隐藏显示的dialog

                        //优先保存与当前trainingId匹配的机构名称，否则保存第一个机构名称
                        boolean catchName = false;
                        for (TrainingInstitutionBean item : trainingInstitutionList) {
                            // The first institution whose id equals the build's training id wins.
                            // For example, with ids 3, 7 and 7 and a training id of 7, the name of
                            // the second entry is saved.
                            if (BuildConfigHelper.getTrainingId() == item.getTrainingInstitutionId()) {
                                catchName = true;
                                UserInfoUtils.setSchoolName(item.getName());
                                break;
                            }
                        }
                        // An empty list saves nothing, so the school name stored earlier stays
                        // unchanged.
                        if (!catchName && trainingInstitutionList.size() != 0) {
                            UserInfoUtils.setSchoolName(trainingInstitutionList.get(0).getName());
                        }

                    }
                });
    }

}
