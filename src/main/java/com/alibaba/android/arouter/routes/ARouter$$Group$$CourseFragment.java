package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.course.fragment.CourseFragment;
import com.velmemex.course.fragment.CoursePlayFragment;

import java.util.Map;

/**
 * Route group "CourseFragment", which holds the fragment routes of the course module.
 */
public class ARouter$$Group$$CourseFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Registers the fragment routes. The lowercase copy of the path is passed as a separate
    // argument, while the map key keeps the original mixed case.
    atlas.put("/CourseFragment/Course", RouteMeta.build(RouteType.FRAGMENT, CourseFragment.class, "/coursefragment/course", "coursefragment", null, -1, -2147483648));
    atlas.put("/CourseFragment/Course/Play", RouteMeta.build(RouteType.FRAGMENT, CoursePlayFragment.class, "/coursefragment/course/play", "coursefragment", null, -1, -2147483648));
  }
}
