/*
 * Loads the recommended classes for the configured training institution and shows them as a
 * bindable list. Each class becomes an `ActivityRegistrationItemViewModel` that refers back to
 * this view model. `requestData` must be called by the owning page; nothing here triggers it.
 * `toClassList` opens the full category page in the H5 container instead.
 */
package com.velmemex.home.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.HomeApiService;
import com.velmemex.home.R;
import com.velmemex.home.bean.FZActivityRegistration;
import com.velmemex.home.bean.RecommendClass;
import com.velmemex.home.request.FZRecommendRequest;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityRegistrationViewModel extends BaseViewModel {

    /**
     * Filled only by `requestData`; each item's commands call back into this view model.
     */
    public ObservableList<ItemViewModel> recommendList = new ObservableArrayList<>();
    /**
     * Binds every item to the `recommendViewModel` variable of the class item layout, whatever the
     * item's concrete type.
     */
    public ItemBinding<ItemViewModel> recommendBinding = ItemBinding.of(BR.recommendViewModel, R.layout.item_fz_activity_registration_class);

    public ActivityRegistrationViewModel(Application application) {
        super(application);
    }

    /**
     * Opens the category page with fixed bigId=0 and industryId=0 and a fixed title, so it is not
     * filtered by any menu entry.
     */
    public BindingCommand toClassList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=0&industryId=0&title=分类&noNavbar=1", BuildConfigHelper.getClassWithCategory(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url",url)
                    .navigation();
        }
    });

    public void requestData(){
        FZRecommendRequest request = new FZRecommendRequest();
        // The token is attached only when the IS_LOGIN flag is set; otherwise the request carries
        // just the institution id.
        if(SPUtils.getInstance().getBoolean("IS_LOGIN")){
            request.setToken(UserInfoUtils.getToken());
        }
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getFZActivityRegistration(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<List<FZActivityRegistration>>() {
                    @Override
                    public void onSuccess(List<FZActivityRegistration> response) {
                        // A null response leaves the current list untouched, while an empty list
                        // clears it and adds nothing.
                        if(null != response){
                            // Clearing first makes repeated calls replace the rows rather than
                            // append duplicates.
                            recommendList.clear();
                            List<RecommendClass> recommendClassList = new ArrayList<>();
                            // Each server record is copied field by field into a `RecommendClass`,
                            // the type the item view model expects.
                            for(FZActivityRegistration fzActivityRegistration : response){
                                RecommendClass recommendClass = new RecommendClass();
                                recommendClass.setBuy(fzActivityRegistration.isBuy());
                                recommendClass.setClassId(fzActivityRegistration.getClassId());
                                recommendClass.setClassImg(fzActivityRegistration.getClassImg());
                                recommendClass.setClassName(fzActivityRegistration.getClassName());
                                recommendClass.setClassPeople(fzActivityRegistration.getClassPeople());
                                recommendClass.setClassPrice(fzActivityRegistration.getClassPrice());
                                recommendClass.setFitPeople(fzActivityRegistration.getFitPeople());
                                recommendClassList.add(recommendClass);
                            }
                            // Items are added one at a time, so list observers are notified once
                            // per row.
                            for(RecommendClass recommendData : recommendClassList){
                                recommendList.add(new ActivityRegistrationItemViewModel(ActivityRegistrationViewModel.this, recommendData));
                            }

                        }
                    }
                });
    }
}
