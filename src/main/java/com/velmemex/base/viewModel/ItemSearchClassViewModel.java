/*
 * Backs one row of the class search list: it holds one SearchClassBean and offers two tap
 * commands. Tapping the row either opens a class intro page with a built H5 URL or, when the class
 * status is 2, runs the study command instead. The study path submits the chosen class to the
 * server through MineBaseService. When the server answers success, it stores the class locally,
 * broadcasts RETURN_TO_MEMBER_STUDY, opens the main index and finishes the current activity. The
 * parent SearchViewModel supplies the loading dialog shown while the submit is in flight.
 */
package com.velmemex.base.viewModel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.SearchClassBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ItemSearchClassViewModel extends ItemViewModel<SearchViewModel> {

    /**
     * Set once in the constructor and read by both commands, which do nothing while it holds null.
     */
    public ObservableField<SearchClassBean> field = new ObservableField<>();

    public BindingCommand toClassIntro = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SearchClassBean classBean = field.get();
            if(classBean != null){
                // Status 2 skips the intro page and goes straight to saving the class as the
                // user's selection, the same as tapping study.
                if(classBean.getClassStatus() == 2) {
                    // toStudy is declared below this field but is read only when the command runs,
                    // after construction, so it is already assigned.
                    toStudy.execute();
                }else{
                    // Example: with detail base U, class id 7, name Math and training id T this
                    // gives U?classId=7&instId=T&fromApp=tpjy&noNavbar=1&titleName=Math;
                    // String.format inserts the name as-is, without URL encoding.
                    String H5Url = String.format("%s?classId=%s&instId=%s&fromApp=tpjy&noNavbar=1&titleName=%s",
                            BuildConfigHelper.getClassDetailUrl(),classBean.getClassId(), BuildConfigHelper.getTrainingId(),classBean.getClassName());
                    // greenChannel makes ARouter skip its interceptors for this jump; the intro
                    // page gets the id, name and built URL as extras.
                    ARouter.getInstance().build("/base/ClassIntro")
                            .greenChannel()
                            .withInt("classId",classBean.getClassId())
                            .withString("className",classBean.getClassName())
                            .withString("H5Url",H5Url)
                            .navigation();
                }

            }
        }
    });

    public BindingCommand toStudy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            SearchClassBean classBean = field.get();
            if(classBean != null){
                // Only id and name are copied into the selection; no other ClassInfoBean field is
                // set here.
                ClassInfoBean classInfo = new ClassInfoBean();
                classInfo.setClassId(classBean.getClassId());
                classInfo.setClassName(classBean.getClassName());
               saveSelectedClass(classInfo);
            }

        }
    });


    public ItemSearchClassViewModel(SearchViewModel viewModel, SearchClassBean classBean) {
        super(viewModel);
        field.set(classBean);
    }

    /**
     * Sends the token stored under UserToken, the class id and the training id, then leaves
     * storage and navigation to the success callback.
     */
    private void saveSelectedClass(final ClassInfoBean classInfoBean) {
        viewModel.showLoadingDialog();
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        String token = SPUtils.getInstance().getString("UserToken");
        request.setToken(token);
        request.setClassId(classInfoBean.getClassId());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(null) {
                    @Override
                    public void onSuccess(DefaultResponseInfo data) {
                        viewModel.dismissLoadingDialog();
                        // The local selection is written only after the server accepted the
                        // submit, so the stored class changes only on a successful reply.
                        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                        ARouter.getInstance().build("/main/Index").navigation();
                        // Finishes whichever activity AppManager reports as current when the reply
                        // arrives.
                        AppManager.getAppManager().currentActivity().finish();

                    }
                });
    }
}
