/*
 * Loads a paged list of courses that can be exchanged for points and turns each entry into an item
 * view model for a bound list. Each call to getPointClassList requests page PageNum with PageSize
 * entries and appends one ItemPointsCourseListViewModel per entry. noData, hasNextPage and
 * requestSuccess let the view choose between an empty state and further loading. Nothing in this
 * class clears the list or advances PageNum, so the caller must raise PageNum before asking for
 * the next page.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.PointClassListBean;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 积分换课 ViewModel
 */

public class PointsCourseListViewModel extends BaseViewModel {

    /**
     * The page index starts at 1. The failure handler lowers it again when a later page fails.
     */
    public int PageNum = 1;
    public int PageSize = 20;
    /**
     * Set to false for any result code other than 10000; nothing in this class sets it back to
     * true.
     */
    public boolean requestSuccess = true;
    public boolean hasNextPage;
    public ObservableList<ItemViewModel> courseListClass = new ObservableArrayList<>();
    public ObservableBoolean noData = new ObservableBoolean(true);
    public PointsCourseListViewModel(Application application) {
        super(application);
    }

    public void initData() {
        getPointClassList();
    }

    public void getPointClassList() {
        showLoadingDialog();
        PointsRequest request = new PointsRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setPageNum(PageNum);
        request.setPageSize(PageSize);
        RetrofitClient.getInstance().create(ApiMineService.class).getPointClassList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response->{
                    if (response.getResultCode() == 10000){
                        // This describes only the page just received, whatever entries earlier
                        // pages already added.
                        if (response.getInfo().getPointClassList().size()>0){
                            noData.set(false);
                        }else {
                            noData.set(true);
                        }
                        hasNextPage = response.getInfo().isHasNextPage();
                        for (int i = 0;i < response.getInfo().getPointClassList().size();i ++){
                            // Each item gets the whole response info plus its index, so it reads
                            // its own entry by position. For example, three entries produce items
                            // 0, 1 and 2.
                            courseListClass.add(new ItemPointsCourseListViewModel(this,response.getInfo(),i));
                        }
                    }else {
                        requestSuccess = false;
                    }
                    dismissLoadingDialog();
                },throwable -> {
                    dismissLoadingDialog();
                    // The failed page is asked for again by the next load-more.
                    if (PageNum > 1) {
                        PageNum--;
                    }
                });

    }

    /**
     * The position and item are ignored, so every row uses item_points_class bound through
     * itemPointsCourseListViewModel.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.itemPointsCourseListViewModel, R.layout.item_points_class);
        }
    });


}
