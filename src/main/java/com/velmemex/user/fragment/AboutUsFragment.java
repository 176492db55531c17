/*
 * Shows the about screen with the logo, about text, version name, and links to the user agreement
 * and privacy policy, which open in the /base/H5 route. Ten quick taps on the logo turn on local
 * debug logging, show the upload button and store the flag in SPUtils. A long press while that
 * flag is stored turns all three off again. The two listeners share clickTimes and lastClickTime.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.AboutUsFragmentBinding;
import com.velmemex.user.viewmodel.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutUsFragment extends BaseFragment<AboutUsFragmentBinding, AboutUsViewModel> {

    /**
     * Taps counted in the current burst. The value -1 means debug mode is already on, so taps are
     * ignored until a long press resets the count to 0.
     */
    private int clickTimes = 0;
    private long lastClickTime = 0;


    /**
     * 设置Click,单击10次打开debug日志上传按钮，长按关闭debug日志上传
     *
     */
    private View.OnClickListener clickListener = view -> {
        if (clickTimes == -1) {
            KLog.i("当前已经处于debug模式下");
            return;
        }
        // A zeroed timestamp is first set to now, so the first tap sees a gap of zero.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A pause longer than two seconds starts a new burst. For taps at 0, 1500 and 4000 ms, the
        // third tap makes the count 1, not 3.
        if (currentTimeMillis - lastClickTime > 2000) {
            clickTimes = 0;
        }
        lastClickTime = currentTimeMillis;
        clickTimes++;
        if (clickTimes == 10) {
            ToastUtils.showShort("打开Debug日志");
            viewModel.liveDataShowUploadButton.set(true);
            KLog.init(true);
            SPUtils.getInstance().put("FLAG_LOCAL_DEBUG_MODE", true);
            // Setting -1 instead of 0 makes later taps return early rather than count toward a
            // second enable.
            clickTimes = -1;
        }
    };

    private final View.OnLongClickListener longClickListener = v -> {
        // The long press acts only while the stored flag is on.
        boolean isDebugLog = SPUtils.getInstance().getBoolean("FLAG_LOCAL_DEBUG_MODE", false);
        if (!isDebugLog) {
            return false;
        }
        clickTimes = 0;
        lastClickTime = 0;
        KLog.init(false);
        viewModel.liveDataShowUploadButton.set(false);
        SPUtils.getInstance().put("FLAG_LOCAL_DEBUG_MODE", false);
        ToastUtils.showShort("关闭Debug日志");
        // Returning false leaves the long press unconsumed, so a click may still follow on release
        // and count as the first tap of a new burst.
        return false;
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.about_us_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.aboutUsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.activityAboutUsImg.setImageResource(BuildConfigHelper.getShareLogo());
        binding.activityAboutUsImg.setOnClickListener(clickListener);
        binding.activityAboutUsImg.setOnLongClickListener(longClickListener);
        binding.activityAboutUsTv.setText(BuildConfigHelper.getAboutUs());
        // 设置版本号
        binding.activityAboutUsVersionNameTv.setText(getString(R.string.version_name, UserInfoUtils.sVersionName));

        //用户协议
        binding.userAgreement.setOnClickListener(v -> toWebView(1));
        //隐私政策
        binding.privacyProtocol.setOnClickListener(v -> toWebView(2));
    }

    /**
     * 1 用户协议 2 隐私政策
     */
    private void toWebView(int url) {
        // For type 1 this builds "<agreement url>?fromApp=<application_name>&instId=<training
        // id>&noNavbar=1". Any other value uses the privacy policy URL instead.
        String urlString = String.format("%s?fromApp=%s&instId=%s&noNavbar=1",
                url == 1 ? BuildConfigHelper.getAgreementUrl() : BuildConfigHelper.getPrivacyPolicyUrl(),
                getResources().getString(R.string.application_name),
                BuildConfigHelper.getTrainingId());
        KLog.e("Dev:url:" + urlString);
        ARouter.getInstance().build("/base/H5").withString("H5Url", urlString).navigation();
    }
}
