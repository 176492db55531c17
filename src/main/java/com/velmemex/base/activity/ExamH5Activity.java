/*
 * Hosts an H5 exam page in a bridge web view and connects that page to the app's login state,
 * sharing and industry choice. initData first fetches the training's industry list. Only its
 * success callback calls initWidget, which wires the title bar, registers the JavaScript handlers
 * and sets the page URL in the view model, so webView stays null until that request succeeds. The
 * page pulls user data, asks for re-login or sharing, and toggles the title bar through the
 * registered handlers. The native industry popup pushes a new industry id back to the page through
 * the "changeIndustry" handler.
 */
package com.velmemex.base.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.adapter.PopChooseIndustryAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.IndustryListBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.databinding.ActivityExamH5Binding;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.share.ShareParameters;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.view.ListViewAdaptWidth;
import com.velmemex.base.viewModel.ExamH5ViewModel;

import java.io.UnsupportedEncodingException;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ExamH5Activity extends BaseActivity<ActivityExamH5Binding, ExamH5ViewModel> {
    /**
     * Base page address; initWidget appends the industry id to it directly, with no separator.
     */
    String H5Url;
    private BridgeWebView webView;
    private MaterialProgressBar progressBar;
    /**
     * JSON of the user data most recently sent to the page.
     */
    private String reLoginInfo;
    /**
     * Set while a re-login dialog is pending, so repeated "reLogin" calls from the page open only
     * one dialog.
     */
    private boolean isReLoginRunning;
    /**
     * Page callback kept from the latest "reLogin" request; usePasswordLogin answers it only after
     * a successful re-login.
     */
    private CallBackFunction reloadFunction;
    private WebViewUserData webViewUserData;
    private List<IndustryListBean> mList;
    /**
     * Index of the selected industry in mList, starting at 0 to match the first industry that
     * initWidget loads.
     */
    private int oldPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_h5;
    }

    @Override
    public int initVariableId() {
        return BR.examH5ViewModel;
    }


    /**
     * The user-data holder must exist before any handler calls getUserInfo, so it is created
     * before the industry request that leads to initWidget.
     */
    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        webViewUserData = new WebViewUserData();
        getIndustryData();
    }

    private void getIndustryData() {
        BaseRequest baseRequest = new BaseRequest();
        // The industry list is requested with token "-1" and the build's training id, so it does
        // not depend on a logged-in user.
        baseRequest.setToken("-1");
        baseRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class).GetTrainingIndustryList(baseRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<List<IndustryListBean>>() {
                    @Override
                    public void onSuccess(List<IndustryListBean> industryListBeans) {
                        mList = industryListBeans;
                        // With an empty list, the arrow and subtitle are left unchanged.
                        if (industryListBeans.size() > 0) {
                            binding.titleRightImage.setVisibility(View.VISIBLE);
                            binding.titleSubName.setText(industryListBeans.get(0).getIndustryName());
                        }
                        // Without industries the page opens for industry 0, none chosen.
                        initWidget(industryListBeans.size() > 0 ? industryListBeans.get(0).getIndustryId() : 0);
                    }
                });
    }

    /**
     * Runs only from the industry request's success callback, so everything that touches webView
     * elsewhere has to allow for it still being null.
     */
    private void initWidget(int industryId) {
        webView = binding.webView;
        progressBar = binding.progressBar;
        // The title back button steps back through web history first and closes the activity only
        // when there is none.
        binding.titleLeftImage.setOnClickListener(view -> {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });

        binding.rightClickView.setOnClickListener(v -> {
            popWindow(v);
        });

        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                binding.titleName.setText(s);
                super.onReceivedTitle(webView, s);
            }

            // Progress 100 hides the bar; any other value shows it again if hidden and updates it,
            // so a new navigation brings the bar back.
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(i);
                }
                super.onProgressChanged(webView, i);
            }
        });


        // 根据项目需要注册方法
        webView.registerHandler("getUserData", (data, function) -> {
            // Rebuilds the user data on every call, so the page always gets the current stored
            // values.
            reLoginInfo = getUserInfo();
            function.onCallBack(reLoginInfo);
        });

        // The callback is stored after reLogin() returns; this works because the dialog's buttons
        // are handled later, not during the call.
        webView.registerHandler("reLogin", (data, function) -> {
            if (!isReLoginRunning) {
                reLogin();
                reloadFunction = function;
                isReLoginRunning = true;
            }
        });


        // Opens the login screen, then answers at once with the current user data, before any new
        // login can finish.
        webView.registerHandler("login", (data, function) -> {
            ARouter.getInstance().build("/main/Login").navigation();
            reLoginInfo = getUserInfo();
            function.onCallBack(reLoginInfo);
        });


        webView.registerHandler("goBack", (data, function) -> {
            finish();
        });

        webView.registerHandler("goShare", (data, function) -> {
            goShare(data);
        });

        webView.registerHandler("showLoading", (data, function) -> {
            showLoadingDialog();
        });
        webView.registerHandler("hideLoading", (data, function) -> {
            dismissLoadingDialog();
        });

        // A missing or unparseable body, or no "isShow" key, leaves the title bar as it is.
        webView.registerHandler("toggleNavbar", (data, function) -> {
            final JSONObject param = JSON.parseObject(data);
            if (null != param) {
                if (param.containsKey("isShow")) {
                    if (param.getBoolean("isShow")) {
                        binding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleView.setVisibility(View.GONE);
                    }
                }
            }
        });


        // Setting the view model's URL field is what starts the load; for example, base "X" and
        // industry 5 give "X5", and an empty industry list gives "X0".
        viewModel.url.set(H5Url + industryId);
    }

    @Override
    protected void onPause() {
        if (null != webView) webView.onPause();
        super.onPause();
    }


    /**
     * JavaScript is switched back on here because onStop turns it off.
     */
    @Override
    protected void onResume() {
        if (null != webView) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.onResume();
        }
        super.onResume();
    }

    /**
     * Turns JavaScript off and stops loading while the activity is not visible; onResume undoes
     * the first step.
     */
    @Override
    protected void onStop() {
        if (null != webView) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.stopLoading();
        }
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // The view is detached from its parent before it is stopped, cleared and destroyed.
        if (null != webView) {
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            // A failure while destroying the view is only logged, so super.onDestroy still runs.
            try {
                webView.destroy();
            } catch (Throwable e) {
                Log.e("webView销毁失败！", e.toString());
            }
        }
        super.onDestroy();
    }


    /**
     * Fills the one shared WebViewUserData object and serialises it with fastjson; the userId
     * field carries the stored token.
     */
    private String getUserInfo() {
        try {
            webViewUserData.setUserId(UserInfoUtils.getToken());
            // A non-numeric age or sex is logged and skipped, so that field keeps whatever value
            // the shared object already had.
            try {
                webViewUserData.setAge(Integer.parseInt(UserInfoUtils.getAge()));
            } catch (NumberFormatException e) {
                KLog.e("年龄格式错误:" + e.toString());
            }
            webViewUserData.setBirthday(UserInfoUtils.getBirthday());
            webViewUserData.setCardNo(UserInfoUtils.getCardNo());
            webViewUserData.setPicUrl(UserInfoUtils.getPicUrl());
            webViewUserData.setPersonId(UserInfoUtils.getUserId());
            webViewUserData.setPhone(UserInfoUtils.getPhone());
            webViewUserData.setRealName(UserInfoUtils.getRealName());
            try {
                webViewUserData.setSex(Integer.parseInt(UserInfoUtils.getSex()));
            } catch (NumberFormatException e) {
                KLog.e("性别格式错误:" + e.toString());
            }
            return JSON.toJSONString(webViewUserData);
        } catch (Exception e) {
            // On any other failure, userId becomes "-1" and the fields set so far are still
            // serialised.
            webViewUserData.setUserId("-1");
            return JSON.toJSONString(webViewUserData);
        }
    }

    /**
     * The bridge data is parsed as ShareParameters; bad JSON or a null result throws, and the
     * catch block below only logs it.
     */
    private void goShare(String data) {
        try {
            ShareParameters shareParameters = JSON.parseObject(data, new TypeReference<ShareParameters>() {
            });
            final String shareUrl = shareParameters.getShareUrl();
            // Without a share link, the user gets a hint toast and no share screen opens.
            if (null != shareUrl && !shareUrl.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", shareUrl);
                bundle.putString("ShareTitle", getString(R.string.application_name));
                // Share text is five strings joined in order; the mock-or-real flag chooses the
                // score wording with the grade, and otherwise the count wording with the count.
                if (shareParameters.isMockOrReal()) {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s", getString(R.string.result_share0),
                            getString(R.string.application_name), getString(R.string.result_share_score1), shareParameters.getGrade(),
                            getString(R.string.result_share_score2)));
                } else {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s", getString(R.string.result_share0),
                            getString(R.string.application_name), getString(R.string.result_share1),
                            shareParameters.getCount(), getString(R.string.result_share2)));
                }
                startActivity(ShareActivity.class, bundle);
            } else {
                ToastUtils.showShort(R.string.share_tips);
            }
        } catch (Exception e) {
            KLog.e("尝试转换出错", e.toString());
        }
    }

    /**
     * The dialog decides between two paths: re-enter with the stored credentials, or clear the
     * session and start over at login.
     */
    private void reLogin() {
        reLoginDialog((dialog, which) -> {
            switch (which) {
                // The running flag is cleared here, before the network request ends, so the page
                // can ask again if this attempt fails.
                case POSITIVE:
                    usePasswordLogin();
                    isReLoginRunning = false;
                    dialog.dismiss();
                    MaterialDialogUtils.getInstance(this).setDialogNull();
                    break;
                // Clears the saved token, closes every activity and opens the login route, so the
                // stored page callback is never answered.
                case NEGATIVE:
                    SPUtils.getInstance().put("UserToken", "");
                    AppManager.getAppManager().finishAllActivity();
                    ARouter.getInstance().build("/main/Login").navigation();
                    isReLoginRunning = false;
                    dialog.dismiss();
                    MaterialDialogUtils.getInstance(this).setDialogNull();
                    break;
            }
        });
    }

    /**
     * The hardware back key follows the same history-first rule as the title button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // The back key is consumed here, so the default back handling does not run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The stored phone and password are AES-encoded, then Base64-encoded, and sent as account and
     * password.
     */
    private void usePasswordLogin() {
        showLoadingDialog();
        //对密码进行加密
        byte[] passwordBytes = AESTool.AESEncode(UserInfoUtils.getPassword());
        //对账号加密
        byte[] phoneBytes = AESTool.AESEncode(UserInfoUtils.getPhone());

        //加密成 base64
        String password64 = Base64.encodeToString(passwordBytes, Base64.DEFAULT);
        //账号转成 base64
        String account64 = Base64.encodeToString(phoneBytes, Base64.DEFAULT);

        // The application id and the customized flag come from the build config and go along with
        // the credentials.
        ReLoginRequest reLoginRequest = new ReLoginRequest(account64, password64);
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(MineBaseService.class).ReLogin(reLoginRequest).compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    dismissLoadingDialog();
                    // Phone and card number arrive Base64- and AES-encoded, so they are decoded in
                    // that reverse order before the user info is saved.
                    if (baseResponse.isMsg()) {
                        UserInfoBean userInfoBean = baseResponse.getInfo();
                        try {
                            byte[] decode = Base64.decode(userInfoBean.getPhone(), Base64.DEFAULT);
                            byte[] decodeCardNo = Base64.decode(userInfoBean.getCardNo(), Base64.DEFAULT);
                            byte[] decoder = AESTool.decoder(decode);
                            byte[] decoderCardNo = AESTool.decoder(decodeCardNo);
                            userInfoBean.setPhone(new String(decoder, "utf-8"));
                            userInfoBean.setCardNo(new String(decoderCardNo, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        UserInfoUtils.saveUserInfo(userInfoBean);
                        //需要给极光推送设置唯一标识

                        //设置极光推送别名
                        int userId = SPUtils.getInstance().getInt("userId");
                        // The push alias is the stored user id; the same number is also passed as
                        // the sequence argument.
                        JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                        reLoginInfo = getUserInfo();
                        reloadFunction.onCallBack(reLoginInfo);
                        ToastUtils.showShort(R.string.login_success);
                    } else {
                        // A rejected re-login resets the token to "-1", closes every activity and
                        // opens the login route.
                        ToastUtils.showShort(baseResponse.getMessage());
                        UserInfoUtils.setToken("-1");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                    }
                }, throwable -> {
                    // A network error only shows a toast and hides the loader; the stored page
                    // callback gets no answer.
                    ToastUtils.showShortSafe(R.string.please_check_u_network);
                    dismissLoadingDialog();
                });
    }


    /**
     * The arrow points up while the popup is open; the dismiss listener points it down again.
     */
    private void popWindow(View v) {
        binding.titleRightImage.setImageResource(R.mipmap.pull_up_arrow);
        View view = LayoutInflater.from(this).inflate((R.layout.choose_class_pop_window), null, true);
        // The popup is focusable and 60% of the screen tall, for example 1200 px on a 2000 px
        // screen.
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) (getHeight() * 0.6),
                true);
        initListView(popupWindow, view);
        popupWindow.showAsDropDown(v, 3, -40);
        popupWindow.setOnDismissListener(() -> binding.titleRightImage.setImageResource(R.mipmap.drop_down_arrow));
    }

    private int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * The adapter's highlight starts at oldPosition, so reopening the popup shows the current
     * choice.
     */
    private void initListView(PopupWindow popupWindow, View view) {
        PopChooseIndustryAdapter adapter = new PopChooseIndustryAdapter(this, mList);
        ListViewAdaptWidth classPopWindowList = view.findViewById(R.id.class_pop_window_list);
        adapter.setCurrentItem(oldPosition);
        classPopWindowList.setAdapter(adapter);
        classPopWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the current industry just closes the popup; a new one updates the
                // subtitle and sends the id as a string to the page, without reloading the URL.
                if (oldPosition != position) {
                    oldPosition = position;
                    binding.titleSubName.setText(mList.get(position).getIndustryName());
                    webView.callHandler("changeIndustry", String.valueOf(mList.get(position).getIndustryId()), function -> {
                    });
                }
                adapter.setCurrentItem(position);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Only called for the back key when onKeyDown defers to super, which it does not do for
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
