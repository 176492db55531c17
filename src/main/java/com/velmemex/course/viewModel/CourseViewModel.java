/*
 * Drives the course screen: it loads the course list for the selected class, picks the stored
 * course (or the first one), and builds one selectable name item per course. It then loads that
 * course's details and the class configuration, and only after the configuration arrives does it
 * build a flat chapter/section list. Messenger events and the name list trigger these refreshes
 * again: getClassCourseInfo leads to getCourseInfo and getClassConfig, getClassConfig leads to
 * getAppIndexChapterList, and selecting a course calls getCourseInfo and getAppIndexChapterList
 * directly. The requests share state through mChapterId, mCurrentCourseName, mCourseInfo and
 * mCourses, and through the course id saved by CourseUtils, which each request reads back.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RecycleViewDivider;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.adapter.CourseChapterAdapter;
import com.velmemex.course.adapter.CourseNameAdapter;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.bean.CoursesNameBean;
import com.velmemex.course.databinding.FragmentCourseBinding;
import com.velmemex.course.fragment.CourseDetailFragment;
import com.velmemex.course.fragment.MoreCourseFragment;
import com.velmemex.course.request.AppIndexChapterListRequest;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.ClassCourseInfoRequest;
import com.velmemex.course.request.CourseInfoRequest;
import com.velmemex.course.service.CourseService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Holds the fragment binding and context from the constructor; the adapters, list callbacks and
 * message subscriptions exist only after onCreate has run, so the lists and commands depend on
 * that call.
 */
public class CourseViewModel extends CourseBaseViewModel {

    /**
     * Used directly to toggle teacher/introduction views and to scroll the course name recycler,
     * besides the observable fields.
     */
    private FragmentCourseBinding mBinding;

    private Context mContext;

    /**
     * Latest course info response; read by the teacher name callback and handed to the detail
     * screen.
     */
    private CourseInfoBean mCourseInfo;

    /**
     * Target chapter for the chapter list: zero means expand the first chapter, a positive id
     * expands the chapter with that id; reset to zero when the course or class changes.
     */
    private int mChapterId = 0;

    /**
     * Latest course list from the server, kept even when empty so the more-courses screen receives
     * it.
     */
    private List<ClassCourseInfoBean> mCourses = new ArrayList<>();

    /**
     * Name of the selected course, passed into every chapter and section item built afterwards.
     */
    private String mCurrentCourseName;

    public CourseNameAdapter<ItemViewModel> nameAdapter;
    public CourseChapterAdapter<MultiItemViewModel> capterAdapter;

