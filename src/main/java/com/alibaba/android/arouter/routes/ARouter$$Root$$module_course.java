/*
 * Maps the group names CourseFragment and courseActivity to their group classes, so each group's
 * routes can be loaded by name when first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_course implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("CourseFragment", ARouter$$Group$$CourseFragment.class);
    routes.put("courseActivity", ARouter$$Group$$courseActivity.class);
  }
}
