/*
 * Shows a JS-bridge web page whose address comes in as H5Url and answers the page's named bridge
 * calls with native actions. initData injects the extras and then calls initWidget. initWidget
 * wires the title bar, the page and progress clients and every handler, and only then hands the
 * URL to the view model. Page callbacks fill shared fields that other parts read later: shareUrl
 * and shareContent feed the share button, isReLoginRunning and reloadFunction connect the reLogin
 * call to the password-login result, and viewModel.isPay makes onResume reload once. The lifecycle
 * overrides pause, resume, switch off JS for and finally destroy the web view.
 */
package com.velmemex.base.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.databinding.ActivityH5Binding;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.share.ShareParameters;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.H5ActivityViewModel;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

@Route(path = "/base/H5")
public class H5Activity extends BaseActivity<ActivityH5Binding, H5ActivityViewModel> {
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;//用于发起人脸识别时的请求码
    /**
     * Filled from the "H5Url" extra by the injector, or by the fallback in initData; it stays null
     * when the extra is missing.
     */
    @Autowired
    String H5Url;//H5Url地址
    /**
     * Stays 0 unless the extra or the classDetail handler sets it. Only a value above 0 turns on
     * the class id, share button and sign-up toggling.
     */
    @Autowired
    int H5Extra = 0;//其他附加

    private BridgeWebView webView;
    private MaterialProgressBar progressBar;
    /**
     * Guards the reLogin handler so that a burst of page requests opens only one dialog. Either
     * dialog button clears it.
     */
    private boolean isReLoginRunning;
    /**
     * Latest JSON string built by getUserInfo, kept after each bridge reply.
     */
    private String reLoginInfo;
    /**
     * Reply channel of the page's pending reLogin call. The password-login success path answers it
     * with fresh user data.
     */
    private CallBackFunction reloadFunction;

    private WebViewUserData webViewUserData;
    /**
     * shareUrl comes only from the classDetail handler, and shareContent comes from the page
     * title. The title-bar share button reads both at click time.
     */
    private String shareUrl, shareContent;