    /**
     * Every course name item uses the same layout and binding variable.
     */
    public ItemBinding<ItemViewModel> itemNameBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.courseNameViewModel, R.layout.course_name_item);
        }
    });

    /**
     * Picks the layout from the item type string set in getAppIndexChapterList; the cast requires
     * that type to be a String, and any type other than the two named ones, including "null_item",
     * gets the null layout.
     */
    public ItemBinding<MultiItemViewModel> itemCapterBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if (type.equals("capter_item")) {
                itemBinding.set(BR.courseChapterViewModel, R.layout.course_chapter_item);
            } else if (type.equals("section_item")) {
                itemBinding.set(BR.courseSectionViewModel, R.layout.course_section_item);
            } else {
                itemBinding.set(BR.courseChapterNullViewModel, R.layout.course_chapter_null_item);
            }
        }
    });


    /**
     * Changes to this list reach nameAdapter through the callback added in onCreate.
     */
    public ObservableList<ItemViewModel> observableNameList = new ObservableArrayList<>();

    public ObservableField<String> teacherName =
            new ObservableField<>("");
    public ObservableField<String> teacherHead =
            new ObservableField<>("");

    /**
     * Set false when the server returns no courses.
     */
    public ObservableBoolean courseVisible = new ObservableBoolean(true);
    /**
     * Follows whether the built chapter list is empty.
     */
    public ObservableBoolean chapterVisible = new ObservableBoolean(true);
    /**
     * Becomes VISIBLE only when there are more than four courses.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);

    public CourseViewModel(@NonNull Application application, Context context, FragmentCourseBinding binding) {
        super(application);
        this.mContext = context;
        this.mBinding = binding;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameAdapter = new CourseNameAdapter<>(mContext);
        capterAdapter = new CourseChapterAdapter<>();
        // Adds a transparent divider between horizontally laid-out course names.
        mBinding.moreCourseRecycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.transparent)));
        // Forwards add, set and clear on the name list to nameAdapter so the rows refresh.
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));

        // Selects the course at the given position and drops any target chapter so the first
        // chapter opens; unlike the more-courses message it does not change the isSelected flags.
        Messenger.getDefault().register(this, "course_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                mChapterId = 0;
                freshCourseSelect(position);
            }
        });
        observableCapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(capterAdapter));

        // The class id itself is ignored; the whole course list is reloaded for whatever class is
        // now stored.
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer classId) {
                mChapterId = 0;
                freshCourseData();
            }
        });

        // The dialog shown here is dismissed in getAppIndexChapterList, which getClassConfig calls
        // on success.
        Messenger.getDefault().register(this, "course_list_refresh", new BindingAction() {
            @Override
            public void call() {
                showLoadingDialog();
                getClassConfig();
            }
        });

        // Only stores the chapter id; it takes effect the next time the chapter list is built.
        Messenger.getDefault().register(this, "course_current_chapter_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer chapterId) {
                mChapterId = chapterId;
            }
        });

        // An already selected position is ignored; otherwise exactly that item is marked selected
        // and every other item unselected. Setting the same object back into the list still raises
        // a change, so the adapter rebinds each row. mChapterId is kept here.
        Messenger.getDefault().register(this, "more_course_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                if (((CourseNameViewModel) observableNameList.get(position)).isSelected.get()) {
                    return;
                }
                for (int i = 0; i < observableNameList.size(); i++) {
                    CourseNameViewModel s = (CourseNameViewModel) observableNameList.get(i);
                    if (position == i) {
                        s.isSelected.set(true);
                        observableNameList.set(i, s);
                    } else {
                        s.isSelected.set(false);
                        observableNameList.set(i, s);
                    }
                }
                freshCourseSelect(position);
            }
        });
        // Reloads the course list while keeping the stored target chapter.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                freshCourseData();
            }
        });
        // Teacher name changes decide visibility: no teacher hides the teacher row and shows the
        // introduction start-aligned only when a description exists; with a teacher the row is
        // shown and the introduction title is end-aligned.
        teacherName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String name = teacherName.get();
                if (StringUtils.isEmpty(name)) {
                    mBinding.teacherName.setVisibility(View.GONE);
                    mBinding.teacherIcon.setVisibility(View.GONE);
                    if (StringUtils.isEmpty(mCourseInfo.getCourseDesc())) {
                        mBinding.introduceLayout.setVisibility(View.GONE);
                    } else {
                        mBinding.courseIntroduceTitle.setVisibility(View.VISIBLE);
                        mBinding.introduceLayout.setVisibility(View.VISIBLE);
                        mBinding.courseIntroduceTitle.setGravity(Gravity.START | Gravity.FILL_VERTICAL);
                    }
                } else {
                    // Sets the same reference just read, so ObservableField raises no further
                    // change and the callback does not recurse; also refreshes the avatar from
                    // mCourseInfo.
                    teacherName.set(name);
                    teacherHead.set(mCourseInfo.getTeacherHeadUrl());
                    mBinding.teacherName.setVisibility(View.VISIBLE);
                    mBinding.teacherIcon.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(mCourseInfo.getCourseDesc())) {
                        mBinding.introduceLayout.setVisibility(View.VISIBLE);
                        mBinding.courseIntroduceTitle.setVisibility(View.VISIBLE);
                        mBinding.courseIntroduceTitle.setGravity(Gravity.END | Gravity.FILL_VERTICAL);
                    }
                }

            }
        });
    }

    // 更改选中的课程
    private void freshCourseSelect(int position) {
        // Out-of-range positions, including any position while the list is empty, are ignored.
        if (position < 0 || position >= observableNameList.size()) {
            return;
        }
        mBinding.moreCourseRecycler.scrollToPosition(position);
        CourseNameViewModel viewModel = (CourseNameViewModel) observableNameList.get(position);
        // Saves a bean holding only name and id before the requests below, because getCourseInfo
        // and getAppIndexChapterList read the course id back from CourseUtils.
        ClassCourseInfoBean courseInfoBean = new ClassCourseInfoBean();
        courseInfoBean.setCourseName(viewModel.getCurrentCourseName());
        courseInfoBean.setCourseId(viewModel.getCourseId());
        CourseUtils.saveSlelctedClassCourseInfo(courseInfoBean);
        mCurrentCourseName = viewModel.getCurrentCourseName();
        // Info and chapters load independently; the class configuration is not fetched again on a
        // course switch.
        getCourseInfo();
        getAppIndexChapterList();
    }


    /**
     * Passes the current course info, as last loaded, to the detail screen.
     */
    public BindingCommand courseDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle b = new Bundle();
            b.putParcelable("KEY_COURSE_INFO", mCourseInfo);
            startContainerActivity(CourseDetailFragment.class.getCanonicalName(), b);
        }
    });

    // 更新数据刷新页面
    public void freshCourseData() {
        // Reloads the whole course list, which then chains into info, config and chapters.
        getClassCourseInfo();
    }

    public void freshCurrentCourseData() {
        // Same chain as freshCourseData.
        getClassCourseInfo();
    }

    // 获取课程列表
    private void getClassCourseInfo() {
        // Built from the stored token and the currently selected class id.
        final ClassCourseInfoRequest request = new ClassCourseInfoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(CourseViewModel.this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> classCourseInfoBeans) {
                        // Stored before the size check so an empty result also replaces the old
                        // list.
                        mCourses = classCourseInfoBeans;
                        if (classCourseInfoBeans.size() > 0) {
                            // Looks for the stored course: with ids [7, 9, 12] and stored id 9 the
                            // position is 1; with stored id 5 nothing matches, so the first course
                            // is saved and the position becomes 0.
                            int position = -1;
                            for (int i = 0; i < classCourseInfoBeans.size(); i++) {
                                if (classCourseInfoBeans.get(i).getCourseId() == CourseUtils.getUserSelecCourseID()) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position == -1) {
                                // 默认第一门课
                                CourseUtils.saveSlelctedClassCourseInfo(classCourseInfoBeans.get(0));
                                position = 0;
                            }
                            mCurrentCourseName = classCourseInfoBeans.get(position).getCourseName();
                            // Rebuilds the name list so that exactly one item, the one at
                            // position, is selected.
                            observableNameList.clear();
                            for (int i = 0; i < classCourseInfoBeans.size(); i++) {
                                CourseNameViewModel viewModel;
                                if (i == position) {
                                    viewModel = new CourseNameViewModel(CourseViewModel.this, classCourseInfoBeans.get(i).getCourseName(), classCourseInfoBeans.get(i).getCourseId(), true);
                                } else {
                                    viewModel = new CourseNameViewModel(CourseViewModel.this, classCourseInfoBeans.get(i).getCourseName(), classCourseInfoBeans.get(i).getCourseId(), false);
                                }

                                observableNameList.add(viewModel);
                            }
                            if (observableNameList.size() > 4) {
                                visible.set(View.VISIBLE);
                            } else {
                                visible.set(View.GONE);
                            }
                            // Course info and configuration are requested in parallel; the chapter
                            // list follows only the configuration response.
                            mBinding.moreCourseRecycler.scrollToPosition(position);
                            getCourseInfo();
                            getClassConfig();
                            courseVisible.set(true);
                        } else {
                            // With no courses, only the course area is hidden; nothing further is
                            // requested.
                            courseVisible.set(false);
                        }

                    }
                });
    }

    // 获取课程介绍的信息
    private void getCourseInfo() {
        // Uses the course id saved in CourseUtils, so the selection must be saved before this
        // call.
        CourseInfoRequest request = new CourseInfoRequest(UserInfoUtils.getToken(), CourseUtils.getUserSelecCourseID());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseInfoBean>(null) {
                    @Override
                    public void onSuccess(CourseInfoBean courseInfoBean) {
                        // Stored before setData because the teacher name callback reads it.
                        mCourseInfo = courseInfoBean;
                        // 数据与页面绑定
                        setData();
                    }
                });
    }

    /**
     * 数据与页面绑定
     */
    private void setData() {
        // Only the teacher name is set; the change callback registered in onCreate updates the
        // views and avatar.
        teacherName.set(mCourseInfo.getTeacherName());
    }


    // 跳转倒更多课程Fragment
    public BindingCommand moreCourseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle b = new Bundle();
            CoursesNameBean coursesNameBean = new CoursesNameBean();
            coursesNameBean.setNames(mCourses);
            b.putSerializable("KEY_COURSE_INFO", coursesNameBean);
            startContainerActivity(MoreCourseFragment.class.getCanonicalName(), b);
        }
    });

    // 获取课件列表
    private void getAppIndexChapterList() {
        // Needs the saved course id and the selected class id.
        AppIndexChapterListRequest request = new AppIndexChapterListRequest(UserInfoUtils.getToken(), CourseUtils.getUserSelecCourseID(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetAppIndexChapterList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<AppIndexChapterListBean>(null) {
                    @Override
                    public void onSuccess(AppIndexChapterListBean appIndexChapterListBean) {
                        // Flattens the response: each chapter item is followed by one item per
                        // section, and the first chapter item gets true for the i == 0 argument.
                        observableCapterList.clear();
                        for (int i = 0; i < appIndexChapterListBean.getChapterList().size(); i++) {
                            AppIndexChapterListBean.CChapterList chapterList = appIndexChapterListBean.getChapterList().get(i);
                            MultiItemViewModel multiItemViewModel = new CourseChapterViewModel(CourseViewModel.this, mContext, chapterList.getChapterName(), i == 0, mCurrentCourseName);
                            multiItemViewModel.multiItemType("capter_item");
                            observableCapterList.add(multiItemViewModel);
                            // position of the chapter item the sections below belong to
                            int chapterPosition = observableCapterList.size() - 1;
                            for (int j = 0; j < chapterList.getSectionList().size(); j++) {
                                AppIndexChapterListBean.CSectionList sectionList = chapterList.getSectionList().get(j);
                                // Marks section order: three sections give -1, 0, 1; a single
                                // section gets -1 because the first check wins.
                                if (j == 0) {
                                    sectionList.setSectionPositionType(-1);
                                } else if (j == chapterList.getSectionList().size() - 1) {
                                    sectionList.setSectionPositionType(1);
                                } else {
                                    sectionList.setSectionPositionType(0);
                                }
                                // Chooses which chapter shows real section items: with mChapterId
                                // > 0 only the chapter with that id does, otherwise only the first
                                // chapter. Sections of other chapters still get one null item
                                // each. Example: chapter ids 3 and 5 with mChapterId 5 give null
                                // items under 3 and section items under 5; an id matching no
                                // chapter gives null items everywhere.
                                if (mChapterId > 0) {
                                    // 跳转到指定目录的章节
                                    if (mChapterId == chapterList.getChapterId()) {
                                        multiItemViewModel = new CourseSectionViewModel(CourseViewModel.this, mContext, sectionList, CourseUtils.getUserSelecCourseID(), chapterList.getChapterId(), chapterPosition, mCurrentCourseName);
                                        multiItemViewModel.multiItemType("section_item");
                                    } else {
                                        multiItemViewModel = new CourseChapterNullViewModel(CourseViewModel.this, mContext, sectionList, CourseUtils.getUserSelecCourseID(), chapterList.getChapterId(), chapterPosition, mCurrentCourseName);
                                        multiItemViewModel.multiItemType("null_item");
                                    }
                                } else {
                                    if (i == 0) {
                                        multiItemViewModel = new CourseSectionViewModel(CourseViewModel.this, mContext, sectionList, CourseUtils.getUserSelecCourseID(), chapterList.getChapterId(), chapterPosition, mCurrentCourseName);
                                        multiItemViewModel.multiItemType("section_item");
                                    } else {
                                        multiItemViewModel = new CourseChapterNullViewModel(CourseViewModel.this, mContext, sectionList, CourseUtils.getUserSelecCourseID(), chapterList.getChapterId(), chapterPosition, mCurrentCourseName);
                                        multiItemViewModel.multiItemType("null_item");
                                    }
                                }
                                observableCapterList.add(multiItemViewModel);

                            }

                        }
                        // Also dismisses the dialog shown by the "course_list_refresh" message.
                        chapterVisible.set(observableCapterList.size() != 0);
                        dismissLoadingDialog();
                    }

                });
    }

    /**
     * Stores the class watch-in-order settings and practice correct rate in UserInfoUtils, then
     * rebuilds the chapter list, so every configuration fetch ends with a chapter reload.
     */
    private void getClassConfig() {
        ClassConfigRequest request = new ClassConfigRequest();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigResponse) {
                        UserInfoUtils.setWatchInOrder(classConfigResponse.isWatchInOrder());
                        UserInfoUtils.setWatchInOrderType(classConfigResponse.getWatchInOrderType());
                        UserInfoUtils.setPracticeCorrectRate(classConfigResponse.getPracticeCorrectRate());
                        getAppIndexChapterList();
                    }
                });

    }

    /**
     * Fetches definitions only when none is stored yet, and then stores the first definition name
     * in the response.
     */
    public void getVideoDefinition () {
        if (!TextUtils.isEmpty(UserInfoUtils.getDefinition())) {
            return;
        }
        RetrofitClient.getInstance().create(CourseService.class)
                .GetVideoDefinition()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefinitionListBean>(null) {
                    @Override
                    public void onSuccess(DefinitionListBean bean) {
                        UserInfoUtils.setDefinition(bean.getDefinitionList().get(0).getDefinitionName());
                    }
                });
    }

}
