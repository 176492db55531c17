/*
 * Loads and lists the per-course statistics of one class. initData stores the class id and starts
 * the request. The request uses the current token and training id and runs through the shared
 * scheduler transformer. When it succeeds, the list is replaced by one
 * StudyStatDetailAdapterViewModel per course and noData is updated to match. courseList,
 * itemBinding and noData are read by the layout.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.CourseStatisticsBean;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Study details of one class (/user/studyDetail): the progress of each of its courses, each row
 * able to continue the course where it was left.
 */
public class StudyStatisticsDetailViewModel extends BaseViewModel {

    /**
     * The class whose courses are listed; 0 until initData is called.
     */
    public int classId;
    /**
     * Typed as ItemViewModel, so every entry is rendered with the single item layout named in
     * itemBinding.
     */
    public ObservableList<ItemViewModel> courseList = new ObservableArrayList<>();
    /**
     * Each item is bound to the variable viewModel of item_section_statistics, so that layout must
     * declare it.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_section_statistics);
    /**
     * True when the class has no course, which shows the empty view instead of the list.
     */
    public ObservableBoolean noData = new ObservableBoolean(false);

    public StudyStatisticsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The id is stored before the request is built, because getCourseStatistics reads the field
     * rather than taking a parameter.
     */
    public void initData(int classId) {
        this.classId = classId;
        getCourseStatistics();
    }

    /**
     * 获取班级下每门课程的学习统计
     */
    public void getCourseStatistics() {
        // A new request is built on each call, so a later reload picks up a token or training id
        // that has changed since.
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setClassId(classId);
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetCourseStatistics(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseStatisticsBean>(this) {
                    // The observer shows and hides the loading dialog of this view model.
                    @Override
                    public void onSuccess(CourseStatisticsBean courseStatisticsBean) {
                        // Clearing happens only when a response arrives, so a failed request
                        // leaves the previous rows in place. Repeated successes never pile up
                        // duplicates.
                        courseList.clear();
                        // A null body or a null course list is treated as no courses, which ends
                        // with noData set to true.
                        if (courseStatisticsBean != null && courseStatisticsBean.getCourseList() != null) {
                            for (CourseStatisticsBean.CourseListBean bean : courseStatisticsBean.getCourseList()) {
                                courseList.add(new StudyStatDetailAdapterViewModel(StudyStatisticsDetailViewModel.this, bean));
                            }
                        }
                        // This runs after the loop, so one or more courses give false and none
                        // give true.
                        noData.set(courseList.isEmpty());
                    }
                });
    }
}
