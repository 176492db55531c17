/*
 * Backs an H5 page that has a sign-up action. The view binds url, isBuy and classId. signUp sends
 * a logged-out user to login, and sends a logged-in user who has not bought the class into the
 * purchase flow, setting isPay so the screen can tell afterwards.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class H5ActivityViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>();
    public ObservableBoolean isBuy = new ObservableBoolean();
    /**
     * Starts at 0 and is sent as the goodIds string when the purchase page opens, so it must be
     * set first.
     */
    public ObservableInt classId = new ObservableInt(0);

    /**
     * 是否已进入购买流程
     */
    public boolean isPay = false;

    //报名
    public BindingCommand signUp = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            toSignUp();
        }
    });

    /**
     * 报名
     */
    private void toSignUp() {
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            ARouter.getInstance()
                    .build("/main/Login")
                    .withBoolean("toLastPage", true)
                    .navigation();
            return;
        }
        if (!isBuy.get()) {
            //记录已进入购买流程
            isPay = true;
            ARouter.getInstance().build("/base/BuyClass")
                    .withString("goodIds", String.valueOf(classId.get()))
                    .navigation();
        }
    }

    public H5ActivityViewModel(Application application) {
        super(application);
    }


}
