/*
 * Holds the display flags of a live playback screen and turns each bound button into a call on one
 * registered listener. showShareIcon combines two of the flags. Every command calls the listener
 * without a null check, so setOnActionClickListener must run before the layout can fire any
 * command, or a NullPointerException follows.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velmemex.base.viewModel.RegisterOrBuyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LivePlay2ViewModel extends RegisterOrBuyViewModel {
    /**
     * Starts true, unlike the other flags, which start false.
     */
    public ObservableBoolean visibility = new ObservableBoolean(true);

    public ObservableBoolean auditionFromApp = new ObservableBoolean(false);

    public ObservableBoolean isAudition = new ObservableBoolean(false);

    public ObservableBoolean isBuy = new ObservableBoolean();

    public ObservableInt liveType = new ObservableInt();

    /**
     * True only when both flags are true: visibility true with auditionFromApp false gives false.
     */
    public boolean showShareIcon() {
        return visibility.get()&&  auditionFromApp.get();
    }
    /**
     * One listener at a time; setting a new one replaces the old.
     */
    private OnActionClickListener onActionClickListener;

    public OnActionClickListener getOnActionClickListener() {
        return onActionClickListener;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }



    /**
     * The screen's host implements this to receive the button actions.
     */
    public interface OnActionClickListener {
        void closedTips();

        void fullScreen();

        //viewPager 显示的界面  (0在问界面，1课程界面，2聊天界面
        void viewPage(int index);

        void back();

        void share();

        void signUp();

    }

    public BindingCommand closedTipsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.closedTips();
        }
    });
    //全屏
    public BindingCommand fullScreenCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.fullScreen();
        }
    });

    /**
     * The four page commands send 0 to 3 through the one viewPage method rather than having one
     * callback each.
     */
    public BindingCommand changeAskCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.viewPage(0);
        }
    });
    public BindingCommand changeCourseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.viewPage(1);
        }
    });
    public BindingCommand changeChatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.viewPage(2);
        }
    });
    /**
     * Sends index 3, one past the three pages named in the viewPage comment.
     */
    public BindingCommand changeEavCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.viewPage(3);
        }
    });
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.back();
        }
    });
    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.share();
        }
    });

    /**
     * Forwards the sign-up tap to the listener.
     */
    public BindingCommand signUp = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.signUp();
        }
    });

    /**
     * Only passes the application up; the listener and flags are set afterwards by the caller.
     */
    public LivePlay2ViewModel(@NonNull Application application) {
        super(application);
    }
}
