/*
 * Holds one recommended-class row in the activity-registration list and handles its two tap
 * commands. Both commands read the row's class from `field` at tap time. Either they open the
 * class intro page, or they record the class as the user's selected class. Selecting goes through
 * `saveSelectedClass`, which stores the class locally, posts it to the server and, once the server
 * replies successfully, broadcasts "RETURN_TO_MEMBER_STUDY" and finishes the parent page.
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

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ActivityRegistrationItemViewModel extends ItemViewModel<ActivityRegistrationViewModel>{

    /**
     * Set once by the constructor; both commands return without doing anything when it holds null.
     */
    public ObservableField<RecommendClass> field = new ObservableField<>();

    public ActivityRegistrationItemViewModel(ActivityRegistrationViewModel viewModel, RecommendClass mRecommendClass) {
        super(viewModel);
        field.set(mRecommendClass);
    }

    /**
     * A class already bought skips the intro page and is selected directly, exactly as `toStudy`
     * does; only unbought classes open the intro route.
     */
    public BindingCommand toClassIntro = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RecommendClass recommendClass = field.get();
            if(null != recommendClass) {
                if(recommendClass.isBuy()){
                     ClassInfoBean classInfoBean = new ClassInfoBean();
                    classInfoBean.setClassId(recommendClass.getClassId());
                    classInfoBean.setClassName(recommendClass.getClassName());
                    saveSelectedClass(classInfoBean);
                }else{
                    // Fills the class detail base URL with the class id, training id, fromApp flag
                    // and class name as title; for example class id 12 yields
                    // "...?classId=12&instId=...&noNavbar=1&title=<name>". The same id and name
                    // also travel as separate route extras.
                    String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(), recommendClass.getClassId(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), recommendClass.getClassName());
                    ARouter.getInstance().build("/base/ClassIntro")
                            .withInt("classId", recommendClass.getClassId())
                            .withString("className", recommendClass.getClassName())
                            .withString("H5Url",url)
                            .navigation();
                }
            }
        }
    });

    /**
     * Selects the class whatever its `isBuy` value is, unlike `toClassIntro`.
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
        }
    });

    /**
     * The local save happens before the request is sent, so the stored selection changes even if
     * the server call later fails.
     */
    private void saveSelectedClass(ClassInfoBean classInfoBeanTmp) {
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBeanTmp);
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        // The token comes straight from the "UserToken" preference key; no login check is made
        // here.
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBeanTmp.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel){
                    @Override
                    public void onSuccess(DefaultResponseInfo response) {
                        // The message goes out before `finish`, so listeners learn of the new
                        // selection while this page is still closing.
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                        viewModel.finish();
                    }
                });
    }


}
