/*
 * Holds the teacher detail screen's header fields and a paged, bindable list of that teacher's
 * courses. Each call to requestTeacherCourses picks the page from the refresh and load-more flags,
 * fetches it, and appends one item view model per returned course. pageNum is the shared paging
 * state. It advances before the request, drops back if a load-more fails, and becomes -1 once the
 * server reports no next page; after that, only a refresh fetches again.
 */
package com.velmemex.home.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.HomeApiService;
import com.velmemex.home.R;
import com.velmemex.home.bean.ItemTeacherDetail;
import com.velmemex.home.request.TeacherCourseListRequest;
import com.velmemex.home.response.TeacherCourseListResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeacherDetailFragmentViewModel extends BaseViewModel {

    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> introduce = new ObservableField<>();

    public ObservableList<ItemViewModel> courseList = new ObservableArrayList<>();
    /**
     * Each course item binds to item_teacher_courses through the itemTeacherDetail variable.
     */
    public ItemBinding<ItemViewModel> classBinding = ItemBinding.of(BR.itemTeacherDetail, R.layout.item_teacher_courses);
    /**
     * The next page to request; -1 marks that the last page is already loaded.
     */
    private int pageNum = 1;

    public TeacherDetailFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestTeacherCourses(boolean isRefresh, boolean isLoadMore, int teacherId) {
        // A refresh clears the list and restarts at page 1. If load-more is also true, the request
        // then asks for page 2.
        if (isRefresh) {
            courseList.clear();
            pageNum = 1;
        }
        // Load-more advances the page before sending, e.g. page 1 becomes 2.
        if (pageNum != -1 && isLoadMore) {
            ++pageNum;
        }
        if (pageNum == -1) {
            return;
        }
        // Remembers which page this call asked for, so the error handler can tell whether a later
        // call has moved pageNum.
        final int requestedPage = pageNum;
        TeacherCourseListRequest request = new TeacherCourseListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setPageNum(pageNum);
        // Asks for up to 88 courses per page.
        request.setPageSize(88);
        request.setTeacherId(teacherId);
        RetrofitClient.getInstance().create(HomeApiService.class)
                .requestTeacherCourseList(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<TeacherCourseListResponse>(null) {
                    @Override
                    public void onSuccess(TeacherCourseListResponse response) {
                        KLog.e("获取老师关联课程列表请求返回");
                        if (!response.isHasNextPage()) {
                            // From now on, calls without refresh return early.
                            pageNum = -1;
                        }
                        for (ItemTeacherDetail itemTeacherDetail : response.getCourseList()) {
                            courseList.add(new ItemTeacherDetailViewModel(TeacherDetailFragmentViewModel.this, itemTeacherDetail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls a failed load-more back one page, e.g. 2 returns to 1 so the next
                        // load-more asks for page 2 again. This is skipped if pageNum has changed
                        // meanwhile, such as to -1 or to a newer page.
                        if (isLoadMore && pageNum == requestedPage) {
                            pageNum = requestedPage - 1;
                        }
                        super.onError(e);
                    }
                });
    }
}
