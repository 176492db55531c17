/*
 * Process start-up in a fixed order. First come utilities and logging, then each module's
 * onInitAhead, routing and the crash screen. Next come the third-party SDKs, if the agreement flag
 * is stored, and last each module's onInitLow. initThirdParty is public and reads its app keys
 * from the manifest meta-data through getMetaDataValue.
 */
package com.velmemex.educationapp;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.velmemex.base.base.IModuleInit;
import com.velmemex.base.utils.InitBusinessHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.listener.CustomAppCrashListener;
import com.velmemex.study.StudyModuleInit;
import com.velmemex.user.UserModuleInit;

import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 应用入口
 * <p>
 * Starts what every screen relies on (utils, logging, routing, the crash screen, the modules).
 * The third-party SDKs collect device data, so they are only started once the user has accepted
 * the privacy agreement: here on later starts, or by SplashActivity right after the user agrees.
 */
public class AppApplication extends Application {

    /**
     * 各业务模块的初始化
     */
    private final IModuleInit[] moduleInits = {
            new UserModuleInit(),
            new StudyModuleInit()
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        UserInfoUtils.getVerName(this);
        // Read once from the manifest's debuggable flag and reused for logging and routing.
        boolean debug = isDebug();
        KLog.init(debug);
        for (IModuleInit moduleInit : moduleInits) {
            // Modules get this early hook before routing and the crash screen are set up.
            moduleInit.onInitAhead(this);
        }
        // 路由：日志和调试模式只在调试包中打开
        if (debug) {
            // These must come before ARouter.init to take effect; in a non-debuggable build both
            // stay off.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // 崩溃页
        CustomActivityOnCrash.install(this);
        CustomActivityOnCrash.setEventListener(new CustomAppCrashListener());

        // The default is false, so on a first start, before any answer is stored, no SDK starts
        // here.
        if (SPUtils.getInstance().getBoolean("agree_agreement", false)) {
            initThirdParty();
        }
        // onInitLow runs last, so module work at this stage comes after routing and any SDK
        // set-up.
        for (IModuleInit moduleInit : moduleInits) {
            moduleInit.onInitLow(this);
        }
    }

    /**
     * 初始化第三方SDK（需在用户同意隐私协议之后）
     */
    public void initThirdParty() {
        // 极光推送
        JPushInterface.setDebugMode(isDebug());
        JPushInterface.init(this);
        // 友盟分享（微信登录，分享到微信、QQ）
        UMShareAPI.init(this, getMetaDataValue("UMENG_APPKEY"));
        // A missing key gives null from getMetaDataValue, and that null is passed on as is.
        PlatformConfig.setWeixin(getMetaDataValue("WECHAT_APPKEY"), getMetaDataValue("WECHAT_APPSECRET"));
        PlatformConfig.setQQZone(getMetaDataValue("QQ_APPID"), getMetaDataValue("QQ_APPKEY"));
        // 腾讯X5内核
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            // The callbacks only log, and nothing in start-up waits for them.
            @Override
            public void onCoreInitFinished() {
                KLog.e("X5内核初始化完成");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                KLog.e("X5内核加载" + (isX5 ? "成功" : "失败，使用系统内核"));
            }
        });
        // 腾讯云通信、互动直播
        InitBusinessHelper.initApp(this);
    }

    private boolean isDebug() {
        // Bitwise test of FLAG_DEBUGGABLE in the application flags; a non-zero result means a
        // debuggable build.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 读取清单文件中 application 节点下的 meta-data
     */
    private String getMetaDataValue(String key) {
        try {
            // GET_META_DATA is needed for metaData to be filled; without it the bundle is null.
            ApplicationInfo applicationInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                Object value = applicationInfo.metaData.get(key);
                if (value != null) {
                    // toString also covers values the manifest holds as numbers; a numeric id
                    // comes back as its digits.
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null for a missing bundle, a missing key or a failed lookup.
        return null;
    }
}