    private ClassInfoBean classInfo; //记录要跳转的课程信息

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }

    @Override
    public int initVariableId() {
        return BR.h5ActivityViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .init();
        //使用ARouter注入参数，注入失败时直接从Intent读取H5Url
        try {
            // Injection must finish before initWidget, which reads H5Extra and H5Url. If it
            // throws, only H5Url is recovered from the Intent and H5Extra stays 0.
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
            H5Url = getIntent().getStringExtra("H5Url");
        }
        // One instance is reused. Every getUserData or re-login call overwrites its fields and
        // then serializes it.
        webViewUserData = new WebViewUserData();
        initWidget();
    }

    /**
     * 描述：初始化视图
     */
    private void initWidget() {
        // Example: H5Extra 5 sets classId 5 and shows the share button. H5Extra 9999 sets classId
        // 9999 but keeps the button hidden. At 0 nothing here runs.
        if (H5Extra > 0) {
            viewModel.classId.set(H5Extra);
            binding.titleView.setRightVisibility(H5Extra != 9999);
            binding.titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Until the page has sent a ShareUrl through classDetail, a click only shows
                    // the share tip.
                    if (shareUrl == null || shareUrl.equals("")) {
                        ToastUtils.showShort(R.string.share_tips);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("ShareLink", shareUrl);
                        bundle.putString("ShareTitle", getString(R.string.application_name));
                        bundle.putString("ShareContent", shareContent);
                        // The class id is read at click time, so a later classDetail update is the
                        // one that gets shared.
                        bundle.putInt("ClassId", viewModel.classId.get());
                        startActivity(ShareActivity.class, bundle);
                    }
                }
            });
        }
        webView = binding.webView;
        progressBar = binding.progressBar;

        // The left title button walks back through the page history and finishes only when no
        // history is left. onKeyDown repeats this for the hardware back key.
        binding.titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        // The bridge client stays the page client. onPageFinished adds nothing beyond it.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is both the shown title and the text shared by the title-bar
                // button. The title bar appears only once a title arrives.
                shareContent = title;
                binding.titleView.setTitleName(title);
                binding.titleView.setVisibility(View.VISIBLE);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears for any lower value. A reload or a new link
                // therefore shows progress again from the start.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);//开始加载网页时显示进度条
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // Each handler name below is what the page calls, and data is the JSON string the page
        // sends. Only getUserData, and reLogin later on, reply through the callback.
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }
        });

        webView.registerHandler("reLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // While a dialog is open, later reLogin calls are dropped and never answered. Only
                // the first call's callback is kept.
                if (!isReLoginRunning) {
                    reLogin();
                    reloadFunction = function;
                    isReLoginRunning = true;
                }
            }
        });

        webView.registerHandler("goShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                goShare(data);
            }
        });

        webView.registerHandler("showLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Shows the loading dialog without replying to the page. The page must later call
                // hideLoading.
                showLoadingDialog();
            }
        });

        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });

        webView.registerHandler("showMaterial", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JSONObject json = JSON.parseObject(data);
                if (json != null) {
                    String pdfUrl = json.getString("pdfUrl");
                    if (TextUtils.isEmpty(pdfUrl)) {
                        ToastUtils.showShort("资源不存在，文件下载失败！");
                    } else {
                        openFiles(String.format("https:%s", pdfUrl));
                    }
                }
            }
        });

        webView.registerHandler("goClassDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JSONObject json = JSON.parseObject(data);
                if (json != null) {
                    // The title is inserted into the query as it arrives. This URL is used only
                    // when the ClassIntro screen is opened.
                    String url = String.format("%s?classId=%s&instId=%s&fromApp=tpjy&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(), json.getIntValue("classId"), BuildConfigHelper.getTrainingId(), json.getString("title"));
                    // Cases by type. With no type, or with type 0, the ClassIntro screen opens.
                    // With 1 or 3, a bought class is saved and this screen closes. An unbought
                    // class with point > 0 opens the point detail screen, and any other unbought
                    // class opens ClassIntro. With 2, the class is saved directly. Any other type
                    // does nothing.
                    if (json.getInteger("type") != null) {
                        int classType = json.getInteger("type");
                        switch (classType) {
                            case 0:
                                ARouter.getInstance().build("/base/ClassIntro")
                                        .withInt("classId", json.getIntValue("classId"))
                                        .withString("className", json.getString("title"))
                                        .withString("H5Url", url)
                                        .navigation();
                                break;
                            case 1:
                            case 3:
                                if (json.getBooleanValue("isBuy")) {//已购买,直接开通
                                    // Kept in the field, but saveSelectedClass receives it
                                    // directly, and nothing else here reads it.
                                    classInfo = new ClassInfoBean();
                                    classInfo.setClassId(json.getIntValue("classId"));
                                    classInfo.setClassName(json.getString("title"));
                                    saveSelectedClass(classInfo);
                                } else {
                                    if (json.getIntValue("point") > 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("classId", json.getIntValue("classId"));
                                        // The object returned by this route is used only for its
                                        // class name. startContainerActivity then opens that class
                                        // with the classId bundle.
                                        Class sharedActivity = ARouter.getInstance().build("/UserFragment/pointClassDetail").navigation().getClass();
                                        String canonicalName = sharedActivity.getCanonicalName();
                                        viewModel.startContainerActivity(canonicalName, bundle);
                                    } else {
                                        ARouter.getInstance().build("/base/ClassIntro")
                                                .withInt("classId", json.getIntValue("classId"))
                                                .withString("className", json.getString("title"))
                                                .withString("H5Url", url)
                                                .navigation();
                                    }
                                }
                                break;
                            case 2:
                                classInfo = new ClassInfoBean();
                                classInfo.setClassId(json.getIntValue("classId"));
                                classInfo.setClassName(json.getString("title"));
                                saveSelectedClass(classInfo);
                                break;
                        }
                    } else {
                        ARouter.getInstance().build("/base/ClassIntro")
                                .withInt("classId", json.getIntValue("classId"))
                                .withString("className", json.getString("title"))
                                .withString("H5Url", url)
                                .navigation();
                    }
                }
            }
        });

        webView.registerHandler("goMemberLearn", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                JSONObject json = JSON.parseObject(data);
                if (json != null) {
                    // Saves the class without checking any type or purchase state. A successful
                    // submit closes this screen.
                    ClassInfoBean classInfo = new ClassInfoBean();
                    classInfo.setClassId(json.getIntValue("classId"));
                    classInfo.setClassName(json.getString("title"));
                    saveSelectedClass(classInfo);
                }
            }
        });

        webView.registerHandler("classDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject json = JSON.parseObject(data);
                    if (json != null) {
                        // Example: {"ShareUrl":"…","IsBuy":false,"ClassId":12} sets classId and
                        // H5Extra to 12, hides the share button and shows the sign-up button.
                        // Without ClassId, H5Extra keeps its earlier value.
                        shareUrl = json.getString("ShareUrl");
                        viewModel.isBuy.set(json.getBooleanValue("IsBuy"));
                        if (json.containsKey("ClassId")) {

                            binding.titleView.setRightVisibility(false);
                            int classId = json.getIntValue("ClassId");
                            KLog.e("获取到班级id是:" + classId);
                            viewModel.classId.set(classId);
                            H5Extra = classId;

                        }
                        KLog.e("获取班级信息成功:" + viewModel.isBuy.get());
                        KLog.e("H5Extra:" + H5Extra);
                        // The sign-up button follows IsBuy only for a positive H5Extra, so a page
                        // with no class leaves it as the layout has it.
                        if (H5Extra > 0) {

                            if (viewModel.isBuy.get()) {
                                binding.immediatelySignUp.setVisibility(View.GONE);
                            } else {
                                binding.immediatelySignUp.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    KLog.e("获取班级信息失败：" + e.toString());
                }
            }
        });
        webView.registerHandler("toPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject json = JSON.parseObject(data);
                    if (json != null) {
                        if (json.containsKey("classIds")) {
                            // Set before opening the purchase screen, so the page reloads once
                            // when this screen resumes.
                            viewModel.isPay = true;
                            // The page's classIds string becomes goodIds, and its classPrice
                            // becomes pointPrice.
                            ARouter.getInstance().build("/base/BuyClass")
                                    .withString("goodIds", json.getString("classIds"))
                                    .withInt("point", json.getInteger("point"))
                                    .withString("pointPrice", json.getString("classPrice"))
                                    .navigation();
                        }
                    }
                } catch (Exception e) {
                    KLog.e("获取班级信息失败：" + e.toString());
                }
            }
        });

        webView.registerHandler("h52h5", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject json = JSON.parseObject(data);
                    if (json != null) {
                        JSONObject query = json.getJSONObject("query");
                        // Example: query {"id":7,"title":"X"} opens a new H5Activity on the
                        // collegeDetail page with H5Extra 7. The new screen then has the class id
                        // and share features turned on.
                        String url = String.format("%scollegeDetail?id=%s&title=%s&instId=%s&fromApp=%s&noNavbar=1",
                                BuildConfigHelper.getH5BaseUrl(),
                                query.getIntValue("id"),
                                query.getString("title"),
                                BuildConfigHelper.getTrainingId(),
                                BuildConfigHelper.getFromApp());
                        int classID = query.getIntValue("id");

                        ARouter.getInstance().build("/base/H5")
                                .withString("H5Url", url)
                                .withInt("H5Extra", classID)
                                .navigation();
                    }
                } catch (JSONException e) {
                }
            }
        });
        KLog.e("Kestrin:H5Url:" + H5Url);
        // The URL is published to the view model last, after all clients and handlers are in
        // place.
        viewModel.url.set(H5Url);
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW. Any failure, for example no such app,
     * shows the same download-failed toast.
     */
    private void openFiles(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("资源不存在，文件下载失败！");
        }
    }

    /**
     * The selection is stored locally before the request is sent, so it stays stored even if the
     * submit fails. Only a successful response sends RETURN_TO_MEMBER_STUDY and closes this
     * screen.
     */
    private void saveSelectedClass(ClassInfoBean infoBean) {
        UserClassInfoUtils.saveUserSelectClassInfo(infoBean);
        SubmitUserSelectClassRequest submitUserSelectClassRequest = new SubmitUserSelectClassRequest();
        submitUserSelectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        submitUserSelectClassRequest.setClassId(infoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(submitUserSelectClassRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel) {
                    @Override
                    public void onSuccess(DefaultResponseInfo t) {
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");//返回到会员学习
                        H5Activity.this.finish();
                    }
                });
    }

    /**
     * 描述：当进入到其他activity时，暂停webView
     */
    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    /**
     * 描述：回到该webView，重新进入到webView的页面
     */

    @Override
    protected void onResume() {
        if (webView != null) {
            // JavaScript is switched back on here because onStop switches it off.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.onResume();
            // After a purchase was started through toPay, the page reloads exactly once and the
            // flag is cleared.
            if (viewModel.isPay) {
                webView.reload();
                viewModel.isPay = false;
            }
        }
        super.onResume();
    }

    /**
     * 描述：当activity不再可见时，禁用webView执行JS脚本
     */
    @Override
    protected void onStop() {
        if (webView != null) {
            // A hidden page runs no scripts and stops loading until onResume turns JS back on.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.stopLoading();
        }
        super.onStop();
    }

    /**
     * 描述：释放WebView占用的资源
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is taken out of its parent before destroy. A failing destroy is logged
            // instead of thrown, so super.onDestroy still runs.
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable e) {
                Log.e("webView销毁失败！", e.toString());
            }
        }
        super.onDestroy();
    }


    /**
     * Always returns JSON. A non-numeric age or sex only skips that field, which keeps its
     * previous value. Any other exception sets userId to "-1" and still serializes whatever is in
     * the shared object.
     */
    private String getUserInfo() {
        try {
            webViewUserData.setUserId(UserInfoUtils.getToken());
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
            webViewUserData.setUserId("-1");
            return JSON.toJSONString(webViewUserData);
        }
    }

    /**
     * Parses the page data into ShareParameters. Any parse or later error is only logged.
     */
    private void goShare(String data) {
        try {
            ShareParameters shareParameters = JSON.parseObject(data, new TypeReference<ShareParameters>() {
            });
            String shareUrl = shareParameters.getShareUrl();
            // This local shareUrl hides the field, so a share from here leaves the title-bar share
            // URL unchanged.
            if (shareUrl == null || shareUrl.equals("")) {
                ToastUtils.showShort(R.string.share_tips);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", shareUrl);
                bundle.putString("ShareTitle", getString(R.string.application_name));
                // The text joins result_share0, the app name and a phrase around the grade or the
                // count. Which one is chosen depends on isMockOrReal.
                if (shareParameters.isMockOrReal()) {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s",
                            getString(R.string.result_share0),
                            getString(R.string.application_name),
                            getString(R.string.result_share_score1),
                            shareParameters.getGrade(),
                            getString(R.string.result_share_score2)));
                } else {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s",
                            getString(R.string.result_share0),
                            getString(R.string.application_name),
                            getString(R.string.result_share1),
                            shareParameters.getCount(),
                            getString(R.string.result_share2)));
                }
                bundle.putInt("ClassId", viewModel.classId.get());
                startActivity(ShareActivity.class, bundle);
            }
        } catch (Exception e) {
            Log.e("尝试转换出错", e.toString());
        }
    }

    /**
     * 描述：登录
     */
    private void reLogin() {
        // The positive button re-logs in with stored credentials. The negative button clears the
        // token, closes every activity and opens the Login route. Both clear isReLoginRunning and
        // drop the dialog held by MaterialDialogUtils.
        reLoginDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                switch (which) {
                    case POSITIVE: {
                        usePasswordLogin();
                        // The flag is cleared as soon as the request starts, before its result, so
                        // a new reLogin call can arrive while it is still running.
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(H5Activity.this).setDialogNull();
                        break;
                    }
                    case NEGATIVE: {
                        //返回登陆页，并finish所有activity
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(H5Activity.this).setDialogNull();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, whether the page goes back or the screen finishes.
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
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 描述：使用用户名和密码登录
     */
    private void usePasswordLogin() {

        showLoadingDialog();
        // The stored password and phone are each AES-encoded and then Base64-encoded, and sent
        // with the app id and customized flag.
        byte[] userPwdAesEncode = AESTool.AESEncode(UserInfoUtils.getPassword());
        byte[] userPhoneAesEncode = AESTool.AESEncode(UserInfoUtils.getPhone());
        String pwd = Base64.encodeToString(userPwdAesEncode, Base64.DEFAULT);
        String phone = Base64.encodeToString(userPhoneAesEncode, Base64.DEFAULT);
        ReLoginRequest loginRequest = new ReLoginRequest(phone, pwd);
        loginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        loginRequest.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(loginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The loading dialog is dismissed first on both the success and the
                        // failure branch. The error consumer dismisses it too.
                        dismissLoadingDialog();
                        if (response.isMsg()) {
                            UserInfoBean userInfo = (UserInfoBean) response.getInfo();
                            try {
                                // The phone and card number come back Base64-encoded and
                                // AES-encoded. They are decoded in that reverse order to UTF-8
                                // strings before saving.
                                byte[] desBase64Phone = Base64.decode(userInfo.getPhone(), Base64.DEFAULT);
                                byte[] desBase64CardNo = Base64.decode(userInfo.getCardNo(), Base64.DEFAULT);
                                byte[] desPhone = AESTool.decoder(desBase64Phone);
                                byte[] desCardNo = AESTool.decoder(desBase64CardNo);
                                userInfo.setPhone(new String(desPhone, "utf-8"));
                                userInfo.setCardNo(new String(desCardNo, "utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            UserInfoUtils.saveUserInfo(userInfo);//将登录成功返回的用户信息存入本地
                            // The user id is read back from preferences after saveUserInfo. It
                            // serves as both the alias sequence number and, as text, the alias
                            // itself.
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            reLoginInfo = getUserInfo();
                            // This answers the page's pending reLogin call with the refreshed user
                            // JSON.
                            reloadFunction.onCallBack(reLoginInfo);
                            ToastUtils.showShort(R.string.login_success);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // A rejected login marks the token "-1" and then sends the user back
                            // to the Login screen with every activity closed.
                            UserInfoUtils.setToken("-1");
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error only shows a toast, and the page's reLogin call is never
                        // answered.
                        ToastUtils.showShortSafe(R.string.please_check_u_network);
                        dismissLoadingDialog();
                    }
                });
    }
}
