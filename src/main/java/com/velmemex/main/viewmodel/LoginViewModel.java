/*
 * Runs a phone-number log-in screen with three modes: password log-in, registration with an SMS
 * code, and binding a phone to a WeChat identity when the server cannot match a WeChat log-in.
 * Bound commands check the agreement box, validate input in checkData, then send AES-encoded,
 * Base64-wrapped credentials through Retrofit. A successful log-in or bind response has its phone
 * and card number decoded, the user saved, a push alias set, and the screen closed. A private
 * HandlerThread runs both the code countdown and the alias call, so mTime is changed on that
 * thread and read by getCodeClick.
 */
package com.velmemex.main.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.BitmapUtil;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.RegisterRequest;
import com.velmemex.main.request.WeChatBindRequest;
import com.velmemex.main.request.WeChatLoginRequest;
import com.velmemex.main.service.ApiService;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {
    /**
     * Label of the get-code button; holds the get-code string while idle and the seconds left
     * while counting down.
     */
    public ObservableField<String> codeCountDown = new ObservableField<>("");
    /**
     * Seconds left in the countdown. It equals COUNT only while no countdown is running, which is
     * what getCodeClick tests before sending a new request.
     */
    private int mTime = COUNT;
    private static final int MESSAGE_COUNT_DOWN = 1;
    /**
     * Starts a countdown. It has no branch of its own in mCallback and falls to the final else,
     * which schedules the first tick one second later.
     */
    private static final int MSG_SEND_COUNT_DOWN = 1002;
    private static final int MSG_SET_ALIAS = 1001;

    private static final int COUNT = 60;
    //是否为注册模式(默认是注册)
    public ObservableBoolean register = new ObservableBoolean(true);
    /**
     * True after WeChatLogin gets result code 20014. loginClick then binds instead of logging in,
     * and getVerificationCode sends type "2" instead of "1".
     */
    public ObservableBoolean weChatBind = new ObservableBoolean(false);
    //是否同意协议
    public ObservableBoolean checkBoxChecked = new ObservableBoolean(false);
    public ObservableField<String> mockAvatar = new ObservableField<>();

    /**
     * Set from the code request's result and cleared when the countdown ends.
     */
    private ObservableBoolean isGetCode = new ObservableBoolean(false);

    /**
     * Avatar that uploadingPhoto downloads; WeChatLogin replaces it with the faceUrl it receives.
     */
    private String wxAvatarUrl = "https://avatar.example/default/132";

    private Handler handler;
    private String mPhone;
    /**
     * Kept from WeChatLogin so that a later WeChatBind can reuse the WeChat identity; loginClick
     * only binds while this is non-empty.
     */
    private String wxOpenId;
    private String wxUnionId;

    private String wxNickName;
    /**
     * Runs on the HandlerThread from initHandler, not the main thread. A countdown starting at
     * mTime 60 shows 60, 59, ... 1 a second apart, and on the next tick, with mTime at 0, restores
     * the label and resets mTime to 60.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MESSAGE_COUNT_DOWN) {
                if (mTime <= 0) {
                    codeCountDown.set(mApplication.getString(R.string.get_verification_code));
                    mTime = COUNT;
                    // Drops any tick still queued so the countdown cannot restart by itself after
                    // the reset.
                    handler.removeMessages(MESSAGE_COUNT_DOWN);
                    isGetCode.set(false);
                    return true;
                } else {
                    // The label is set before the decrement, so the first tick shows 60, not 59.
                    codeCountDown.set(mTime + "秒重新获取");
                    handler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
                    mTime--;
                }
            } else if (msg.what == MSG_SET_ALIAS) {
                // 在 Handler 线程中设置极光别名
                JPushInterface.setAlias(mApplication.getApplicationContext(), (Integer) msg.obj, msg.obj.toString());
                // Removes alias requests still queued behind this one, so a burst of them ends in
                // a single setAlias call.
                handler.removeMessages(MSG_SET_ALIAS);
            } else {
                handler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
            }
            return false;
        }
    };


    /**
     * Holds UI state that the view observes and that commands here flip.
     */
    public static class UIChangeObservable {
        //是否显示密码
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);

    }
    /**
     * Implemented by the host screen, which fetches the WeChat credential and later reports back
     * through WeChatLogin.
     */
    public interface ActionListener {
        //获取微信授权凭证
        void getWeChatAccessToken();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    //输入的账号
    public ObservableField<String> phone = new ObservableField<>("");
    //输入的密码
    public ObservableField<String> passWord = new ObservableField<>("");
    /**
     * SMS code typed by the user, needed for registering and for binding.
     */
    public ObservableField<String> code = new ObservableField<>("");

    //是否通过请求码来结束登录页面
    public ObservableBoolean finishWithRequestCode = new ObservableBoolean();
    private ActionListener actionListener;
    /**
     * When true, successful log-ins skip navigating to the index page and only close this screen,
     * returning to the page below.
     */
    private boolean toLastPage;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // The field is declared further down and is set here before the label text and the handler
        // need it.
        mApplication = application;
        codeCountDown.set(mApplication.getString(R.string.get_verification_code));
        initHandler();
    }

    /**
     * The thread is started before its Looper is read, because a HandlerThread has no Looper until
     * it runs.
     */
    private void initHandler() {
        HandlerThread handlerThread = new HandlerThread("LoginViewModel");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), mCallback);
    }

    //密码的显示、隐藏
    public BindingCommand deletePassCommandClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });
    //获取验证码
    public BindingCommand getCodeClick = new BindingCommand<>(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // Only requests a code while no countdown is running, so taps during the countdown do
            // nothing.
            if (mTime == COUNT) {
                getVerificationCode();
            }
        }
    });

    //忘记密码
    public BindingCommand forgetPassWordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/main/ResetPassword").navigation();
        }
    });

    public BindingCommand loginClick = new BindingCommand<>(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {

            // The agreement check comes first, so unchecked users see only the agreement toast,
            // not input errors.
            if (!checkAgreement()){
                return;
            }

            if (weChatBind.get()){
                // In bind mode, without a WeChat open id from WeChatLogin the tap does nothing and
                // shows no message.
                if(checkData()&&!StringUtils.isEmpty(wxOpenId)){
                    WeChatBind();
                }
            }else {
                if (!register.get()) {
                    // checkData also stores the trimmed phone in mPhone, which is why mPhone
                    // rather than phone is passed on.
                    if (checkData()) {
                        login(mPhone, passWord.get());
                    }
                } else {
                    if (checkData()) {
                        register(mPhone, passWord.get(), code.get());
                    }
                }
            }

        }
    });

    //直接登录按钮点击
    public BindingCommand directLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            register.set(false);
            // Switching modes unchecks the agreement box, so the user must agree again before
            // submitting.
            if(checkBoxChecked.get()) checkBoxChecked.set(false);
        }
    });

    //前往注册按钮点击
    public BindingCommand toRegisterClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clears any code typed earlier so registration cannot reuse it.
            code.set("");
            if(checkBoxChecked.get()) checkBoxChecked.set(false);
            register.set(true);
        }
    });
    //微信登录按钮点击
    public BindingCommand weiChatLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Without a listener the tap is ignored entirely, including the agreement check.
            if (actionListener!=null){
                if (!checkAgreement()){
                    return;
                }
                // The box is unchecked before the WeChat step, so a later bind in the same screen
                // needs a fresh agreement.
                checkBoxChecked.set(false);
                actionListener.getWeChatAccessToken();
            }
        }
    });

    public BindingCommand closeWindow = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    private Application mApplication;


    private void getVerificationCode() {
        // Spaces are stripped first, so "138 0000 0000" is checked and sent as "13800000000". A
        // null phone value throws here; the field starts as "".
        String replaceBlankPhone = Objects.requireNonNull(phone.get()).replaceAll(" ", "");
        if (StringUtils.isEmpty(replaceBlankPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(replaceBlankPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }
        showLoadingDialog();
        // Bind mode asks for type "2", any other mode for type "1".
        String type = weChatBind.get()?"2":"1";

        byte[] phoneIsAES = AESTool.AESEncode(replaceBlankPhone);
        String base64_UserName = Base64.encodeToString(phoneIsAES, Base64.DEFAULT);
        GetVerificationCodeRequest getVerificationCodeRequest = new GetVerificationCodeRequest(base64_UserName,type,11);
        RetrofitClient.getInstance().create(ApiService.class).GetVerificationCode(getVerificationCodeRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoadingDialog();
                        // Records whether the server accepted the request, whatever the later
                        // branch shows.
                        isGetCode.set(baseResponse.isMsg());
                        if (baseResponse.isMsg()) {
                            // Countdown starts only after a successful send, one second after this
                            // message.
                            handler.sendEmptyMessage(MSG_SEND_COUNT_DOWN);
                            ToastUtils.showShort(R.string.verification_code_has_send);
                        } else {
                            // Result code 20003 gets a fixed message; other failures show the
                            // server's own message.
                            if (baseResponse.getResultCode() == 20003){
                                ToastUtils.showShort("你已经注册，请使用统一账号登录");
                            }else{
                                ToastUtils.showShort(baseResponse.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showShort("获取验证码失败");
                    }
                });
    }

    private void login(String userName, String password) {
        // The digest is computed once and reused for both the request and the saved password, so
        // the stored value matches what the log-in sent.
        String mPassword = EncryptUtils.encryptMD5ToString(password);
        byte[] passWordByte = AESTool.AESEncode(mPassword);
        byte[] userNameByte = AESTool.AESEncode(userName);
        String base64_PassWord = Base64.encodeToString(passWordByte, Base64.DEFAULT);
        String base64_UserName = Base64.encodeToString(userNameByte, Base64.DEFAULT);
        LoginRequest loginRequest = new LoginRequest(base64_UserName, base64_PassWord);
        loginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        loginRequest.setCustomized(BuildConfigHelper.getIsCustomized());

        RetrofitClient.getInstance().create(ApiService.class).Login(loginRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>(this) {

                    @Override
                    public void onSuccess(UserInfoBean t) {
                        //保存登录状态

                        SPUtils.getInstance().put("IS_LOGIN", true);
                        try {
                            // The server returns phone and card number Base64-wrapped and
                            // AES-encoded; they are decoded in place so the saved bean holds
                            // readable values. Only UnsupportedEncodingException is caught here.
                            byte[] phoneByte = Base64.decode(t.getPhone(), Base64.DEFAULT);
                            byte[] cardNoByte = Base64.decode(t.getCardNo(), Base64.DEFAULT);
                            byte[]  phoneDecode = AESTool.decoder(phoneByte);
                            byte[]  cardNoDecode = AESTool.decoder(cardNoByte);
                            String  phone = new String(phoneDecode,"utf-8");
                            String  cardNo = new String(cardNoDecode,"utf-8");
                            t.setPhone(phone);
                            t.setCardNo(cardNo);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        //保存用户数据
                        UserInfoUtils.saveUserInfo(t);
                        //保存用户密码 (only as the MD5 digest that the log-in sends, never as typed)
                        UserInfoUtils.savePassword(mPassword);
                        UserInfoUtils.saveOriPassword(mPassword);
                        //登录成功后重置播放速度为1X
                        UserInfoUtils.saveUserPlaySpeed(1.0f);
                        // Login way 0 marks a password log-in; the WeChat path stores 1.
                        UserInfoUtils.setUserLoginWay(0);
                        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                        Messenger.getDefault().sendNoMsg("USER_SIGN_DATA_REFRESH");
                        //极光设置别名(用userID设置别名)
                        jPushSetAlias(t.getUserId());
                        // Navigation happens before the screen is flagged for closing, so the
                        // index page is already on its way when this screen ends.
                        if (!isToLastPage()) {
                            ARouter.getInstance().build("/main/Index").navigation();
                        }

                        finishWithRequestCode.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Called by the host after it has the WeChat credentials. Only the union id and package name
     * go to the server; the other values are kept in fields for the bind path and the avatar
     * upload.
     */
    public void WeChatLogin(String openId,String unionId, String faceUrl, String nickName){
        WeChatLoginRequest weChatLoginRequest = new WeChatLoginRequest();
        weChatLoginRequest.setUnionId(unionId);
        weChatLoginRequest.setApplicationId(getApplication().getPackageName());
        wxOpenId = openId;
        wxUnionId = unionId;
        wxAvatarUrl = faceUrl;
        wxNickName = nickName;

        RetrofitClient.getInstance().create(ApiService.class).WeChatLogin(weChatLoginRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> tBaseResponse) throws Exception {
                        dismissLoadingDialog();
                        // On success the same decode-and-save steps as a password log-in run, but
                        // the screen is ended with finish() instead of finishWithRequestCode.
                        if (tBaseResponse.isMsg()){
                            UserInfoBean info = tBaseResponse.getInfo();
                            try {
                                //解密
                                byte[] phoneByte = Base64.decode(info.getPhone(), Base64.DEFAULT);
                                byte[] cardNoByte = Base64.decode(info.getCardNo(), Base64.DEFAULT);
                                byte[] phoneDecode = AESTool.decoder(phoneByte);
                                byte[] cardNoDecode = AESTool.decoder(cardNoByte);
                                String phone = new String(phoneDecode, "utf-8");
                                String cardNo = new String(cardNoDecode, "utf-8");
                                info.setPhone(phone);
                                info.setCardNo(cardNo);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // The open id is not in the server reply, so it is copied from the
                            // field set at the start of WeChatLogin.
                            info.setOpenId(wxOpenId);
                            //保存登录状态
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            //保存用户数据
                            UserInfoUtils.saveUserInfo(info);
                            //登录成功后重置播放速度为1X
                            UserInfoUtils.saveUserPlaySpeed(1.0f);
                            //1微信登录
                            UserInfoUtils.setUserLoginWay(1);
                            Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            //极光设置别名(用userID设置别名)
                            jPushSetAlias(info.getUserId());
                            if (!isToLastPage()) {
                                ARouter.getInstance().build("/main/Index").navigation();
                            }

                            finish();
                        }else {
                            // Code 20014 does not end the screen; it switches to bind mode so the
                            // user can enter a phone and code, after which loginClick calls
                            // WeChatBind.
                            if (tBaseResponse.getResultCode() == 20014){
                                //需要绑定登录
                               weChatBind.set(true);
                            }else {
                                ToastUtils.showShort(tBaseResponse.getMessage());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("微信登录失败"+throwable.getMessage());
                    }
                });
    }

    /**
     * Uses mPhone and the code typed by the user, so it expects checkData to have just run, as
     * loginClick does before calling it.
     */
    public void WeChatBind(){
        WeChatBindRequest weChatBindRequest = new WeChatBindRequest();
        weChatBindRequest.setType(3);
        weChatBindRequest.setUnionId(wxUnionId);
        weChatBindRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        weChatBindRequest.setCode(code.get());
        String base64_UserName = Base64.encodeToString(AESTool.AESEncode(mPhone), Base64.DEFAULT);
        weChatBindRequest.setUserName(base64_UserName);
        RetrofitClient.getInstance().create(ApiService.class).WeChatBind(weChatBindRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) throws Exception {
                        // Code 20015 is tested before isMsg, so that result shows its fixed
                        // message whatever isMsg returns.
                        if (userInfoBeanBaseResponse.getResultCode() == 20015){
                            ToastUtils.showShort("该手机号已绑定微信登录");
                        }else if (!userInfoBeanBaseResponse.isMsg()){
                            ToastUtils.showShort(userInfoBeanBaseResponse.getMessage());
                        }else {
                            ToastUtils.showShort("绑定成功");
                            UserInfoBean info = userInfoBeanBaseResponse.getInfo();
                            try {
                                //解密
                                byte[] phoneByte = Base64.decode(info.getPhone(), Base64.DEFAULT);
                                byte[] cardNoByte = Base64.decode(info.getCardNo(), Base64.DEFAULT);
                                byte[] phoneDecode = AESTool.decoder(phoneByte);
                                byte[] cardNoDecode = AESTool.decoder(cardNoByte);
                                String phone = new String(phoneDecode, "utf-8");
                                String cardNo = new String(cardNoDecode, "utf-8");
                                info.setPhone(phone);
                                info.setCardNo(cardNo);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            info.setOpenId(wxOpenId);
                            //保存登录状态
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            //保存用户数据
                            UserInfoUtils.saveUserInfo(info);
                            //登录成功后重置播放速度为1X
                            UserInfoUtils.saveUserPlaySpeed(1.0f);
                            //上传头像
                            uploadingPhoto();
                            //微信昵称存到本地
                            UserInfoUtils.setNickName(wxNickName);
                            //极光设置别名(用userID设置别名)
                            jPushSetAlias(info.getUserId());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("微信登录失败");
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void register(String userName, String password, String code) {
        RegisterRequest registerRequest = new RegisterRequest();
        // The password goes through the same MD5-then-AES steps as login, so the account can then
        // be logged into with the same typed password.
        byte[] passWordByte = AESTool.AESEncode(EncryptUtils.encryptMD5ToString(password));
        byte[] userNameByte = AESTool.AESEncode(userName);
        String base64_PassWord = Base64.encodeToString(passWordByte, Base64.DEFAULT);
        String base64_UserName = Base64.encodeToString(userNameByte, Base64.DEFAULT);

        registerRequest.setCode(code);
        registerRequest.setToken("-1");
        registerRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        registerRequest.setPasswordEncrypted(base64_PassWord);
        registerRequest.setUserNameEncrypted(base64_UserName);
        registerRequest.setType(3);

        RetrofitClient.getInstance().create(ApiService.class).RegisterForCrm(registerRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isMsg()) {
                            ToastUtils.showShort(baseResponse.getMessage());
                            // Registration mode is turned off first so that loginClick, running
                            // its checks again, takes the password log-in branch with the same
                            // phone and password.
                            register.set(false);
                            loginClick.execute();
                        } else {
                            // Any failure keeps registration mode on so the user can retry without
                            // switching modes.
                            register.set(true);
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        register.set(true);
                        ToastUtils.showShort("注册失败");
                    }
                });
    }

    /**
     * Besides validating, stores the space-stripped phone in mPhone, which every submit path reads
     * afterwards; on any failure it shows one toast and returns false.
     */
    private boolean checkData() {
        mPhone = Objects.requireNonNull(phone.get()).replaceAll(" ", "");
        String passWords = passWord.get();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return false;
        }
        if (!RegexUtils.isMobileSimple(mPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return false;
        }

        // A code is needed in registration and bind modes, and not for a plain password log-in.
        if ((register.get()||weChatBind.get())&&StringUtils.isEmpty(code.get())){
            ToastUtils.showShort(R.string.mine_input_code);
            return false;
        }

        // Binding needs no password, so all password checks are skipped in bind mode.
        if (!weChatBind.get()){
            if (TextUtils.isEmpty(passWords)) {
                ToastUtils.showShort(R.string.password_number_can_not_be_empty);
                return false;
            }
            if (register.get()) {
                // Length is only limited when registering: "12345" (5 characters) is rejected,
                // while an existing account with a shorter password can still log in.
                if (passWords != null && (passWords.length() < 6 || passWords.length() > 18)) {
                    ToastUtils.showShort("密码应由6-18位数字、大小写英文组成");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 用户协议
     */
    private boolean checkAgreement() {
        if (!checkBoxChecked.get()){
            ToastUtils.showShort(getApplication().getString(R.string.agreement_toast));
            return false;
        }
        return true;
    }


    /**
     * 调用 Handler 来异步设置别名
     */
    private void jPushSetAlias(final Integer alias) {
        // Posts the alias to the background handler so setAlias runs off the calling thread.
        handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes every queued countdown tick and alias request so the callback stops acting after
        // the ViewModel is cleared.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isToLastPage() {
        return toLastPage;
    }

    public void setToLastPage(boolean toLastPage) {
        this.toLastPage = toLastPage;
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @SuppressLint("CheckResult")
    private void uploadingPhoto() {
        // When the avatar bitmap arrives it is sent as a Base64 string under field "1", the
        // returned value is saved as the user head, then the nickname is sent under field "8". The
        // screen closes only once both requests succeed.
        final CustomTarget<Bitmap> simpleTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                KLog.e("下载图片完成");
                String base64 = BitmapUtil.bitmapToString(resource);
                ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "1", base64);
                RetrofitClient.getInstance().create(ApiService.class).ChangeUserInfo(changeUserInfoRequest)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver<String>(LoginViewModel.this) {
                            @Override
                            public void onSuccess(String t) {
                                UserInfoUtils.saveUserHead(t);
                                UserInfoUtils.setNickName(wxNickName);
                                // The nickname update runs inside the avatar request's success
                                // handler, so it waits for the avatar upload to succeed and never
                                // runs if it fails.
                                ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "8", wxNickName);
                                RetrofitClient.getInstance().create(ApiService.class).ChangeUserInfo(changeUserInfoRequest)
                                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                        .compose(RxUtils.schedulersTransformer())
                                        .subscribe(new BaseObserver<String>(LoginViewModel.this) {

                                            @Override
                                            public void onSuccess(String t) {
                                                Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                                                if (!isToLastPage()) {
                                                    ARouter.getInstance().build("/main/Index").navigation();
                                                }
                                                finish();
                                            }
                                        });
                            }
                        });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        Glide.with(getApplication().getApplicationContext())
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                              @Override
                              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                  KLog.e("下载图片失败");
                                  e.printStackTrace();
                                  Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                                  if (!isToLastPage()) {
                                      ARouter.getInstance().build("/main/Index").navigation();
                                  }
                                  finish();
                                  // Returning false lets Glide also pass the failure to the
                                  // target, whose own handlers are empty.
                                  return false;
                              }
                              @Override
                              public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                  KLog.e("下载图片成功:"+resource);
                                  // Returning false lets Glide deliver the bitmap to simpleTarget,
                                  // which does the upload.
                                  return false;
                              }
                          }
                )


                .load(wxAvatarUrl)
                .into(simpleTarget);

    }
}
