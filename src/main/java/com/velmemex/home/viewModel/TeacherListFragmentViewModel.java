/*
 * Loads the teacher list page by page and exposes it as bindable rows, each a
 * HomeTeacherViewModel. The page to fetch is computed without touching pageNum, which changes only
 * when a reply arrives, so a failed request leaves paging where it was. pageNum becomes -1 after
 * the last page, and further calls do nothing until a refresh.
 */
package com.velmemex.home.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.HomeApiService;
import com.velmemex.home.R;
import com.velmemex.home.bean.RecommendTeacher;
import com.velmemex.home.request.HomeTeacherRequest;
import com.velmemex.home.response.HomeTeacherResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeacherListFragmentViewModel extends BaseViewModel {

    public ObservableList<ItemViewModel> teacherList = new ObservableArrayList<>();
    /**
     * Each row binds to item_teacher_list through the teacherViewModel variable.
     */
    public ItemBinding<ItemViewModel> teacherBinding = ItemBinding.of(BR.teacherViewModel, R.layout.item_teacher_list);
    /**
     * The last page loaded successfully, or -1 once no pages remain.
     */
    private int pageNum = 1;

    public TeacherListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestTeacherList(boolean isRefresh, boolean isLoadMore) {
        if (isRefresh) {
            teacherList.clear();
            pageNum = 1;
        }
        // Load-more asks for the page after the last loaded one, e.g. 3 gives 4; a plain call
        // requests pageNum again.
        final int requestPage = (pageNum != -1 && isLoadMore) ? pageNum + 1 : pageNum;
        if (pageNum == -1) {
            return;
        }
        HomeTeacherRequest request = new HomeTeacherRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setPageNum(requestPage);
        // Ten teachers per page.
        request.setPageSize(10);
        RetrofitClient.getInstance().create(HomeApiService.class)
                .requestRecommendTeacherLIst(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<HomeTeacherResponse>(null) {
                    @Override
                    public void onSuccess(HomeTeacherResponse response) {
                        KLog.e("获取老师推荐列表请求返回");
                        // Commits the page only on success, so a failed load-more asks for the
                        // same page again.
                        pageNum = requestPage;
                        if (!response.isHasNextPage()) {
                            pageNum = -1;
                        }
                        for (RecommendTeacher teacher : response.getTeacherList()) {
                            KLog.e("获取到的老师名称:"+teacher.getTeacherName());
                            // Rows are appended in server order; a refresh clears the list before
                            // the request is sent, not when the reply arrives.
                            teacherList.add(new HomeTeacherViewModel(TeacherListFragmentViewModel.this, teacher));
                        }
                    }
                });
    }
}
