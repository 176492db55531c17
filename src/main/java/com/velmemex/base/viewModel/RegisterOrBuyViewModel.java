/*
 * Offers two buttons and keeps no state of its own. One sends RETURN_TO_HOME_INDEX on the
 * Messenger bus with no payload, and the other opens the login route.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class RegisterOrBuyViewModel extends BaseViewModel {

    public RegisterOrBuyViewModel(Application application) {
        super(application);
    }

    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any reaction belongs to whatever has subscribed to this token on the Messenger bus.
            Messenger.getDefault().sendNoMsg("RETURN_TO_HOME_INDEX");
        }
    });

    public BindingCommand toLogin = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/main/Login").navigation();
        }
    });
}
