/*
 * Backs a change-password screen through data binding with three password fields, three flags that
 * show a clear button while a field holds text, a confirm command and three clear commands.
 * Callbacks registered in the constructor keep each flag in step with its field and hold the new
 * password to at most 18 characters. The confirm command checks the fields in a fixed order and
 * stops at the first failure with a toast. It then posts MD5 digests of the old and new passwords
 * with the stored token. On success it ends the session and routes to the log-in screen.
 */
package com.velmemex.user.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangePasswordRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePasswordViewModel extends BaseViewModel {
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> surePassword = new ObservableField<>("");
    /**
     * Each flag is set only by its field's callback and is true while that field is non-empty.
     */
    public ObservableBoolean oldVisible = new ObservableBoolean(false);
    public ObservableBoolean newVisible = new ObservableBoolean(false);
    public ObservableBoolean sureVisible = new ObservableBoolean(false);

    private Context mContext;
    private Activity activity;

    /**
     * Last new-password value of at most 18 characters; the new-password callback puts it back
     * when an edit goes past that length.
     */
    private String value = "";

    /**
     * context is used for the push alias reset and cache clearing after a successful change, while
     * activity is used only to hide the keyboard.
     */
    public ChangePasswordViewModel(Application application, Context context, Activity activity) {
        super(application);
        this.mContext = context;
        this.activity = activity;
        oldPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                oldVisible.set(setVisible(oldPassword.get()));
            }
        });
        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                newVisible.set(setVisible(newPassword.get()));
                int length = newPassword.get().length();
                // Example: with 18 characters held, typing a 19th gives length 19, so the field is
                // set back to the stored 18-character value. That set fires this callback again
                // with length 18, which stores the same value.
                if (length > 18) {
                    newPassword.set(value);
                } else {
                    value = newPassword.get();
                }
            }
        });
        surePassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                sureVisible.set(setVisible(surePassword.get()));
            }
        });
    }

    /**
     * 关闭软键盘
     */
    public static void hideInput(Activity activity) {
        // Hides the keyboard through the decor view's window token; if peekDecorView returns null
        // because no decor view exists yet, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 确认
     */
    public BindingCommand sureCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The keyboard is hidden only when one of these two checks is true; on other devices
            // it stays open while the toasts show.
            if (isEMUI() || isHarmonyOS()) {
                hideInput(activity);
            }
            // One toast per tap, checked in order: old empty, old wrong, new empty, new fails
            // isHighPassword, new equals old, confirm empty, confirm differs.
            if (TextUtils.isEmpty(oldPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_input_old_tip);
                return;
            }
            // The log-in keeps the password only as the MD5 digest that the change request sends too.
            if (!Objects.equals(EncryptUtils.encryptMD5ToString(oldPassword.get()), UserInfoUtils.getPassword())) {
                ToastUtils.showShort(R.string.mine_change_password_input_old_error);
                return;
            }
            if (TextUtils.isEmpty(newPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_input_new_tip);
                return;
            }
            if (!RegexUtils.isHighPassword(newPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_error);
                return;
            }
            // This compares plain text, and the old password has already matched the stored digest
            // at this point.
            if (TextUtils.equals(newPassword.get(), oldPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_same);
                return;
            }
            if (TextUtils.isEmpty(surePassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_input_sure_tip);
                return;
            }
            if (!TextUtils.equals(newPassword.get(), surePassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_diff_tip);
                return;
            }
            // Both passwords are sent as MD5 digests, the same form the old one was checked
            // against above.
            ChangePasswordRequest request = new ChangePasswordRequest(UserInfoUtils.getToken(), EncryptUtils.encryptMD5ToString(oldPassword.get()), EncryptUtils.encryptMD5ToString(newPassword.get()));
            RetrofitClient.getInstance().create(ApiMineService.class).ChangePassword(request)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(ChangePasswordViewModel.this) {
                        @Override
                        public void onSuccess(Object result) {
                            ToastUtils.showShort(R.string.mine_change_password_success_login);
                            // The session is torn down in order: the token is cleared, the push
                            // alias is reset to empty with sequence 0, the cache is cleared, every
                            // activity is finished, and then the log-in route opens so the user
                            // signs in again.
                            UserInfoUtils.setToken(null);
                            JPushInterface.setAlias(mContext, 0, "");
                            DataCleanManager.clearAllCache(mContext.getApplicationContext());
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    });

        }
    });

    /**
     * 清除原密码
     */
    public BindingCommand clearOldPassCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            oldPassword.set("");
        }
    });

    /**
     * 清除新密码
     */
    public BindingCommand clearNewPassCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            newPassword.set("");
        }
    });


    /**
     * 清除确认密码
     */
    public BindingCommand clearSurePassCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            surePassword.set("");
        }
    });

    /**
     * 是否显示叉叉
     */
    private boolean setVisible(String password) {
        // Both null and empty count as having nothing to clear.
        return password != null && password.length() > 0;
    }

    /**
     * 是否是MIUI手机
     */
    public static boolean isMIUI() {
        // Matches Build.MANUFACTURER ignoring case; this check and the others below read no other
        // build field.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 是否鸿蒙操作系统
     */
    public static boolean isHarmonyOS() {
        try {
            // Looks up a vendor class by reflection; where it is absent, Class.forName throws and
            // the catch makes the method return false.
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // Any failure on the way, including a missing method or a null brand reaching equals,
            // lands in the catch and yields false.
            return osBrand.equals("harmony");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否EMUI手机
     */
    public static boolean isEMUI() {
        // The confirm command uses this check, together with isHarmonyOS, to decide whether to
        // hide the keyboard.
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 是否OPPO手机
     */
    public static boolean isOPPO() {
        if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 是否VIVO手机
     */
    public static boolean isVIVO() {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }
}
