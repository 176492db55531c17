/*
 * Maps three group names, HomeActivity, StudyFragment and course, to their group classes. Each key
 * is the first segment of its routes' paths, for example course for /course/schedule.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_study implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("HomeActivity", ARouter$$Group$$HomeActivity.class);
    routes.put("StudyFragment", ARouter$$Group$$StudyFragment.class);
    routes.put("course", ARouter$$Group$$course.class);
  }
}
