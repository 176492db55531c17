/*
 * Holds one audition-class row in the list kept by `HdsxAuditionViewModel`. `toClassIntro` always
 * opens the class intro page. `toStudy` records the class as the selected class and closes the
 * current activity at once. The server submission made by `saveSelectedClass` finishes in the
 * background, and its success only broadcasts "RETURN_TO_MEMBER_STUDY".
 */
package com.velmemex.home.viewModel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.home.bean.RecommendClass;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HdsxRecommendViewModel extends ItemViewModel<HdsxAuditionViewModel> {

    /**
     * Set once by the constructor; both commands read it at tap time.
     */
    public ObservableField<RecommendClass> field = new ObservableField<>();

    public HdsxRecommendViewModel(HdsxAuditionViewModel viewModel, RecommendClass mRecommendClass) {
        super(viewModel);
        field.set(mRecommendClass);
    }

    /**
     * Opens the intro page for every class, with no check on whether it was bought.
     */
    public BindingCommand toClassIntro = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RecommendClass recommendClass = field.get();
            if(null != recommendClass) {
                // Same URL shape as the activity-registration row: detail base URL plus class id,
                // training id, fromApp and the class name as title.
                String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(), recommendClass.getClassId(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), recommendClass.getClassName());
                ARouter.getInstance().build("/base/ClassIntro")
                        .withInt("classId", recommendClass.getClassId())
                        .withString("className", recommendClass.getClassName())
                        .withString("H5Url",url)
                        .navigation();
            }
        }
    });

    /**
     * Selecting and closing are separate steps: the save runs only when a class is present, but
     * the activity is closed either way.
     */
    public BindingCommand toStudy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RecommendClass recommendClass = field.get();
            if(null != recommendClass) {
                ClassInfoBean classInfoBean = new ClassInfoBean();
                classInfoBean.setClassId(recommendClass.getClassId());
                classInfoBean.setClassName(recommendClass.getClassName());
                saveSelectedClass(classInfoBean);
            }
            // Runs right after the request is started, without waiting for its reply, and closes
            // whichever activity `AppManager` currently tracks as the top one.
            AppManager.getAppManager().finishActivity();
        }
    });

    /**
     * Stores the selection locally before posting it with the "UserToken" preference value, so the
     * local choice stays even if the post fails.
     */
    private void saveSelectedClass(ClassInfoBean classInfoBeanTmp) {
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBeanTmp);
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBeanTmp.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel){
                    @Override
                    public void onSuccess(DefaultResponseInfo response) {
                        // Only broadcasts on success; closing was already done by `toStudy`.
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                    }
                });
    }
}
