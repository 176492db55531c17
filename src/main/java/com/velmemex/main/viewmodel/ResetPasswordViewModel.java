/*
 * Drives the reset-password form: data-bound fields hold the phone, the code and the two
 * passwords, a Handler runs a 60-second resend countdown, and two server calls request a code and
 * submit the new password. getVerificationCode validates the phone, starts the countdown and sends
 * the AES- and Base64-wrapped number; a successful reply sets isGetCode, which submit requires.
 * submit checks the fields in order, MD5-hashes the password and passes it to submitChangePwd,
 * which wraps it and the phone the same way. Both calls report errors to SendErrorMessage, which
 * stops and resets the countdown.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.ResetPassWordRequest;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ResetPasswordViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {

    public ObservableField<String> codeCountDown = new ObservableField<>("");
    /**
     * mTime counts down from COUNT and equals COUNT only before the first tick or after a
     * countdown ends or is reset; the getCode click treats that as idle.
     */
    private static final int COUNT = 60;
    private int mTime = COUNT;
    /**
     * Set only by a successful code request and never cleared in this class, so one successful
     * request allows any number of submits.
     */
    private boolean isGetCode;

    private Application mApplication;

    public ResetPasswordViewModel(Application application) {
        super(application);
        mApplication = application;
        codeCountDown.set(mApplication.getString(R.string.get_verification_code));

        // These callbacks are registered in the constructor body, which runs after all field
        // initializers, so phone, the password fields, isClearShow, newValue and confirmValue
        // already exist even though some are declared further down.
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (phone.get().length() > 0) {
                    isClearShow.set(View.VISIBLE);
                } else {
                    isClearShow.set(View.INVISIBLE);
                }
            }
        });

        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (newPassword == null)
                    return;
                // Caps the password at 18 characters: a longer value is replaced by the last
                // accepted one, and that set fires this callback again with the shorter value,
                // which is then stored. Example: with 18 characters stored, typing a 19th restores
                // the 18.
                if (newPassword.get().length() > 18) {
                    newPassword.set(newValue);
                } else {
                    newValue = newPassword.get();
                }
            }

        });
        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same 18-character cap as newPassword, with the last accepted value kept in
                // confirmValue.
                if (confirmPassword.get().length() > 18) {
                    confirmPassword.set(confirmValue);
                } else {
                    confirmValue = confirmPassword.get();
                }
            }
        });
    }

    private String newValue = "";
    private String confirmValue = "";


    private static final int MESSAGE_COUNT_DOWN = 1;
    /**
     * Each tick shows the remaining seconds, posts the next tick one second later and then
     * decrements. Starting from 60 this shows 60 down to 1; at 0 it shows the "again" text and
     * restores mTime to COUNT.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_COUNT_DOWN) {
                if (mTime > 0) {
                    codeCountDown.set(mTime + "秒后重新获取");
                    sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
                    mTime--;
                } else {
                    codeCountDown.set(mApplication.getString(R.string.get_verification_code_again));
                    mTime = COUNT;
                    removeMessages(MESSAGE_COUNT_DOWN);
                }
            }

        }
    };

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    //清除手机号码输入框按钮是否显示
    public ObservableInt isClearShow = new ObservableInt(View.INVISIBLE);

    //清除手机号按钮
    public BindingCommand clearPhoneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    //清除新密码按钮
    public BindingCommand clearNewCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            newPassword.set("");
        }
    });

    //清除确认密码按钮
    public BindingCommand clearSureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            confirmPassword.set("");
        }
    });

    //获取验证码
    public View.OnClickListener getCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks during a running countdown are ignored because mTime is below COUNT after the
            // first tick.
            if (mTime == COUNT) {  //没有开始倒计时
                getVerificationCode();
            }
        }
    };

    //重置密码
    public View.OnClickListener submit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Spaces are removed so a phone typed with separators still passes the mobile check;
            // the checks below run in order and stop at the first failure with its own toast.
            String changePhone = phone.get().replaceAll(" ", "");
            String codeValue = code.get();
            String newpwd = newPassword.get();
            String confirmpwd = confirmPassword.get();
            if (StringUtils.isEmpty(changePhone)) {
                ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
                return;
            }
            if (!RegexUtils.isMobileSimple(changePhone)) {
                ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
                return;
            }
            if (StringUtils.isEmpty(codeValue)) {
                ToastUtils.showShort(R.string.please_enter_the_verification_code);
                return;
            }
            if (!isGetCode) {
                ToastUtils.showShort(R.string.please_get_the_verification_code);
                return;
            }
            if (StringUtils.isEmpty(newpwd)) {
                ToastUtils.showShort(R.string.please_enter_a_new_password);
                return;
            }
            if (StringUtils.isEmpty(confirmpwd)) {
                ToastUtils.showShort(R.string.please_enter_a_sure_password);
                return;
            }
            // Strength is checked on the new password only; equality with the confirmation is
            // checked afterwards.
            if (!RegexUtils.isHighPassword(newPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_error);
                return;
            }
            if (!newpwd.equals(confirmpwd)) {
                ToastUtils.showShort(R.string.entered_passwords_differ);
                return;
            }
            // Only the MD5 hex string of the password is passed on, and submitChangePwd wraps that
            // digest, not the plain text.
            submitChangePwd(changePhone, codeValue, EncryptUtils.encryptMD5ToString(newpwd));
        }
    };

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        String changePhone = phone.get().replaceAll(" ", "");
        if (StringUtils.isEmpty(changePhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(changePhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }

        // The countdown starts before the request is sent; if the request fails, SendErrorMessage
        // stops it.
        mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
        byte[] s = AESTool.AESEncode(changePhone);
        String value = Base64.encodeToString(s, Base64.DEFAULT);
        // The phone is sent AES-encrypted and Base64-encoded, matching how submitChangePwd encodes
        // it.
        GetVerificationCodeRequest request = new GetVerificationCodeRequest(value, "0", 11);

        RetrofitClient.getInstance().create(ApiService.class)
                .GetVerificationCode(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object result) {
                        isGetCode = true;
                        ToastUtils.showShort(R.string.verification_code_has_send);
                    }
                });
    }

    /**
     * 提交重置密码
     */
    private void submitChangePwd(String changePhone, String value, String pwd) {
        byte[] pwdbyte = AESTool.AESEncode(pwd);
        byte[] phonebyte = AESTool.AESEncode(changePhone);
        String newPwd = Base64.encodeToString(pwdbyte, Base64.DEFAULT);
        String newPhone = Base64.encodeToString(phonebyte, Base64.DEFAULT);
        ResetPassWordRequest resetPassWordRequest = new ResetPassWordRequest(newPhone, newPwd, value);

        RetrofitClient.getInstance().create(ApiService.class)
                .UpdatePassword(resetPassWordRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.showShort(R.string.reset_password_success);
                        // The stored token is cleared after a successful reset, then the screen is
                        // closed.
                        UserInfoUtils.setToken(null);
                        finish();
                    }
                });
    }


    @Override

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void SendErrorMessage(int code, String error) {
        // Any error except an invalid token stops the countdown and restores the resend text; this
        // listener serves both requests, so a failed reset also resets the countdown.
        if (code != BaseObserver.ErrorCode.TOKEN_INVALID) {
            codeCountDown.set(mApplication.getString(R.string.get_verification_code_again));
            mTime = COUNT;
            mHandler.removeMessages(MESSAGE_COUNT_DOWN);
        }
    }
}
