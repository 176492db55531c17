/*
 * Registers two fragment routes in the LiveFragment group, keyed by mixed-case paths, with a
 * lowercase copy of each path stored in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.live.fragment.EvaluationFragment;
import com.velmemex.live.fragment.LiveFragment;

import java.util.Map;

public class ARouter$$Group$$LiveFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The short segment Eva is kept as written in the key and stored as eva in the lowercased
    // path.
    atlas.put("/LiveFragment/Eva", RouteMeta.build(RouteType.FRAGMENT, EvaluationFragment.class, "/livefragment/eva", "livefragment", null, -1, -2147483648));
    atlas.put("/LiveFragment/Live", RouteMeta.build(RouteType.FRAGMENT, LiveFragment.class, "/livefragment/live", "livefragment", null, -1, -2147483648));
  }
}
