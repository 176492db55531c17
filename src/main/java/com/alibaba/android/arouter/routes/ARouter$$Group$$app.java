/*
 * Fills the route table for the "app" group with a single entry that opens SplashActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.educationapp.SplashActivity;

import java.util.Map;

/**
 * Group "app", which maps the splash screen; logging out and closing the account restart there.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/app/Splash" is what lookups match. ACTIVITY makes the router start SplashActivity.
    // There are no declared parameters (null), the priority is -1, and the extra value is
    // Integer.MIN_VALUE.
    atlas.put("/app/Splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, -2147483648));
  }
}
