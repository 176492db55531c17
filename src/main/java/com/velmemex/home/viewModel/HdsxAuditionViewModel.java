/*
 * Loads the audition class list page by page into `recommendList`, wrapping each class in an
 * `HdsxRecommendViewModel`. Callers pass true to reload from page 1 and false to load the next
 * page. `pageNum` records the last page that actually loaded, and `hasNext` comes from the
 * server's last reply. Both are updated only when a request succeeds.
 */
package com.velmemex.home.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.HomeApiService;
import com.velmemex.home.R;
import com.velmemex.home.bean.RecommendClass;
import com.velmemex.home.request.HDSXGetAuditionClassListRequest;
import com.velmemex.home.response.GetIndustryClassListResponse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HdsxAuditionViewModel extends BaseViewModel {

    // 当前页数
    private int pageNum = 1;
    /**
     * Once false, load-more calls stop with a toast until a reset sets it back to true.
     */
    private boolean hasNext = true;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;


    public ObservableList<ItemViewModel> recommendList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> recommendBinding = ItemBinding.of(BR.recommendViewModel, R.layout.item_hdsx_hot_class);
    /**
     * True when the most recently loaded page contained no classes.
     */
    public ObservableBoolean showNoData = new ObservableBoolean();

    public HdsxAuditionViewModel(Application application) {
        super(application);
    }

    public void getAuditionClassList(boolean isReset){
        HDSXGetAuditionClassListRequest request = new HDSXGetAuditionClassListRequest();
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setToken(UserInfoUtils.getToken());
        // A reset always passes the `hasNext` check below because it is set back to true here.
        if(isReset){
            pageNum = 1;
            hasNext = true;
        }
        // pageNum itself only advances once that page has loaded, so a failed load-more asks for
        // the same page again.
        final int requestPageNum = (isReset || !hasNext) ? pageNum : pageNum + 1;
        request.setPageSize(pageSize);
        request.setPageNum(requestPageNum);
        // The request is built first but never sent when no pages remain.
        if(!hasNext){
            ToastUtils.showShort("没有更多内容了.");
            return;
        }
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getAuditionClassList(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<GetIndustryClassListResponse>() {
                    @Override
                    public void onSuccess(GetIndustryClassListResponse response) {
                        // Clearing waits for a successful reply, so a failed reload keeps the old
                        // rows on screen.
                        if(isReset){
                            recommendList.clear();
                        }
                        // Committing the page number only here is what lets a failed load-more
                        // retry the same page.
                        pageNum = requestPageNum;
                        hasNext = response.isHasNextPage();
                        if(null != response && null != response.getClassList()){
                            List<ItemViewModel> recommendData = new ArrayList<>();
                            KLog.e("试听课程列表的大小是:"+response.getClassList().size());
                            for (RecommendClass recommendBean : response.getClassList()) {
                                recommendData.add(new HdsxRecommendViewModel(HdsxAuditionViewModel.this, recommendBean));
                            }
                            // Set from this page's count alone, so an empty load-more page sets it
                            // to true even while earlier rows remain listed.
                            showNoData.set(recommendData.size() == 0);
                            recommendList.addAll(recommendData);
                        }

                    }
                });
    }
}
