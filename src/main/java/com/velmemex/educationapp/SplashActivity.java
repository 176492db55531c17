/*
 * Launch screen that decides where the app goes next and, for returning users, silently logs in
 * again before opening the main route. onCreate either shows the agreement dialog or goes straight
 * into inMain; the dialog's agree callback starts third-party setup and then resumes the same
 * flow. inMain sends first-time users without stored credentials to the guide screen, and everyone
 * else reaches next. next opens MainActivity for signed-out users, or otherwise picks the password
 * or WeChat re-login. Both logins decrypt the returned phone and card numbers, store the user,
 * register a push alias and set IS_LOGIN, then always leave for /main/Index, even on failure.
 */
package com.velmemex.educationapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.request.WeChatLoginRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.main.utils.AgreementNoticeManager;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 启动页
 **/
public class SplashActivity extends Activity implements AgreementNoticeManager.AgreeClickListener {
    public static final int STORAGE_PERMISSION_R_CODE = 11003;
    public static final int GO_TO_DETAILS_REQUEST_CODE = 11004;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false, so a fresh install or cleared preferences always lands in the dialog
        // path.
        boolean agreeAgreement = SPUtils.getInstance().getBoolean("agree_agreement", false);
        if (!agreeAgreement) {
            AgreementNoticeManager agreementNoticeManager = new AgreementNoticeManager(this);
            // Registering this activity as the listener is what lets agree() continue the launch
            // once the user accepts. Until then the activity shows only the dialog.
            agreementNoticeManager.setAgreeClickListener(this);
            agreementNoticeManager.showAgreementDialog();
        } else {
            // When the launch intent only brings an existing task forward, this splash instance
            // closes at once instead of running the login flow again.
            if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
                finish();
                return;
            }
            KLog.e("进入欢迎页面");
            // Status bar setup happens only on this branch; the agree() route reaches inMain
            // without it.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.color_white).init();
            inMain();

        }

    }


    /**
     * Reads one application meta-data entry as text via toString. It returns null when the key is
     * absent, when the bundle is missing, or when the package lookup fails; in that last case it
     * only logs the exception.
     */
    private String getMetaDataValue(Context context, String key) {
        String metaDataValue = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                Object value = applicationInfo.metaData.get(key);
                if (value != null) {
                    metaDataValue = value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return metaDataValue;
    }

    //进入主页面
    private void inMain() {
        // first_login defaults to true, so every launch counts as the first until it is written
        // false.
        boolean isFirst= SPUtils.getInstance().getBoolean("first_login",
                        true);
        // The guide is shown only when both the stored phone and password are empty. A user with
        // saved credentials skips it even on a first launch.
        if (isFirst&&UserInfoUtils.getPhone().isEmpty() && UserInfoUtils.getPassword().isEmpty()) {
            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
            startActivity(intent);
            // Written after startActivity so the guide appears just once; later launches take the
            // else branch.
            SPUtils.getInstance().put("first_login", false);
            finish();
        } else {

            // Only for this exact package name is next() delayed by 1200 milliseconds, which keeps
            // the splash visible. Any other package proceeds immediately.
            if(getApplication().getPackageName().equals("com.yxyk.educationapp")){
                //延时加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        next();
                    }
                }, 1200);
            }else {
                next();
            }

        }


    }


    @Override
    public void agree() {
        ((AppApplication) getApplication()).initThirdParty();
        inMain();
    }

    private void next() {
        // The signed-out case needs all three: IS_LOGIN false, no stored phone and no stored
        // password. If any credential remains, a re-login is attempted even when IS_LOGIN is
        // false.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false) && UserInfoUtils.getPhone().isEmpty()
                && UserInfoUtils.getPassword().isEmpty()) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A stored open id selects the WeChat path; otherwise the stored phone and password
            // are used.
            if (StringUtils.isEmpty(UserInfoUtils.getUserWxOpenId())) {
                normalLogin();
            } else {
                //微信登录
                WeChatLogin(UserInfoUtils.getUserWxOpenId());
            }
        }

    }

    //普通登录
    private void normalLogin() {

        // Both values are AES-encrypted and then Base64-encoded before sending. The request
        // constructor takes the phone first and the password second.
        byte[] encodeUser = AESTool.AESEncode(UserInfoUtils.getPassword());
        byte[] encodeMobileNumber = AESTool.AESEncode(UserInfoUtils.getPhone());
        String PWord = Base64.encodeToString(encodeUser, Base64.DEFAULT);
        String encodPhone = Base64.encodeToString(encodeMobileNumber, Base64.DEFAULT);
        ReLoginRequest request = new ReLoginRequest(encodPhone, PWord);
        request.setApplicationId(BuildConfigHelper.getApplicationId());
        request.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(MineBaseService.class).ReLogin(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {

                        // When isMsg is false, saving is skipped but control still falls through
                        // to navigation. A rejected login therefore leaves the stored state
                        // unchanged.
                        if (response.isMsg()) {
                            // The response type is raw, so info has to be cast. Any other payload
                            // type would throw here, and RxJava would route that exception to the
                            // error consumer below.
                            UserInfoBean userInfoBean = (UserInfoBean) response.getInfo();
                            // 解密手机号和身份证号
                            byte[] phoneByte;
                            byte[] cardByte;
                            try {
                                // Flag 0 is Base64.DEFAULT, the same encoding used when sending.
                                // AESTool.decoder then reverses the encryption before the bytes
                                // are read as UTF-8.
                                phoneByte = Base64.decode(userInfoBean.getPhone(), 0);
                                cardByte = Base64.decode(userInfoBean.getCardNo(), 0);
                                byte[] theBytes = AESTool.decoder(phoneByte);
                                byte[] cardByteResult = AESTool.decoder(cardByte);
                                userInfoBean.setPhone(new String(theBytes, "utf-8"));
                                userInfoBean.setCardNo(new String(cardByteResult, "utf-8"));

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            UserInfoUtils.saveUserInfo(userInfoBean);

                            // The id is read back from preferences after saving. It serves both as
                            // the alias sequence number and, as text, as the alias itself.
                            int userId = SPUtils.getInstance().getInt("userId");

                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            //保存登录状态
                            SPUtils.getInstance().put("IS_LOGIN", true);
                        }
                        // Navigation and finish run whether or not isMsg was true, so the splash
                        // never stays open after a response.
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or processing failure the user still reaches the main
                        // route, and no message is shown.
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                });
    }

    //微信登录
    private void WeChatLogin(String openId) {
        WeChatLoginRequest request = new WeChatLoginRequest();
        // The request carries the stored union id and uses the package name as application id,
        // whereas the password path takes its id from BuildConfigHelper.
        request.setUnionId(UserInfoUtils.getUserWxUnionId());
        request.setApplicationId(getApplication().getPackageName());
        RetrofitClient.getInstance().create(ApiService.class).WeChatLogin(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> response) throws Exception {

                        // Runs the same decrypt, save, alias and IS_LOGIN steps as normalLogin,
                        // but the typed response needs no cast.
                        if (response.isMsg()) {
                            UserInfoBean userInfoBean = response.getInfo();
                            // 解密手机号和身份证号
                            byte[] phoneByte;
                            byte[] cardByte;
                            try {
                                phoneByte = Base64.decode(userInfoBean.getPhone(), 0);
                                cardByte = Base64.decode(userInfoBean.getCardNo(), 0);
                                byte[] theBytes = AESTool.decoder(phoneByte);
                                byte[] cardByteResult = AESTool.decoder(cardByte);
                                userInfoBean.setPhone(new String(theBytes, "utf-8"));
                                userInfoBean.setCardNo(new String(cardByteResult, "utf-8"));

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            UserInfoUtils.saveUserInfo(userInfoBean);
                            int userId = SPUtils.getInstance().getInt("userId");

                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            //保存登录状态
                            SPUtils.getInstance().put("IS_LOGIN", true);
                        }
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure shows a short toast, unlike the password path, then navigates
                        // the same way as success.
                        ToastUtils.showShort("登录失败");
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                });
    }


}
