/*
 * Loads class search results page by page into a bound list of ItemSearchClassViewModel rows.
 * Nothing here advances page, so the caller sets it before each searchClass call. Each success
 * appends the page's rows, updates canLoadMore by comparing page with the server's page count, and
 * sets noData from that page's size. A failed request above page 1 moves page back by one, so the
 * next load retries it. The rows call back into this view model for loading dialogs.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.SearchClassBean;
import com.velmemex.base.request.SearchClassRequest;
import com.velmemex.base.response.SearchClassResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchViewModel extends BaseViewModel {

    // 当前页码
    public int page = 1;
    /**
     * False until a reply shows that pages remain after the current one.
     */
    public ObservableBoolean canLoadMore = new ObservableBoolean(false);
    // 绑定列表
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each row is bound to the searchClassModel variable of item_search_class_list.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.searchClassModel, R.layout.item_search_class_list);

    // 是否有信息
    public ObservableField<Boolean> noData = new ObservableField<>(false);

    public SearchViewModel(Application application) {
        super(application);
    }

    public void searchClass(String searchStr) {
        SearchClassRequest searchClassRequest = new SearchClassRequest();
        // Logged-out users send the token "-1" in place of a stored token.
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            String token = UserInfoUtils.getToken();
            searchClassRequest.setToken(token);
        } else {
            searchClassRequest.setToken("-1");
        }
        searchClassRequest.setPage(page);
        // Fixed page size of 20 rows.
        searchClassRequest.setPageSize(20);
        searchClassRequest.setKeyWord(searchStr);
        searchClassRequest.setSearchKey(1);
        searchClassRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        searchClassRequest.setApp(true);// 是否是app调用
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetSearchClassList(searchClassRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<SearchClassResponse>() {
            @Override
            public void onSuccess(SearchClassResponse response) {
                //如果观测到当前页和最后一页相等，说明已经没有更多、可加载的数据了
                canLoadMore.set(page != response.getSumPage());

                // Reflects only the page just loaded: an empty later page sets it true even though
                // earlier rows remain in items.
                noData.set(response.getClassList().size() == 0);
                // Rows are appended and never cleared here, so a new keyword needs the caller to
                // clear items and reset page to 1.
                for (SearchClassBean searchClassBean : response.getClassList()) {
                    ItemSearchClassViewModel classItem = new ItemSearchClassViewModel(SearchViewModel.this, searchClassBean);
                    items.add(classItem);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failed page is asked for again by the next load-more.
                if (page > 1) {
                    page--;
                }
                // Runs the base error handling after the page number is adjusted.
                super.onError(e);
            }
        });

    }


}
