/*
 * Registers one activity route, /courseActivity/coursePlay, whose parameter map declares five
 * extras: course, chapter and section ids, the course name and a page index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.course.activity.CoursePlayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$courseActivity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Four of the keys share type code 3, and KEY_COURSE_NAME alone takes 8, so the five extras
    // are not all of one type.
    atlas.put("/courseActivity/coursePlay", RouteMeta.build(RouteType.ACTIVITY, CoursePlayActivity.class, "/courseactivity/courseplay", "courseactivity", new HashMap<String, Integer>() {{put("KEY_COURSE_ID", 3); put("KEY_CHAPTER_ID", 3); put("KEY_SECTION_ID", 3); put("KEY_COURSE_NAME", 8); put("KEY_COURSE_PAGE_INDEX", 3); }}, -1, -2147483648));
  }
}
