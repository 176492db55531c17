/*
 * Drives the account-deletion screen, where one command does two jobs. Before deletion, it
 * requires the consent checkbox and an 11-character phone number, then shows a confirmation dialog
 * with the number masked; confirming calls requestCancelAccount. On a successful response, the
 * stored login data, push alias and caches are wiped, and cancelAccountSuccess is set. Pressing
 * the same command again then closes all activities and restarts at the splash route.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.request.CancelAccountRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CancelAccountViewModel extends BaseViewModel {
    public ObservableBoolean checkBoxStatus = new ObservableBoolean(false);
    public ObservableBoolean cancelAccountSuccess = new ObservableBoolean(false);
    public BindingCommand cancelAccountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Once deletion has succeeded, the button only restarts the app; no further request is
            // sent.
            if (cancelAccountSuccess.get()) {
                AppManager.getAppManager().finishAllActivity();
                // Resets the message bus before the app restarts at the splash screen.
                Messenger.reset();
                ARouter.getInstance().build("/app/Splash").navigation();
            } else {
                if (!checkBoxStatus.get()) {
                    ToastUtils.showLong(getApplication().getString(R.string.cancel_account_checkbox_toast));
                } else {
                    // A phone that is empty or not exactly 11 characters gets neither a dialog nor
                    // a toast. Masking keeps the first three and the last four characters:
                    // "abcdefghijk" becomes "abc****hijk".
                    if (!UserInfoUtils.getPhone().isEmpty() && UserInfoUtils.getPhone().length() == 11) {
                        String phone = UserInfoUtils.getPhone().substring(0, 3) + "****" + UserInfoUtils.getPhone().substring(7);
                        MaterialDialogUtils.getInstance(CancelAccountViewModel.this.getApplication()).showCancelAccountDialog(phone, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ToastUtils.showShort("确认注销");
                                // The request starts only from the dialog's confirm button.
                                requestCancelAccount();
                            }
                        }, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ToastUtils.showShort("取消注销");
                            }
                        });
                    }
                }
            }
        }
    });

    public CancelAccountViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestCancelAccount() {
        // The request carries the session token, the training id from the build config and the
        // app's package name.
        CancelAccountRequest cancelAccountRequest = new CancelAccountRequest(UserInfoUtils.getToken(), BuildConfigHelper.getTrainingId(), getApplication().getPackageName());
        RetrofitClient.getInstance().create(ApiMineService.class).cancelAccount(cancelAccountRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(CancelAccountViewModel.this) {
                    @Override
                    public void onSuccess(Object homePageBeanBaseResponse) {
                        // Clears the saved credentials and class selection; the token is set to
                        // "-1" instead of an empty string.
                        UserInfoUtils.setPhone("");
                        UserInfoUtils.savePassword("");
                        UserInfoUtils.saveOriPassword("");
                        UserInfoUtils.setToken("-1");
                        UserInfoUtils.setClassList(new ArrayList<>());
                        UserClassInfoUtils.saveUserSelectClassInfo(new ClassInfoBean());
                        UserClassInfoUtils.saveUserSelectName("");
                        //设置登录本地状态为false
                        SPUtils.getInstance().put("IS_LOGIN", false);
                        // Clears the push alias, so this device no longer receives pushes aimed at
                        // the deleted account.
                        JPushInterface.setAlias(getApplication(), 0, "");
                        //注销账号后，清除缓存
                        DataCleanManager.clearAllCache(getApplication().getApplicationContext());
                        // Flipping this flag changes what the next press of cancelAccountCommand
                        // does.
                        cancelAccountSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left entirely to BaseObserver's handling.
                        super.onError(e);
                    }
                });
    }


}
