/*
 * Module startup hook that only logs in onInitAhead and, in onInitLow, also installs a StrictMode
 * VM policy with no checks enabled; both return false.
 */
package com.velmemex.user;

import android.app.Application;
import android.os.StrictMode;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Info：模块初始化
 **/
public class UserModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("我的模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("我的模块初始化 -- onInitLow");

        // 设置空的VmPolicy，不检测文件Uri暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Runs on the builder after its policy was built and set, so the active policy stays
        // without this check.
        builder.detectFileUriExposure();
        return false;
    }
}
