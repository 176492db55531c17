/*
 * Maps the LiveFragment and live group names to their group classes, so a lookup by a path's first
 * segment finds the class that fills in those routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_live implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("LiveFragment", ARouter$$Group$$LiveFragment.class);
    routes.put("live", ARouter$$Group$$live.class);
  }
}
