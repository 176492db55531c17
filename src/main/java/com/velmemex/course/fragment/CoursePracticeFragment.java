/*
 * Hosts a practice web page in a BridgeWebView stacked above the noData view, and reports pass or
 * fail to a registered IPracticeResult. setWebViewUrl replaces the page: it stores the URL in the
 * view model, swaps the web view at child index 1 of the root FrameLayout, registers the bridge
 * handlers and loads the page. The page's syncPracticeResult call feeds calPracticeResult, which
 * compares the scores against UserInfoUtils' target rate. submitTest asks the current page to
 * submit through JavaScript.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCoursePracticeBinding;
import com.velmemex.course.viewModel.course.CoursePracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class CoursePracticeFragment extends BaseFragment<FragmentCoursePracticeBinding, CoursePracticeViewModel> {

    /**
     * Stays null until setiPracticeResult is called; results arriving before then are dropped.
     */
    private IPracticeResult iPracticeResult = null;

    private BridgeWebView webView = null;


    public IPracticeResult getiPracticeResult() {
        return iPracticeResult;
    }

    public void setiPracticeResult(IPracticeResult iPracticeResult) {
        this.iPracticeResult = iPracticeResult;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_practice;
    }

    @Override
    public int initVariableId() {
        return BR.practiceViewModel;
    }


    /**
     * Missing keys or a parse exception give false. A negative target passes whenever both keys
     * exist, and zero total questions always pass. Otherwise it compares correct/total with the
     * target: for example, 7 of 10 against a 0.8 target gives 0.7 and fails.
     */
    private boolean calPracticeResult(String data) {
        boolean result = false;
        try {
            JSONObject dataObject = JSON.parseObject(data);

            if (dataObject.containsKey("totalQuestion") && dataObject.containsKey("correctQuestion")) {

                if (UserInfoUtils.getPracticeCorrectRate() < 0) {
                    result = true;
                } else {
                    // Held as double so correct / total is not integer division.
                    double total = dataObject.getIntValue("totalQuestion");
                    if (total == 0) {
                        return true;
                    }
                    double correct = dataObject.getIntValue("correctQuestion");
                    double rate = correct / total;
                    KLog.e("答题成绩:" + "total:" + total + " , correct:" + correct + " , rate:" + rate + " , " + "targetRate:" + UserInfoUtils.getPracticeCorrectRate());
                    if (rate >= UserInfoUtils.getPracticeCorrectRate()) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setWebViewUrl(String url) {
        KLog.e("练习的网页地址:" + url);
        // The same URL again does nothing, leaving the current page and its state in place.
        if (url.equals(viewModel.practiceUrl.get())) {
            return;
        }
        // The web view cache is wiped before each new page.
        QbSdk.clearAllWebViewCache(requireContext(), true);
        viewModel.practiceUrl.set(url);

        // Child 0 is noData and child 1 a previous web view; removing it keeps only one page
        // attached.
        if (((FrameLayout) binding.getRoot()).getChildCount() == 2) {
            ((FrameLayout) binding.getRoot()).removeViewAt(1);
        }

        // An empty URL shows noData and attaches no new web view.
        if (url.isEmpty()) {
            binding.noData.setVisibility(View.VISIBLE);
            return;
        }
        binding.noData.setVisibility(View.INVISIBLE);

        webView = new BridgeWebView(requireContext());

        // The page fetches user data through this handler, answered with viewModel.getUserInfo().
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(viewModel.getUserInfo());
            }
        });

        webView.evaluateJavascript("submitTestResult()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });

        webView.registerHandler("syncPracticeResult", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e("同步练习答题成绩:" + data);
                if (iPracticeResult != null){
                    // Null data reports a failure rather than calling calPracticeResult.
                    iPracticeResult.onPracticeResultReturn(data != null && calPracticeResult(data));
                }


            }
        });

        ((FrameLayout) binding.getRoot()).addView(webView, 1);

        // Loading starts only after the handlers are registered and the view is attached above
        // noData.
        webView.loadUrl(url);
    }

    public void submitTest() {
        if (webView != null) {
            // The returned value is ignored; the outcome reaches iPracticeResult only through the
            // syncPracticeResult handler.
            webView.evaluateJavascript("submitTestResult()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * isPass carries calPracticeResult's verdict, or false when the page sent null data.
     */
    public interface IPracticeResult {

        void onPracticeResultReturn(boolean isPass);

    }


}
