/*
 * Registers three activity routes in the user group: MyPoints, SweepCode and studyDetail. Only
 * studyDetail declares an extra, classIdSelect, with type code 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.user.activity.MyPointsActivity;
import com.velmemex.user.activity.StudyDetailActivity;
import com.velmemex.user.activity.SweepCodeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/MyPoints", RouteMeta.build(RouteType.ACTIVITY, MyPointsActivity.class, "/user/mypoints", "user", null, -1, -2147483648));
    atlas.put("/user/SweepCode", RouteMeta.build(RouteType.ACTIVITY, SweepCodeActivity.class, "/user/sweepcode", "user", null, -1, -2147483648));
    // studyDetail keeps its capital D in the key but becomes studydetail in the stored path.
    atlas.put("/user/studyDetail", RouteMeta.build(RouteType.ACTIVITY, StudyDetailActivity.class, "/user/studydetail", "user", new HashMap<String, Integer>() {{put("classIdSelect", 3); }}, -1, -2147483648));
  }
}
