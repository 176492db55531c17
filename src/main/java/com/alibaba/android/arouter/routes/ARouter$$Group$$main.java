/*
 * Registers the four activity routes of the main group: guide, main index, login and password
 * reset. Only the login route has a parameter map, with the two extras enterRegisterPage and
 * toLastPage, both given type code 0.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.ResetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/Guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guide", "main", null, -1, -2147483648));
    atlas.put("/main/Index", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/index", "main", null, -1, -2147483648));
    // Code 0 appears on no other route in these groups, where only 3 and 8 are used.
    atlas.put("/main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/login", "main", new HashMap<String, Integer>() {{put("enterRegisterPage", 0); put("toLastPage", 0); }}, -1, -2147483648));
    atlas.put("/main/ResetPassword", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/main/resetpassword", "main", null, -1, -2147483648));
  }
}
