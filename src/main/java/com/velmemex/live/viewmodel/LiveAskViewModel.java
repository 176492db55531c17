/*
 * Loads same-position questions for section mSectionId, 20 per page, and appends a
 * SameAskItemViewModel row to items for each question. getListData reads page but never changes
 * it, and it never clears items. Advancing page by checking hasNextPage, and resetting items, is
 * therefore up to the caller.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.request.SameAskListRequest;
import com.velmemex.live.response.SameAskListResponse;
import com.velmemex.live.response.SameAskPageListResponse;
import com.velmemex.live.service.LiveService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveAskViewModel extends BaseViewModel {

    //当前小节的Id
    public int  mSectionId;
    /**
     * At first the no-data view shows and the list is hidden, until a load returns questions.
     */
    public ObservableInt  noDataVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt dataVisible = new ObservableInt(View.GONE);
    public int page = 1;
    public boolean hasNextPage;
    public String mSectionName;
    public boolean requestSuccess=true;
    public LiveAskViewModel(Application application) {
        super(application);
    }
    public ItemBinding<SameAskItemViewModel> itemsBinding = ItemBinding.of(BR.sameAskModel, R.layout.item_live_ask_list);
    public ObservableArrayList<SameAskItemViewModel> items=new ObservableArrayList<>();
    //同位提问
    public void  getListData(){
        final SameAskListRequest request = new SameAskListRequest();
        request.setSectionId(mSectionId);
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setPageNum(page);
        request.setPageSize(20);

        RetrofitClient.getInstance().create(LiveService.class)
                .GetSameAskList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SameAskPageListResponse>(null) {
                    @Override
                    public void onSuccess(SameAskPageListResponse sameAskPageListResponse) {
                            // Cleared by onError below, so it reports whether the latest reply
                            // failed.
                            requestSuccess = true;
                            hasNextPage = sameAskPageListResponse.isHasNextPage();
                            List<SameAskListResponse> sameAskList = sameAskPageListResponse.getSameAskList();
                            // Decided from this page alone, so an empty page switches to the
                            // no-data view whatever items already holds.
                            noDataVisible.set(sameAskList.size() > 0 ? View.GONE : View.VISIBLE);
                            dataVisible.set(sameAskList.size() > 0 ? View.VISIBLE : View.GONE);
                            // Appended after any rows already in items, so loading the same page
                            // twice shows its rows twice.
                            for (SameAskListResponse sameAskListResponse:sameAskList) {
                                SameAskItemViewModel sameAskItemViewModel = new SameAskItemViewModel(LiveAskViewModel.this,sameAskListResponse);
                                items.add(sameAskItemViewModel);
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A later good load sets the flag back to true.
                        requestSuccess = false;
                    }

                });
    }
}
