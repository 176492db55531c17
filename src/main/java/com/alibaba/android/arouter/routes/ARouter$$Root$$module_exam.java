/*
 * Maps the ExamFragment and exam group names to their group classes; each key matches the first
 * path segment of its group's routes, as in /ExamFragment/Index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_exam implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ExamFragment", ARouter$$Group$$ExamFragment.class);
    routes.put("exam", ARouter$$Group$$exam.class);
  }
}
