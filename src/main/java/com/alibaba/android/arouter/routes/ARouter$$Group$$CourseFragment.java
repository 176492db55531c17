package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.course.fragment.CourseFragment;

import java.util.Map;

/**
 * Route group "CourseFragment", which holds a single fragment route.
 */
public class ARouter$$Group$$CourseFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Registers one fragment route. The lowercase copy of the path is passed as a separate
    // argument, while the map key keeps the original mixed case.
    atlas.put("/CourseFragment/Course", RouteMeta.build(RouteType.FRAGMENT, CourseFragment.class, "/coursefragment/course", "coursefragment", null, -1, -2147483648));
  }
}
