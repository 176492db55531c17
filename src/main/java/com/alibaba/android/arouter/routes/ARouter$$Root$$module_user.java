/*
 * Maps the UserFragment and user group names to their group classes; the two names differ in more
 * than case, so they are separate map keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("UserFragment", ARouter$$Group$$UserFragment.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
