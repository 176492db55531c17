/*
 * Observes a BaseResponse stream. It shows the view model's loading dialog on subscribe and posts
 * its dismissal 500 ms after any terminal or next event. A response whose isMsg() is true goes to
 * onSuccess; otherwise the code goes to an optional ErrorMessageListener and then to onApiError,
 * which toasts the message or, for the token-expired code, offers a re-login dialog. Transport and
 * parse exceptions in onError are mapped to short Chinese toasts.
 */
package com.velmemex.base.base;

import android.net.ParseException;
import android.os.Handler;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.velmemex.base.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述：每次网络请求到数据都会回调这里
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    /**
     * 错误码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * When model is null, no loading dialog is shown or dismissed and no re-login dialog appears.
     */
    private BaseViewModel model;
    private ErrorMessageListener errorMessageListener;
    public abstract  void onSuccess(T t);
    public BaseObserver() {
        if (model instanceof ErrorMessageListener) {
            setErrorMessageListener((ErrorMessageListener) model);
        }
    }
    public BaseObserver(BaseViewModel model) {
        this.model = model;
        // A view model that implements ErrorMessageListener automatically receives the code and
        // message of every failed response.
        if (model instanceof ErrorMessageListener) {
            setErrorMessageListener((ErrorMessageListener) model);
        }
    }
    @Override
    public void onSubscribe(Disposable d) {
        // Matching uses toString, which by default begins with the class name, so those two view
        // models never get a loading dialog.
        if (model != null && !model.toString().contains("CoursePlayViewModel") && !model.toString().contains("PlayLocalVideoViewModel")) {
            model.showLoadingDialog();
        }
        // When offline, the subscription is disposed and onComplete is called directly, so the
        // dismissal of the dialog just shown is still posted.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ToastUtils.showShort(R.string.please_check_u_network);
            d.dispose();
            onComplete();
        }
    }
    @Override
    public void onComplete() {
        if (model != null) {
            // new Handler() binds to the current thread's Looper, so this callback must run on a
            // thread that has one, such as the main thread. Otherwise the constructor throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    model.dismissLoadingDialog();
                }
            }, 500);
        }
    }
    @Override
    public void onNext(BaseResponse<T> response) {
        try {
            if (model != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        model.dismissLoadingDialog();
                    }
                }, 500);
            }
            // isMsg() true marks a successful call, and its info payload goes to onSuccess.
            if (response.isMsg()) {
                onSuccess(response.getInfo());
            } else {
                if (errorMessageListener != null) {
                    errorMessageListener.SendErrorMessage(response.getResultCode(), response.getMessage());
                }
                onApiError(response.getMessage(), response.getResultCode());
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
    @Override
    public void onError(Throwable e) {
        if (model != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    model.dismissLoadingDialog();
                }
            }, 500);
        }
        try {
            String errorMsg;
            if (e instanceof HttpException) {//HTTP错误
                HttpException exception = (HttpException) e;
                // Only the listed HTTP codes get specific text. For example, 404 gives "资源不存在",
                // while 502 falls to "网络错误".
                switch (exception.code()) {
                    case UNAUTHORIZED:
                        errorMsg = "操作未授权";
                        break;
                    case FORBIDDEN:
                        errorMsg = "请求被拒绝";
                        break;
                    case NOT_FOUND:
                        errorMsg = "资源不存在";
                        break;
                    case REQUEST_TIMEOUT:
                        errorMsg = "服务器执行超时";
                        break;
                    case INTERNAL_SERVER_ERROR:
                        errorMsg = "服务器内部错误";
                        break;
                    case SERVICE_UNAVAILABLE:
                        errorMsg = "服务器不可用";
                        break;
                    default:
                        errorMsg = "网络错误";
                        break;
                }
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException
                    || e instanceof MalformedJsonException) {
                errorMsg = "解析错误";//均视为解析错误
            } else if (e instanceof ConnectException) {
                errorMsg = "连接失败";
            } else if (e instanceof SSLException) {
                errorMsg = "证书验证失败";
            } else if (e instanceof ConnectTimeoutException
                    || e instanceof SocketTimeoutException) {
                errorMsg = "连接超时";
            } else if (e instanceof UnknownHostException) {
                errorMsg = "主机地址未知";
            } else {
                // Unrecognised throwables show their toString, that is, the class name plus
                // message.
                errorMsg = e.toString();
            }
            ToastUtils.showShortSafe(errorMsg);
        } catch (Exception e1) {
            e1.printStackTrace();

        }
    }
    private void onApiError(String message, int error) {
        if (model != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    model.dismissLoadingDialog();
                }
            }, 500);
        }
        // Code 20007 is never toasted. Other failures toast only when the message is not null.
        if (message != null && error != ErrorCode.TOKEN_INVALID)
            ToastUtils.showShort(message);
        if (error == ErrorCode.TOKEN_INVALID) {
            // The re-login prompt and the ACCOUNT_INVALIDATION_KEY broadcast happen only while the
            // stored IS_LOGIN flag is true. The broadcast is sent even when model is null.
            if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                if (model != null) {
                    model.reLoginDialog(loginCallBack());
                }
                Messenger.getDefault().sendNoMsg("ACCOUNT_INVALIDATION_KEY");
            }
        }
    }
    /**
     * 错误码定义
     */
    public static class ErrorCode {
        //解析错误
        static final int PARSE_ERROR = 1001;
        //token过期
        public static final int TOKEN_INVALID = 20007;
    }
    /**
     * 设置发送错误码监听
     */
    private void setErrorMessageListener(ErrorMessageListener errorMessageListener) {
        this.errorMessageListener = errorMessageListener;
    }
    /**
     * 发送错误码监听器
     */
    public interface ErrorMessageListener {
        void SendErrorMessage(int errorCode, String errorMessage);
    }
    /**
     * Positive broadcasts continue_login_key. Negative clears the stored UserToken to "", finishes
     * every activity and opens the /main/Login route. Any other button only closes the dialog.
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // The dialog is dismissed before the switch, so every button closes it.
                dialog.dismiss();
                switch (which) {
                    case POSITIVE:
                        Messenger.getDefault().sendNoMsg("continue_login_key");

                        break;
                    case NEGATIVE:
                        //点击返回登录界面
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        break;
                }
            }
        };
    }
}
