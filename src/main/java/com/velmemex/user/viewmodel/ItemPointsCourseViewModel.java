/*
 * Backs one course row on the my-points screen. The constructor takes the course at the given
 * index and sets a price display state. Clicking a bought course stores it locally as the selected
 * class and reports it to the server. On success it broadcasts RETURN_TO_MEMBER_STUDY and closes
 * the current activity. Clicking a course not yet bought opens the routed course detail fragment
 * with its classId.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.user.bean.MyPointsBean;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ItemPointsCourseViewModel extends ItemViewModel {
    public ObservableField<MyPointsBean.PointClassListBean> myPointClassListBean = new ObservableField<>();

    /**
     * 0 means the course is bought and no price is shown, 1 means its price string is exactly
     * "0.00", and 2 means any other price.
     */
    public ObservableField<Integer> isShowPrice = new ObservableField<>(0);

    public int tag;

    public BindingCommand goToCourseDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isBuy decides between switching to the course as the selected class and showing its
            // detail page.
            if (myPointClassListBean.get().isBuy()){
                ClassInfoBean classInfoBean = new ClassInfoBean();
                classInfoBean.setClassId(myPointClassListBean.get().getClassId());
                classInfoBean.setClassName(myPointClassListBean.get().getClassName());
                saveSelectedClass(classInfoBean);
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("classId",myPointClassListBean.get().getClassId());
                Object fragment = ARouter.getInstance().build("/UserFragment/pointClassDetail").navigation();
                viewModel.startContainerActivity(fragment.getClass().getCanonicalName(),bundle);
            }


        }
    });

    /**
     * index must lie within the course list. The row keeps that course object, and tag records its
     * position.
     */
    public ItemPointsCourseViewModel(@NonNull MyPointsViewModel viewModel,MyPointsBean listBeans,int index) {
        super(viewModel);
        myPointClassListBean.set(listBeans.getPointClassList().get(index));
        tag = index;
        if (!listBeans.getPointClassList().get(index).isBuy()){
            if (listBeans.getPointClassList().get(index).getPointPrice().equals("0.00")){
                isShowPrice.set(1);
            }else {
                isShowPrice.set(2);
            }
        }

    }

    /**
     * The local save runs before the request and does not wait for it, so the class stays stored
     * even if the server call fails. The broadcast and the activity finish happen only in
     * onSuccess.
     */
    private void saveSelectedClass(ClassInfoBean classInfoBean){
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        SubmitUserSelectClassRequest submitUserSelectClassRequest = new SubmitUserSelectClassRequest();
        // The request is authenticated with the token stored in shared preferences under
        // "UserToken".
        submitUserSelectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        submitUserSelectClassRequest.setClassId(classInfoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(submitUserSelectClassRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel) {
                    @Override
                    public void onSuccess(DefaultResponseInfo model) {
                        // The message is sent before the current activity is finished.
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                        AppManager.getAppManager().currentActivity().finish();

                    }
                });
    }
}
