package com.velmemex.base.base;

import android.app.Application;

/**
 * 模块初始化接口：由 Application 在启动时依次调用各模块的实现
 */
public interface IModuleInit {
    /**
     * 需要优先初始化的
     */
    boolean onInitAhead(Application application);

    /**
     * 可以后初始化的
     */
    boolean onInitLow(Application application);
}
