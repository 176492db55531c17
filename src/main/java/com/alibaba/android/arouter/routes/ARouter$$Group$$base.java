/*
 * Registers five activity routes in the base group, for the web page, payment and class intro
 * screens, each with a parameter map naming the extras its activity takes. The map pairs each
 * extra key with an integer type code, and a key used on several routes, such as H5Url, gets the
 * same code on each of them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.base.activity.ClassIntroWithPlayerActivity;
import com.velmemex.base.activity.ExamH5Activity;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.activity.PayActivity;
import com.velmemex.base.activity.PayResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are matched as exact strings, so goodIds here and goodId on the PayResult route are two
    // separate extras.
    atlas.put("/base/BuyClass", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/base/buyclass", "base", new HashMap<String, Integer>() {{put("pointPrice", 8); put("goodIds", 8); put("point", 3); }}, -1, -2147483648));
    atlas.put("/base/ClassIntro", RouteMeta.build(RouteType.ACTIVITY, ClassIntroWithPlayerActivity.class, "/base/classintro", "base", new HashMap<String, Integer>() {{put("H5Url", 8); put("classId", 3); put("className", 8); }}, -1, -2147483648));
    atlas.put("/base/ExamH5", RouteMeta.build(RouteType.ACTIVITY, ExamH5Activity.class, "/base/examh5", "base", new HashMap<String, Integer>() {{put("H5Url", 8); }}, -1, -2147483648));
    atlas.put("/base/H5", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/base/h5", "base", new HashMap<String, Integer>() {{put("H5Url", 8); put("H5Extra", 3); }}, -1, -2147483648));
    atlas.put("/base/PayResult", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/base/payresult", "base", new HashMap<String, Integer>() {{put("goodName", 8); put("orderNum", 8); put("goodId", 3); }}, -1, -2147483648));
  }
}
