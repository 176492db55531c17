/*
 * Backs one row of the user's class lists, and type tells which list the row sits in: 1 for the
 * signed-up list, any other value for the collection list. Tapping a row either selects the class
 * through saveSelectedClass or routes to the class intro page. A second command removes the row's
 * class from the collection on the server. After a selection is stored locally and reported to the
 * server, the parent page is closed and a message is sent. After a removal, a message makes the
 * list view model reload.
 */
package com.velmemex.user.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.CollectClassRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.user.bean.MyClassInfoBean;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserClassItemViewModel extends ItemViewModel {
    private BaseViewModel mViewModel;
    public int type;
    public MyClassInfoBean.ClassInfo mClassInfo;
    /**
     * The parent view model goes to ItemViewModel and is the one that saveSelectedClass later
     * finishes; type must match the list the row was built for, since both commands branch on it.
     */
    public UserClassItemViewModel(BaseViewModel viewModel, MyClassInfoBean.ClassInfo classInfo,int type) {
        super(viewModel);
        this.mClassInfo=classInfo;
        this.mViewModel=viewModel;
        this.type=type;
    }
    /**
     * Selects the class, or opens its intro page when it has not been bought.
     */
    public BindingCommand chooseCourseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows in the signed-up list are selected directly, with no validity or purchase
            // check.
            if (type==1){
                ClassInfoBean mClassInfoBean = new ClassInfoBean();;
                mClassInfoBean.setClassId(mClassInfo.getId());
                mClassInfoBean.setClassName(mClassInfo.getName());
                saveSelectedClass(mClassInfoBean);
            }else {
             // Other rows must still be valid; a bought class is selected like a signed-up one,
             // while one not bought opens the intro page instead.
             if (mClassInfo.isValidity()){
                 if (mClassInfo.isBuy()){
                     ClassInfoBean mClassInfoBean = new ClassInfoBean();;
                     mClassInfoBean.setClassId(mClassInfo.getId());
                     mClassInfoBean.setClassName(mClassInfo.getName());
                     saveSelectedClass(mClassInfoBean);
                 }else {
                     // The intro page gets the class id, training id, app source flag and class
                     // name as query values for its H5 page, plus the id and name as separate
                     // route extras; the name is inserted as is, without URL encoding.
                     String H5Url=String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(),mClassInfo.getId(),BuildConfigHelper.getTrainingId(),BuildConfigHelper.getFromApp(),mClassInfo.getName());
                     ARouter.getInstance().build("/base/ClassIntro").withInt("classId",mClassInfo.getId()).withString("className",mClassInfo.getName()).withString("H5Url",H5Url).navigation();
                 }
             }else {
                 // An invalid class only shows a fixed short toast, and nothing is stored or sent.
                 ToastUtils.showShort("\u73ed\u7ea7\u5df2\u5931\u6548");
             }
            }
        }
    });
    /**
     * Removes the class from the collection list.
     */
    public BindingCommand cancelCollection = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Only rows of type 2 can be removed; for any other type the command does nothing.
            if (type==2){
                CollectClassRequest collectClassRequest = new CollectClassRequest();
                collectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
                collectClassRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
                collectClassRequest.setClassId(mClassInfo.getId());
                collectClassRequest.setType(2);
                RetrofitClient.getInstance().create(MineBaseService.class)
                        .CollectClass(collectClassRequest)
                        .compose(RxUtils.<BaseResponse<Boolean>>schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<Boolean>>() {
                            @Override
                            public void accept(BaseResponse<Boolean> BooleanBaseResponse) throws Exception {
                                // isMsg decides success. On success a fixed toast is shown and
                                // REFRESH_COLLECTION_CLASS is sent, which UserClassViewModel
                                // handles by closing any open swipe menu and reloading; otherwise
                                // the server's own message is shown.
                                if (BooleanBaseResponse.isMsg()) {
                                    ToastUtils.showShort("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                                    Messenger.getDefault().sendNoMsg("REFRESH_COLLECTION_CLASS");
                                } else {
                                    ToastUtils.showShort(BooleanBaseResponse.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parse errors end here and only show a fixed toast;
                                // the list is not reloaded.
                                ToastUtils.showShort("\u64cd\u4f5c\u5931\u8d25");
                            }
                        });
            }
        }
    });

    /**
     * The choice is stored through UserClassInfoUtils before the request is made, so it stays
     * stored even if the report to the server fails.
     */
    private  void saveSelectedClass(ClassInfoBean mClassInfoBean){
        UserClassInfoUtils.saveUserSelectClassInfo(mClassInfoBean);
        // Report the selected class to the server
        SubmitUserSelectClassRequest submitUserSelectClassRequest = new SubmitUserSelectClassRequest();
        submitUserSelectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        submitUserSelectClassRequest.setClassId(mClassInfoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(submitUserSelectClassRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel) {
                    @Override
                    public void onSuccess(DefaultResponseInfo defaultResponseInfo) {
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                        viewModel.finish();
                    }
                });
    }

}
