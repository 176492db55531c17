/*
 * Registers the activity route /course/schedule for ScheduleActivity. Its all-lowercase group name
 * course is a different map key from CourseFragment and courseActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.study.activity.ScheduleActivity;

import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/course/schedule", RouteMeta.build(RouteType.ACTIVITY, ScheduleActivity.class, "/course/schedule", "course", null, -1, -2147483648));
  }
}
