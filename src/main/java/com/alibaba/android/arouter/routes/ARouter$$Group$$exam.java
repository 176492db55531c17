/*
 * Registers two activity routes in the exam group, for ExaminationActivity and OnlineExamActivity,
 * both without a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.online.activity.OnlineExamActivity;

import java.util.Map;

public class ARouter$$Group$$exam implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/exam/examination", RouteMeta.build(RouteType.ACTIVITY, ExaminationActivity.class, "/exam/examination", "exam", null, -1, -2147483648));
    // The path is already lowercase, so the key and the stored path are the same string,
    // underscore included.
    atlas.put("/exam/examination_online", RouteMeta.build(RouteType.ACTIVITY, OnlineExamActivity.class, "/exam/examination_online", "exam", null, -1, -2147483648));
  }
}
