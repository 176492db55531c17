/*
 * Shows the course introduction for one live broadcast. setLiveId records the id and asks the view
 * model for its class list; initViewData then fetches the course info and renders its HTML
 * description in a BridgeWebView. The web view is created in initData and attached to
 * webViewParent only when the course info arrives, so initViewData needs initData to have run and
 * setLiveId to have supplied the id. JavaScript is toggled by the start and stop callbacks, and
 * onDestroy tears the web view down.
 */
package com.velmemex.live.fragment;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LiveCourseLayoutBinding;
import com.velmemex.live.entity.LiveCourseEntity;
import com.velmemex.live.request.LiveCourseInfoRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.LiveCourseInfoViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LiveCourseFragment extends BaseFragment<LiveCourseLayoutBinding, LiveCourseInfoViewModel> {

    private int liveId;

    public void setLiveId(int liveId) {
        this.liveId = liveId;

        // viewModel must already exist here, because the call goes straight to it; calling
        // setLiveId before the view model is created throws a NullPointerException.
        viewModel.getLiveClassList(liveId);
    }

    private BridgeWebView webView;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_course_layout;
    }

    @Override
    public int initVariableId() {
        return BR.liveCourseModel;
    }

    @Override
    public void initData() {
        super.initData();

        webView = new BridgeWebView(getContext());
    }

    public void initViewData() {
        //介绍
        LiveCourseInfoRequest request = new LiveCourseInfoRequest();
        request.setLiveId(liveId);
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());

        RetrofitClient.getInstance().create(LiveService.class).GetCourseInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveCourseEntity>(null){
                    @Override
                    public void onSuccess(LiveCourseEntity result) {
                        // A null result is ignored, leaving both the view model and the web view
                        // untouched.
                        if (result != null) {
                            viewModel.setCourseInfo(result);

                            // Passes a null base URL and a null history URL, and sends the
                            // description as UTF-8 HTML after getHtmlData wraps it.
                            webView.loadDataWithBaseURL(null, getHtmlData(result.getCourseDesc()),"text/html", "utf-8", null);

                            binding.webViewParent.addView(webView);
                        }
                    }
                });
    }


    /**
     * 将html文本内容转化成可以使用webview的格式化
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // The template fixes the viewport to device width with user zoom turned off, caps images
        // at the screen width, and lets long words and links break. For example, a body of
        // <p>Hi</p> gives head + <p>Hi</p> + </body></html>, while a null body is concatenated as
        // the text null.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0,maximum-scale=1, user-scalable=no\"> <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"> <style>img{max-width: 100%; width:auto; height:auto;} a{word-wrap:break-word;}</style></head><body style=\"margin: 0;height:-webkit-fill-available;word-break: break-all;\">";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    public LiveCourseInfoViewModel initViewModel() {
        FragmentActivity activity = getActivity();
        // Throws if the fragment is not attached to an activity, since the application is taken
        // from that activity.
        Objects.requireNonNull(activity);
        Application application = activity.getApplication();
        return new LiveCourseInfoViewModel(
                application, binding);
    }


    @Override
    public void onDestroy() {
        // The web view is hidden and removed from its parent before it is stopped and destroyed.
        // The destroy call is wrapped so that a failure is only logged and super.onDestroy still
        // runs.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();

            try {
                webView.destroy();
            } catch (Throwable ex) {
                Log.e("webView销毁失败！", ex.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns JavaScript back on after onStop turned it off.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Turns JavaScript off whenever the fragment stops; onStart turns it back on.
        webView.getSettings().setJavaScriptEnabled(false);
    }
}
