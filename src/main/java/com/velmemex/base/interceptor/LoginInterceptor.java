/*
 * An ARouter interceptor that lets every route through unless its extras equal LOGIN_NEEDED and
 * the stored IS_LOGIN flag is false. In that case it stops the navigation and opens /main/Login
 * with toLastPage set to true.
 */
package com.velmemex.base.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.global.ARouterConstant;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 登录拦截：路由的 extras 为 {@link ARouterConstant#LOGIN_NEEDED} 的页面需要先登录，
 * 未登录时中断跳转并打开登录页（登录后回到之前的页面）；其他路由直接放行
 */
public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        KLog.d("LoginInterceptor", "登录拦截器初始化");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The extras int must equal LOGIN_NEEDED exactly. Any other value, including one with
        // extra bits set, passes.
        boolean needLogin = postcard.getExtra() == ARouterConstant.LOGIN_NEEDED;
        // The login state is read from SPUtils under IS_LOGIN and defaults to false when the key
        // is absent.
        if (needLogin && !SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            // The navigation that was asked for is interrupted before the login page opens, so
            // only one of the two proceeds.
            callback.onInterrupt(new RuntimeException("需要登录: " + postcard.getPath()));
            ARouter.getInstance().build("/main/Login")
                    .withBoolean("toLastPage", true)
                    .navigation();
            return;
        }
        callback.onContinue(postcard);
    }
}
