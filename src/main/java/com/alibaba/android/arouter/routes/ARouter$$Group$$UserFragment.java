/*
 * Registers three fragment routes of the UserFragment group, for UserInfoFragment, UserFragment
 * and PointsCourseDetailFragment. None of them has a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.user.fragment.PointsCourseDetailFragment;
import com.velmemex.user.fragment.UserFragment;
import com.velmemex.user.fragment.UserInfoFragment;

import java.util.Map;

public class ARouter$$Group$$UserFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/UserFragment/Info", RouteMeta.build(RouteType.FRAGMENT, UserInfoFragment.class, "/userfragment/info", "userfragment", null, -1, -2147483648));
    atlas.put("/UserFragment/Me", RouteMeta.build(RouteType.FRAGMENT, UserFragment.class, "/userfragment/me", "userfragment", null, -1, -2147483648));
    // The key keeps pointClassDetail in camel case, while the stored path lowercases it to
    // pointclassdetail; both spellings belong to this one entry.
    atlas.put("/UserFragment/pointClassDetail", RouteMeta.build(RouteType.FRAGMENT, PointsCourseDetailFragment.class, "/userfragment/pointclassdetail", "userfragment", null, -1, -2147483648));
  }
}
