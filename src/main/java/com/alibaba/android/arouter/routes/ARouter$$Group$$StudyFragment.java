/*
 * Registers one fragment route, /StudyFragment/Study, in the StudyFragment group with no parameter
 * map, priority -1 and Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.study.fragment.StudyFragment;

import java.util.Map;

public class ARouter$$Group$$StudyFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/StudyFragment/Study", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/studyfragment/study", "studyfragment", null, -1, -2147483648));
  }
}
