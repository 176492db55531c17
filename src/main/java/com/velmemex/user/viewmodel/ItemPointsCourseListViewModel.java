/*
 * Backs one row of the points course list. The constructor takes the course at the given index
 * from the list bean and derives a price display state. The click command does one of two things.
 * For a bought course it closes the current activity and sends the course back through the
 * messenger. For a course not yet bought it opens the routed course detail fragment.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.user.bean.PointClassListBean;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class ItemPointsCourseListViewModel extends ItemViewModel {
    public ObservableField<PointClassListBean.PointClassList> myPointClassListBean = new ObservableField<>();

    /**
     * 0 leaves the price hidden for a bought course, 1 marks a free course, and 2 marks a priced
     * one.
     */
    public ObservableField<Integer> isShowPrice = new ObservableField<>(0);

    public int tag;

    public BindingCommand goToCourseDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (myPointClassListBean.get().isBuy()){
                // The current activity is finished first. The class id and name then go out in a
                // ClassInfoBean under the "FINISH_MY_POINTS" tag.
                AppManager.getAppManager().currentActivity().finish();
                ClassInfoBean classInfoBean = new ClassInfoBean();
                classInfoBean.setClassId(myPointClassListBean.get().getClassId());
                classInfoBean.setClassName(myPointClassListBean.get().getClassName());
                Messenger.getDefault().send(classInfoBean,"FINISH_MY_POINTS");
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("classId",myPointClassListBean.get().getClassId());
                // The router resolves a fragment instance here, but only its class name is passed
                // on, together with the bundle that carries classId.
                Object fragment = ARouter.getInstance().build("/UserFragment/pointClassDetail").navigation();
                viewModel.startContainerActivity(fragment.getClass().getCanonicalName(),bundle);
            }


        }
    });

    public ItemPointsCourseListViewModel(@NonNull PointsCourseListViewModel viewModel, PointClassListBean listBeans, int index) {
        super(viewModel);
        myPointClassListBean.set(listBeans.getPointClassList().get(index));
        tag = index;
        if (!listBeans.getPointClassList().get(index).isBuy()){
            // The check is an exact string match, so a price of "0" or "0.0" counts as priced and
            // gets state 2.
            if (listBeans.getPointClassList().get(index).getPointPrice().equals("0.00")){
                isShowPrice.set(1);
            }else {
                isShowPrice.set(2);
            }
        }

    }
}
