/*
 * Runs a change-phone screen. A code command checks the number, requests a verification code and
 * starts a one-second Handler countdown; a confirm command submits the new number with the entered
 * code. mTime is shared by the command, the Handler and the error callback. It is reset to COUNT
 * whenever a countdown ends or fails, and a new code request starts only at that value. isCoded
 * records that a code request succeeded and only chooses which toast an empty code field shows.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.GetVerificationCodeRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePhoneViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Label of the code button: the get-code text at first, a seconds count during a countdown,
     * then the get-again text.
     */
    public ObservableField<String> codeCountDown = new ObservableField<>("");

    private Context mContext;

    // 倒计时时间
    private static final int COUNT = 60;

    private static final int MESSAGE_COUNT_DOWN = 1;

    private int mTime = COUNT;

    /**
     * Set when a code request succeeds and not cleared in this class; it only decides between the
     * get-code and enter-code toasts.
     */
    private boolean isCoded;

    public ChangePhoneViewModel(Application application, Context mContext) {
        super(application);
        this.mContext = mContext;
        // The context is needed for string resources, here and later in the countdown and the
        // error callback.
        codeCountDown.set(mContext.getString(R.string.get_verification_code));
    }

    public BindingCommand codeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String phoneString = phone.get();
            if (phoneString != null) {
                // Spaces are removed before validation, so "12 34" is checked and sent as "1234".
                phoneString = phoneString.replaceAll(" ", "");
            }

            if (StringUtils.isEmpty(phoneString)) {
                ToastUtils.showShort(R.string.phone_can_not_null);
                return;
            }
            if (!RegexUtils.isMobileSimple(phoneString)) {
                ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
                return;
            }

            // Taps during a countdown are ignored once mTime has dropped below COUNT; the first
            // tick arrives one second after the request.
            if (mTime == COUNT) {
                getVerificationCode();
                mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
            }
        }
    });

    public BindingCommand sureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String phoneString = phone.get();
            if (phoneString != null) {
                phoneString = phoneString.replaceAll(" ", "");
            }
            if (StringUtils.isEmpty(phoneString)) {
                ToastUtils.showShort(R.string.phone_can_not_null);
                return;
            }
            if (!RegexUtils.isMobileSimple(phoneString)) {
                ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
                return;
            }
            if (TextUtils.isEmpty(code.get())) {
                if (!isCoded) {
                    ToastUtils.showShort(R.string.please_get_the_verification_code);
                } else {
                    ToastUtils.showShort(R.string.please_enter_the_verification_code);
                }
                return;
            }
            showSubmitDialog(phoneString);
        }
    });

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the view model. Worked count: from 60, each tick shows the current value, schedules
     * the next tick and decrements, so the labels run from 60 down to 1. The tick that finds 0
     * restores the get-again label and resets mTime to 60, about 61 seconds after the request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_COUNT_DOWN) {
                if (mTime > 0) {
                    codeCountDown.set(mTime + "秒后重新获取");
                    mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
                    mTime--;
                } else {
                    codeCountDown.set(mContext.getString(R.string.get_verification_code_again));
                    mTime = COUNT;
                    // Drops any tick still queued so that a finished countdown cannot resume.
                    mHandler.removeMessages(MESSAGE_COUNT_DOWN);
                }
            }
        }
    };

    public BindingCommand deletePhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });


    /**
     * The phone parameter shadows the field; it is the space-stripped number, and that stripped
     * form is what gets broadcast and stored on success.
     */
    private void showSubmitDialog(final String phone) {
        //提交
        byte[] byte_phone = AESTool.AESEncode(phone);
        // Base64.DEFAULT output includes line breaks, and that exact text is what the server
        // receives.
        byte_phone = Base64.encode(byte_phone, Base64.DEFAULT);
        String phoneRes = new String(byte_phone);
        ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "4", phoneRes);
        // The code is sent exactly as typed, without trimming.
        changeUserInfoRequest.setCodeContent(code.get());
        RetrofitClient.getInstance().create(ApiMineService.class).ChangeUserInfo(changeUserInfoRequest).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver(this) {
            @Override
            public void onSuccess(Object result) {
                // Listeners registered on the "user_phone_change_refresh" token receive the new
                // number before this screen finishes.
                Messenger.getDefault().send(phone, "user_phone_change_refresh");
                UserInfoUtils.setPhone(phone);
                ToastUtils.showShort(R.string.mine_change_password_success);
                finish();
            }
        });
    }

    private void getVerificationCode() {
        String phoneString = phone.get();
        if (phoneString != null) {
            phoneString = phoneString.replaceAll(" ", "");
        }

        if (StringUtils.isEmpty(phoneString)) {
            ToastUtils.showShort(R.string.phone_can_not_null);
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneString)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }
        // The phone is encoded the same way as in the submit path, so both requests carry the same
        // form of the number.
        byte[] byte_phone = AESTool.AESEncode(phoneString);
        byte_phone = Base64.encode(byte_phone, Base64.DEFAULT);
        String phoneRes = new String(byte_phone);
        GetVerificationCodeRequest getVerificationCodeRequest = new GetVerificationCodeRequest(phoneRes, "1", 11);
        RetrofitClient.getInstance().create(ApiMineService.class).GetVerificationCode(getVerificationCodeRequest).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver(ChangePhoneViewModel.this) {
            @Override
            public void onSuccess(Object o) {
                // Only success sets isCoded; the countdown has already started in codeCommand,
                // whatever the outcome.
                isCoded = true;
                ToastUtils.showShort(R.string.verification_code_has_send);
            }
        });
    }

    @Override
    public void SendErrorMessage(int code, String message) {
        // Any error other than an invalid token stops the countdown and allows a new code request
        // by resetting mTime; with an invalid token the countdown keeps running.
        if (code != BaseObserver.ErrorCode.TOKEN_INVALID) {
            codeCountDown.set(mContext.getString(R.string.get_verification_code_again));
            mTime = COUNT;
            mHandler.removeMessages(MESSAGE_COUNT_DOWN);
        }
    }
}
