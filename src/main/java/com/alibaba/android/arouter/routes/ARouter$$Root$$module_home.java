/*
 * Maps the FZ and HomeFragment group names to their group classes; the HomeActivity group is
 * registered by the study module root, not here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("FZ", ARouter$$Group$$FZ.class);
    routes.put("HomeFragment", ARouter$$Group$$HomeFragment.class);
  }
}
