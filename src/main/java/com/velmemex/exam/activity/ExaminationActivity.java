/*
 * Hosts the exam's H5 pages in a BridgeWebView and links them to native features through named JS
 * bridge handlers. initData picks a page URL from the intent extras and stores it in
 * viewModel.url, then initWidget wires the page-load UI and the handlers. The page can ask for
 * user data, leave, share a result, show or hide the loading dialog, trigger a re-login or start
 * face recognition. Re-login and face recognition are asynchronous, so the activity keeps the
 * pending state in fields until the page gets its answer, either through a saved CallBackFunction
 * or a direct JavaScript call.
 */
package com.velmemex.exam.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.jsBridge.BridgeHandler;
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
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityExaminationaBinding;
import com.velmemex.exam.viewModel.ExaminationViewModel;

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

/**
 * Describe：考试Activity
 */
public class ExaminationActivity extends BaseActivity<ActivityExaminationaBinding, ExaminationViewModel> {

    /**
     * Request code that onActivityResult uses to recognise the result coming back from
     * FaceRecognitionActivity.
     */
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;
    /**
     * Set when a reLogin request opens the dialog and cleared by either dialog button, so repeated
     * reLogin calls from the page cannot stack dialogs.
     */
    private boolean isReLoginRunning;
    private BridgeWebView webView;
    private MaterialProgressBar progressBar;
    /**
     * Callback from the page's pending reLogin call; usePasswordLogin answers it with fresh user
     * JSON, but only after a successful login.
     */
    private CallBackFunction reloadFunction;
    private CallBackFunction recognitionFunction;
    /**
     * One instance is reused; getUserInfo overwrites every field from UserInfoUtils before each
     * serialization.
     */
    private WebViewUserData webViewUserData;
    /**
     * Holds the most recent JSON produced by getUserInfo.
     */
    private String reLoginInfo;
    /**
     * Read from the "skip_daily" extra; goBack uses it to open the daily-practice screen after
     * this activity finishes.
     */
    private boolean isSkipToDailyPractice;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examinationa;
    }

    @Override
    public int initVariableId() {
        return BR.examinationViewModel;
    }


    @Override
    public void initData() {
        // Returns the URL in this order: the questions page by default, then the intro page when
        // ShowType is 0 and Type is not 4, then the online exam page when ShowType is 5, and the
        // section page whenever "is_practice" is true, which overrides all the others. For
        // example, ShowType 0 with Type 4 keeps the questions page.
        super.initData();
        webViewUserData = new WebViewUserData();
        Bundle bundle = getIntent().getExtras();
        // With no extras, viewModel.url is never set, but the widget and status bar are still set
        // up.
        if (bundle != null) {
            isSkipToDailyPractice = bundle.getBoolean("skip_daily", false);
            int showType = bundle.getInt("ShowType", 0);
            int type = bundle.getInt("Type", 0);
            String h5Url = BuildConfigHelper.getH5QuestionsUrl();

            //引导考试
            if (showType == 0 && type != 4) {
                h5Url = BuildConfigHelper.getH5IntroExamUrl();
            } else if (showType == 5) {//微考试
                h5Url = BuildConfigHelper.getOnlineExamUrl();
            }
            if (bundle.getBoolean("is_practice", false)) {
                h5Url = BuildConfigHelper.getH5SectionExamUrl();
            }

            String requestUrl;
            // ShowType 5 pages get a different query: instId first, the paper name as "subj", and
            // no CourseId, Type or showAnswer. Values are concatenated exactly as they are, so a
            // null PaperName or title becomes the text "null".
            if (showType == 5) {
                requestUrl = h5Url + "?&instId=" +
                        BuildConfigHelper.getTrainingId() +
                        "&PaperId=" + bundle.getInt("PaperId", 0) + "&" +
                        "fromApp=" + BuildConfigHelper.getFromApp() + "&" +
                        "ClassId=" + UserClassInfoUtils.getUserSelectClassId() + "&" +
                        "subj=" + bundle.getString("PaperName");
            } else {
                requestUrl = h5Url + "?CourseId=" + bundle.getInt("CourseId", 0) + "&" +
                        "PaperId=" + bundle.getInt("PaperId", 0) + "&" +
                        "ShowType=" + showType + "&" + "Type=" + type + "&" +
                        "showAnswer=" + bundle.getInt("showAnswer", 0) + "&" +
                        "instId=" + BuildConfigHelper.getTrainingId() + "&" +
                        "title=" + bundle.getString("title", "") + "&" +
                        "fromApp=" + BuildConfigHelper.getFromApp() + "&" +
                        "ClassId=" + UserClassInfoUtils.getUserSelectClassId();
            }
            KLog.e("requestUrl:" + requestUrl);
            // Storing the URL in the observable field is what leads to a page load, through the
            // layout binding set up by initVariableId.
            viewModel.url.set(requestUrl);
        }
        // Handlers must be registered here so they already exist when the page starts calling the
        // bridge.
        initWidget();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init();
    }


    private void initWidget() {
        webView = binding.examinationWebView;
        progressBar = binding.progressBar;
        // Every page start shows the loading dialog; it goes away only when the page calls
        // hideLoading, or when a re-login request completes.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                showLoadingDialog();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A full load hides the bar. Any lower value shows the bar again, so a page reload
                // brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Serializes the current user fields each time it is called, so the page always gets
        // values as they are stored now.
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }
        });

        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The activity finishes first; the daily-practice container is started afterwards
                // from the same handler.
                finish();
                if (isSkipToDailyPractice) {
                    // ARouter returns a fragment instance here, and only its class name is passed
                    // on so the container activity can host that fragment.
                    Object dailyFragment = ARouter.getInstance().build("/ExamFragment/daily").navigation();
                    String dailyPath = dailyFragment.getClass().getCanonicalName();
                    viewModel.startContainerActivity(dailyPath);
                }
            }
        });

        webView.registerHandler("reLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only the first request during a pending re-login is kept. Later calls are
                // dropped and their callbacks are never answered.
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
                showLoadingDialog();
            }
        });

        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });

