/*
 * Registers one activity route, /FZ/Registration, in the FZ group; its parameter map declares a
 * single extra named Type with type code 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.home.activity.ActivityRegistrationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$FZ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map is an anonymous HashMap subclass, built anew on each call.
    atlas.put("/FZ/Registration", RouteMeta.build(RouteType.ACTIVITY, ActivityRegistrationActivity.class, "/fz/registration", "fz", new HashMap<String, Integer>() {{put("Type", 3); }}, -1, -2147483648));
  }
}
