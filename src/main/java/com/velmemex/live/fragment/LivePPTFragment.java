/*
 * Shows one URL in a bridge web view with a progress bar, or an empty-state view when the URL is
 * empty. pdfUrl is only a field, so it must be set before initWidget or onResume reads it.
 * initWidget attaches the clients and does the first load. onResume switches JavaScript back on,
 * checks the empty state again and reloads only if the URL changed. onStop switches JavaScript
 * off, and onDestroy detaches the web view and destroys it.
 */
package com.velmemex.live.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePptLayoutBinding;
import com.velmemex.live.viewmodel.LivePPTViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 在线课堂页面ppt fragment
 */
public class LivePPTFragment extends BaseFragment<LivePptLayoutBinding, LivePPTViewModel> {

    private BridgeWebView webView;
    private MaterialProgressBar progressBar;
    /**
     * Null or empty selects noDataView. It is read in initWidget and in each onResume, so a later
     * setPdfUrl shows up at the next onResume.
     */
    private String pdfUrl;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_ppt_layout;
    }

    @Override
    public int initVariableId() {
        return BR.livePPTModel;
    }

    @Override
    public void initData() {
        super.initData();

    }

    public void initWidget() {
        webView = binding.examinationWebView;
        progressBar = binding.progressBar;


        webView.getSettings().setLoadWithOverviewMode(false);
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onPageStarted(WebView webView, final String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value shows it again, so a later load brings it
                // back.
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

        //如果地址为空 展示空布局显示
        if (StringUtils.isEmpty(pdfUrl)) {
            binding.webViewParent.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        } else {
            // Loads right away. The check in onResume then skips a second load while getUrl still
            // equals pdfUrl.
            binding.webViewParent.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
            webView.loadUrl(pdfUrl);

        }

    }


    @Override
    public void onDestroy() {
        // Teardown runs in this order: hide, detach from the parent, stop, disable JavaScript,
        // clear history, drop child views, then destroy.
        if (this.webView != null) {
            // 先从父布局移除，再销毁
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();

            // A failing destroy is only logged, so super.onDestroy below still runs.
            try {
                webView.destroy();
            } catch (Throwable ex) {
                Log.e("webView销毁失败！", ex.toString());
            }
        }

        super.onDestroy();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            // JavaScript is off while stopped; onResume turns it back on.
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
            // Turns JavaScript back on after onStop switched it off.
            webView.getSettings().setJavaScriptEnabled(true);
        }

        //如果地址为空 展示空布局显示
        if (StringUtils.isEmpty(pdfUrl)) {
            // The web view is hidden but keeps its last page, so a URL set again later shows that
            // page until a reload.
            binding.webViewParent.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        } else {
            binding.webViewParent.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
            String webUrl = webView == null ? null : webView.getUrl();    //地址未变时不重复加载
            // Strings are compared exactly. A null getUrl (nothing loaded) or any differing text
            // loads pdfUrl. Equal text skips the load.
            if (webView != null && (webUrl == null || !webUrl.equals(pdfUrl))) {
                webView.loadUrl(pdfUrl);
            }

        }

    }
}
