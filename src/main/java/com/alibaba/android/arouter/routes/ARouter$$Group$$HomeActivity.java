/*
 * Registers the single activity route /HomeActivity/Message for MessageDetailActivity, with no
 * parameter map, in a group named after the path's first segment even though the target class sits
 * in the study package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.study.activity.MessageDetailActivity;

import java.util.Map;

public class ARouter$$Group$$HomeActivity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/HomeActivity/Message", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/homeactivity/message", "homeactivity", null, -1, -2147483648));
  }
}
