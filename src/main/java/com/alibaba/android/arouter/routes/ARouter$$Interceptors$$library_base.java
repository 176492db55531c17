/*
 * Registers LoginInterceptor under key 1, which ARouter uses as the interceptor's priority; it is
 * the only interceptor added here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.velmemex.base.interceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$library_base implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
