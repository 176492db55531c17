/*
 * Feeds the study statistics screen. intData fetches a summary for the class id saved in SPUtils
 * and stores it in studyResponse. getClassStatistics rebuilds getList with one row view model per
 * returned class and hides the course area when the list comes back empty. registerClick opens a
 * category H5 page through ARouter. The two loaders are independent and can be called in either
 * order.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.ClassStatisticsBean;
import com.velmemex.user.bean.MyStatisticsStudyResponse;
import com.velmemex.user.request.MyStudyStatisticsRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StudyStatisticsViewModel extends BaseViewModel {

    /**
     * Summary bound to the header, null until intData's request succeeds.
     */
    public ObservableField<MyStatisticsStudyResponse> studyResponse = new ObservableField<>();
    /**
     * Starts true and is switched to false only by an empty class list.
     */
    public ObservableBoolean courseVisible = new ObservableBoolean(true);
    /**
     * Class rows, all bound with studyStatisticsBinding.
     */
    public ObservableList<ItemViewModel> getList = new ObservableArrayList<>();

    /**
     * A single layout and variable serve every row.
     */
    public ItemBinding<ItemViewModel> studyStatisticsBinding = ItemBinding.of(BR.studyStatisticsAdapterViewModel, R.layout.item_course_statistics);

    public StudyStatisticsViewModel(Application application) {
        super(application);
    }

    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int instId = BuildConfigHelper.getTrainingId();
            int industryId = 0;
            String fromApp = BuildConfigHelper.getFromApp();
            String h5Msg = "分类";
            // Each %s is filled in order. For example, instId 12 gives a query starting
            // "instId=12&fromApp=" followed by the app value, then "bigId=0&industryId=0", the
            // title, and noNavbar=1.
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=%s&industryId=%s&title=%s&noNavbar=1"
                    , BuildConfigHelper.getClassWithCategory()
                    , instId, fromApp, 0, industryId, h5Msg);
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url", url)
                    .navigation();
        }
    });

    /**
     * 初始化视图数据
     */
    public void intData() {
        MyStudyStatisticsRequest request = new MyStudyStatisticsRequest();
        request.setToken(UserInfoUtils.getToken());
        // When no class has been saved, -1 is sent as the class id.
        int selectClassId = SPUtils.getInstance().getInt("select_class_Id", -1);
        request.setClassId(selectClassId);
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetMyStudyStatistics(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MyStatisticsStudyResponse>(this){
                    @Override
                    public void onSuccess(MyStatisticsStudyResponse myStatisticsStudyResponse) {
                        studyResponse.set(myStatisticsStudyResponse);
                    }
                });
    }

    /**
     * 获取班级列表
     * */
    public void getClassStatistics(){
        // The loading dialog opened here is dismissed in this code only inside the non-null
        // success branch.
        showLoadingDialog();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetClassStatistics(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassStatisticsBean>(null) {
                    @Override
                    public void onSuccess(ClassStatisticsBean response) {
                        if (response != null){
                            // Clearing before adding keeps repeated calls from stacking rows.
                            getList.clear();
                            for (ClassStatisticsBean.ClassListBean bean : response.getClassList()) {
                                StudyStatisticsAdapterViewModel classStatisticsBean = new StudyStatisticsAdapterViewModel(StudyStatisticsViewModel.this,bean);
                                getList.add(classStatisticsBean);
                            }

                            // Only an empty result changes courseVisible; a non-empty result
                            // leaves its current value unchanged.
                            if (getList.size() == 0){
                                courseVisible.set(false);
                            }
                            dismissLoadingDialog();
                        }
                    }
                });
    }

}
