/*
 * Registers three activity routes in the live group. The two list screens each declare one extra
 * named Type with code 3, and the play route has no parameter map. The key /live/LiveList becomes
 * /live/livelist in the stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.live.activity.LiveListActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.activity.LiveReviewListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveList", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/live/livelist", "live", new HashMap<String, Integer>() {{put("Type", 3); }}, -1, -2147483648));
    atlas.put("/live/LiveReviewList", RouteMeta.build(RouteType.ACTIVITY, LiveReviewListActivity.class, "/live/livereviewlist", "live", new HashMap<String, Integer>() {{put("Type", 3); }}, -1, -2147483648));
    // The play route targets LivePlayActivity2, and its path is already lowercase, so it is stored
    // unchanged.
    atlas.put("/live/play", RouteMeta.build(RouteType.ACTIVITY, LivePlayActivity2.class, "/live/play", "live", null, -1, -2147483648));
  }
}
