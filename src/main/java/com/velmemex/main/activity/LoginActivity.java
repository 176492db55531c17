/*
 * Login screen built on the mvvmhabit base activity, with LoginViewModel bound through data
 * binding. initData injects the routed flags and sets up the password-visibility toggle, phone
 * formatting and the agreement and privacy links. It then hands the flags, and this activity as
 * ActionListener, to the view model. When the view model asks for WeChat login,
 * getWeChatAccessToken uses the Umeng share SDK. It removes any earlier authorization, then
 * fetches the profile, whose openid and unionid go to WeChatLogin. onActivityResult forwards
 * results to the SDK, and onDestroy releases it.
 */
package com.velmemex.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityLoginBinding;
import com.velmemex.main.viewmodel.LoginViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements LoginViewModel.ActionListener {
    /**
     * Read from the intent by ARouter.inject in initData and then passed on to the view model.
     */
    boolean toLastPage;
    /**
     * Also read from the intent; when true, the screen opens in register mode and reports result
     * code 1234 to its caller.
     */
    boolean enterRegisterPage;
    /**
     * Callbacks for deleteOauth in getWeChatAccessToken. Only a WEIXIN completion continues the
     * flow; start, error and cancel are just logged.
     */
    UMAuthListener deleteAuthListener = new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    KLog.e("Rovik:删除授权开始");
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    KLog.e("Rovik:删除授权完成");
                    // After the old authorization is removed, request the user info again
                    switch (share_media) {
                        case WEIXIN:
                            KLog.e("Rovik:删除微信授权完成");
                            UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                            break;
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    KLog.e("Rovik:删除授权失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    KLog.e("Rovik:删除授权取消");
                }
            };
    /**
     * Receives the WeChat profile from getPlatformInfo. A null map, or one without openid, stops
     * the login with only a log line and no message to the user.
     */
    UMAuthListener authListener = new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    KLog.e("Rovik:获取用户资料开始");
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    KLog.e("Rovik:获取用户资料成功");
                    switch (platform) {
                        case WEIXIN:
                            if (data == null || !data.containsKey("openid")) {
                                KLog.e("Rovik:获取用户资料失败");
                            } else {
                                KLog.e("登录aaaaaaaa");
                                // Map.get returns null for a missing unionid, profile_image_url or
                                // name, and that null is passed on unchanged to WeChatLogin and to
                                // saveUserWxUnionId.
                                viewModel.WeChatLogin(data.get("openid"), data.get("unionid"), data.get("profile_image_url"), data.get("name"));
                                UserInfoUtils.saveUserWxUnionId(data.get("unionid"));
                            }
                            break;
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    KLog.e("Rovik:获取用户资料失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    KLog.e("Rovik:获取用户资料取消");
                }
            };



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
            return BR.loginViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before setToLastPage and the enterRegisterPage check below, because it fills
        // both flags from the intent.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarView(R.id.login_status_bar).init();
        binding.activityLoginLogoImg.setImageResource(BuildConfigHelper.getLoginLogo());
        // Shows the password as plain text while pSwitchObservable is true and masks it otherwise;
        // both branches then move the cursor to the end of the text.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.activityLoginPasswordEdText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.activityLoginPasswordEdText.setSelection(binding.activityLoginPasswordEdText.getText().length());
                } else {
                    binding.activityLoginPasswordEdText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.activityLoginPasswordEdText.setSelection(binding.activityLoginPasswordEdText.getText().length());
                }
            }
        });
        TextWatcher textWatcher = EditTextFormatterUtils.formatterPhoneEditText(binding.activityLoginPhoneEdText);
        // The watcher built for the phone field is registered on that same field here.
        binding.activityLoginPhoneEdText.addTextChangedListener(textWatcher);
        binding.loginUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 opens the user agreement; toWebView treats every other value,
                // including the 2 below, as the privacy policy.
                toWebView(1);
            }
        });
        binding.loginPrivacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toWebView(2);
            }
        });
        // The flags and the listener are given to the view model only after injection has filled
        // the flags.
        viewModel.setToLastPage(toLastPage);
        viewModel.setActionListener(this);
        if (enterRegisterPage) {
            // Result code 1234 is set up front, so the caller receives it however this screen
            // closes, including by back press.
            setResult(1234);
            viewModel.register.set(true);
        }else {
            viewModel.register.set(false);
        }
        // Any change to finishWithRequestCode closes the screen; in register mode, result 1234 is
        // set again first.
        viewModel.finishWithRequestCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(enterRegisterPage){
                    setResult(1234);
                }
                finish();
            }
        });
    }

    private void toWebView(int position) {
        String url = "";
        switch (position){
            case 1:
                url = BuildConfigHelper.getAgreementUrl();
                break;
            default:
                url = BuildConfigHelper.getPrivacyPolicyUrl();
                break;
        }
        // For example, with address U, app name N and training id T, the result is
        // U?fromApp=N&instId=T&noNavbar=1. The values are inserted without URL encoding.
        url = String.format("%s?fromApp=%s&instId=%s&noNavbar=1",
                url,
                getResources().getString(R.string.application_name),
                BuildConfigHelper.getTrainingId());
        // Opens the /base/H5 route with the built address in the H5Url extra.
        ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void getWeChatAccessToken() {
        KLog.e("登录:点击了微信登录");
        // If the WeChat app is not installed, only a toast is shown and no authorization starts.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort("请先安装微信客户端");
        } else {
            boolean isAuth = UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN);
            KLog.e("Rovik:是否曾经授权:" + isAuth);
            // An existing authorization is deleted first so that fresh user info is fetched
            if (isAuth){
                UMShareAPI.get(this).deleteOauth(this,SHARE_MEDIA.WEIXIN,deleteAuthListener);
            }else {
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the Umeng SDK so it can finish a pending
        // authorization and call the listeners above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    UMAuthListener getInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (map == null || !map.containsKey("openid")) {
                ToastUtils.showShort("获取用户信息失败，请重试");
            } else {
                KLog.e("登录aaaaaaaa");
                viewModel.WeChatLogin(map.get("openid"), map.get("unionid"), map.get("profile_image_url"), map.get("name"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.showShort("获取用户信息失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.showShort("已取消");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the Umeng SDK release what it holds for this activity once the activity is
        // destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super.onBackPressed begins closing the screen, sends the REFRESH_MY_POINTS token
        // with no payload through the mvvmhabit Messenger.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