//        registerHandler方法中，"startCompareFace" 这个的名字，一定要和H5开发沟通好，否则他那边会出现没有回调，而一直报错的情况。
//          那我们发送被调用方法的时候，data参数就必须是一个 json类型的字符串，bridge中接收参数也必须是String类型。
//          然后通过 阿里 的fastJson做些转换，就可以拿到想要的参数了。具体判断逻辑都可以根据自己的项目情况来定。

        webView.registerHandler("startCompareFace", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e("H5要求启动人脸识别:" + data);
                // Missing data or a missing historyId or questionId makes the handler return
                // without calling function, so the page gets no reply.
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null) {
                    return;
                }
                if (!jsonObject.containsKey("historyId")) {
                    return;
                }
                if (!jsonObject.containsKey("questionId")) {
                    return;
                }
                int historyId = jsonObject.getIntValue("historyId");
                int questionId = jsonObject.getIntValue("questionId");

                // The callback is stored, but the result goes back to the page through
                // returnCompareFace instead.
                recognitionFunction = function;
                Intent intent = new Intent(ExaminationActivity.this, FaceRecognitionActivity.class);
                intent.putExtra("BUNDLE_KEY_FUNCTION_TYPE", 37001);
                Bundle bundle = new Bundle();
                bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
                // Reads PaperId and PaperName from this activity's own launch extras, so the
                // handler assumes those extras are present.
                bundle.putInt("PaperId", getIntent().getExtras().getInt("PaperId", 0));
                bundle.putString("PaperName", getIntent().getExtras().getString("PaperName"));
                bundle.putInt("BUNDLE_KEY_HISTORY_ID", historyId);
                bundle.putInt("BUNDLE_KEY_QUESTION_ID", questionId);
                intent.putExtra("bundle_key_bundle", bundle);
                // The same bundle is put inside the intent under "bundle_key_bundle" and is also
                // passed as the options argument.
                startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE, bundle);
            }
        });
    }

    @Override
    protected void onPause() {
        // webView is null only if initWidget has not run yet.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webView != null) {
            // JavaScript is switched back on here because onStop turns it off. Both must be kept
            // together or the page stays inert after returning to the screen.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (webView != null) {
            // JavaScript is disabled while the page is not visible, which stops its scripts from
            // running in the background.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.stopLoading();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Detaching the view from its parent before destroy lets it release its resources. Any
            // failure in destroy is logged and does not stop the rest of onDestroy.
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
        // Sends a message with no payload under this key each time the screen is destroyed, so
        // other screens can refresh their view.
        Messenger.getDefault().sendNoMsg("RELOGIN_FRESH_VIEW_KEY");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and passed to the page's onHardwareBack. The activity closes
        // only if the page then calls goBack, and the page's reply is ignored.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        webView.callHandler("onHardwareBack", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
        return true;
    }

    private String getUserInfo() {
        // The object's userId slot receives the token, while personId receives the user id.
        webViewUserData.setUserId(UserInfoUtils.getToken());
        webViewUserData.setAge(UserInfoUtils.getAge());
        webViewUserData.setBirthday(UserInfoUtils.getBirthday());
        webViewUserData.setCardNo(UserInfoUtils.getCardNo());
        webViewUserData.setPicUrl(UserInfoUtils.getPicUrl());
        webViewUserData.setPersonId(UserInfoUtils.getUserId());
        webViewUserData.setPhone(UserInfoUtils.getPhone());
        webViewUserData.setRealName(UserInfoUtils.getRealName());
        webViewUserData.setSex(UserInfoUtils.getSex());
        return JSON.toJSONString(webViewUserData);
    }

    private void goShare(String sharePar) {
        try {
            // A malformed string, or a null result when the page sends nothing, is caught below
            // and only logged; the user sees no message.
            ShareParameters shareParameters = JSON.parseObject(sharePar,
                    new TypeReference<ShareParameters>() {
                    });
            String shareLink = shareParameters.getShareUrl();
            if (shareLink != null && !shareLink.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", shareLink); //分享的连接
                bundle.putString("ShareTitle", getString(R.string.application_name)); //分享的标题
                // isMockOrReal picks the score wording using the grade; otherwise the practice
                // wording uses the question count. Each text is five strings joined with nothing
                // between them.
                if (shareParameters.isMockOrReal()) {
                    String shareTextTest = String.format(
                            "%s%s%s%s%s",
                            getString(R.string.result_share0),
                            getString(R.string.application_name),
                            getString(R.string.result_share_score1),
                            shareParameters.getGrade(),
                            getString(R.string.result_share_score2));
                    bundle.putString("ShareContent", shareTextTest);
                } else {
                    String shareTextPractice = String.format(
                            "%s%s%s%s%s",
                            getString(R.string.result_share0),
                            getString(R.string.application_name),
                            getString(R.string.result_share1),
                            shareParameters.getCount(),
                            getString(R.string.result_share2));
                    bundle.putString("ShareContent", shareTextPractice);
                }
                bundle.putInt("ClassId", UserClassInfoUtils.getUserSelectClassId());
                // Passes the link, the app name as title, the text and the selected class id to
                // ShareActivity.
                startActivity(ShareActivity.class, bundle);
            } else {
                // Shown when the page sends no share URL or an empty one.
                ToastUtils.showShort(R.string.share_tips);
            }
        } catch (Exception e) {
            Log.e("尝试转换出错", e.toString());
        }
    }

    private void reLogin() {
        // The dialog's two buttons decide the outcome: positive retries login with the stored
        // credentials, negative logs out to the login screen. Both clear isReLoginRunning and
        // reset the shared dialog in MaterialDialogUtils.
        reLoginDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                switch (which) {
                    case POSITIVE:
                        usePasswordLogin();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ExaminationActivity.this).setDialogNull();
                        break;
                    case NEGATIVE:
                        // Clearing the stored token before finishing every activity makes the
                        // login screen start logged out.
                        SPUtils.getInstance().put("UserToken", "");
                        //退出应用
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance()
                                .build("/main/Login")
                                .navigation();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ExaminationActivity.this).setDialogNull();
                        break;
                }
            }
        });
    }

    /**
     * Resends the stored phone and password, each AES-encoded and then Base64-encoded. The stored
     * credentials are what let the re-login happen without asking the user.
     */
    private void usePasswordLogin() {
        showLoadingDialog();
        byte[] pwdBut = AESTool.AESEncode(UserInfoUtils.getPassword());
        byte[] phoneBut = AESTool.AESEncode(UserInfoUtils.getPhone());
        String password = Base64.encodeToString(pwdBut, Base64.DEFAULT);
        String phone = Base64.encodeToString(phoneBut, Base64.DEFAULT);
        ReLoginRequest request = new ReLoginRequest(phone, password);
        request.setApplicationId(BuildConfigHelper.getApplicationId());
        request.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .ReLogin(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse userInfoBeanBaseResponse) throws Exception {
                        dismissLoadingDialog();
                        // On success, phone and card number come back encrypted and are decoded in
                        // reverse order, Base64 first and then AES, before the user info is saved.
                        if (userInfoBeanBaseResponse.isMsg()) {
                            UserInfoBean infoBean = (UserInfoBean) userInfoBeanBaseResponse.getInfo();
                            //这里都是解码操作
                            try {
                                //此处全为解码Info infoBean
                                byte[] base64Phone = Base64.decode(infoBean.getPhone(), Base64.DEFAULT);

                                byte[] base64CardNo = Base64.decode(infoBean.getCardNo(), Base64.DEFAULT);
                                byte[] phones = AESTool.decoder(base64Phone);
                                byte[] cardNo = AESTool.decoder(base64CardNo);
                                infoBean.setPhone(new String(phones, "utf-8"));
                                infoBean.setCardNo(new String(cardNo, "utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            UserInfoUtils.saveUserInfo(infoBean);
                            //推送
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(ExaminationActivity.this.getApplicationContext(), userId, Integer.toString(userId));
                            reLoginInfo = getUserInfo();
                            // Answers the page's pending reLogin call with fresh user JSON so the
                            // page can continue. Any failure path leaves that call unanswered.
                            reloadFunction.onCallBack(reLoginInfo);
                            ToastUtils.showShort(R.string.login_success);
                        } else {
                            ToastUtils.showShort(userInfoBeanBaseResponse.getMessage());
                            // A rejected login clears the token and sends the user back to the
                            // login screen, closing this activity too.
                            UserInfoUtils.setToken(null);
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance()
                                    .build("/main/Login")
                                    .navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error only shows a message and hides the dialog; the flag was
                        // already reset by the button press, so the page may call reLogin again.
                        ToastUtils.showShortSafe(R.string.please_check_u_network);
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FACE_RECOGNITION_REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK: {
                    KLog.e("人脸识别成功");
                    // RESULT_OK still needs the "success" extra to be true. A false value closes
                    // the activity, but returnCompareFace(false) is still posted before it closes.
                    boolean result = data.getBooleanExtra("success", false);
                    if (!result) finish();
                    returnCompareFace(result);
                    break;
                }
                case RESULT_CANCELED: {
                    KLog.e("人脸识别取消或失败");
                    // Cancellation or failure closes the exam without telling the page.
                    finish();
                    break;
                }
            }
        }
    }

    //当工作需要返回了，还需要将对应的返回信息传递到js端。
    private void returnCompareFace(boolean result) {
        // params is built only for the log line; the script receives the raw boolean.
        JSONObject params = new JSONObject();
        params.put("Result", result);
        KLog.e("准备回调的结果是:" + params.toJSONString());
        // Posting defers the call to a later turn of the main looper, so it runs after
        // onActivityResult returns. The script text becomes "returnCompareFace(true)" or
        // "returnCompareFace(false)", and a global function of that name must exist on the page.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("returnCompareFace("+ result +")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        KLog.e("调用返回值是:" + s);
                    }
                });
            }
        });
    }


}
