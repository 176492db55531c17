/*
 * Registers the two fragment routes of the HomeFragment group: the home fragment and
 * HomeYdyFragment one segment deeper under the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.home.fragment.HomeFragment;
import com.velmemex.home.fragment.HomeYdyFragment;

import java.util.Map;

public class ARouter$$Group$$HomeFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/HomeFragment/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/homefragment/home", "homefragment", null, -1, -2147483648));
    // Sharing the /HomeFragment/Home prefix does not nest this route inside the first one; both
    // are flat keys in the same map.
    atlas.put("/HomeFragment/Home/Ydy", RouteMeta.build(RouteType.FRAGMENT, HomeYdyFragment.class, "/homefragment/home/ydy", "homefragment", null, -1, -2147483648));
  }
}
