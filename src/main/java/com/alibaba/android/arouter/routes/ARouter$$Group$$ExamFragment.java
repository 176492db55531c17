/*
 * Adds the four fragment routes of the ExamFragment group to the route map passed in, each keyed
 * by its mixed-case path. Each entry carries a fully lowercased copy of the path, the group name
 * in lowercase, no parameter map, priority -1 and Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.exam.fragment.DailyPracticeFragment;
import com.velmemex.exam.fragment.ExamBankFragment;
import com.velmemex.exam.fragment.ExamCalendarFragment;
import com.velmemex.exam.fragment.WrongOrCollectionQuestionsFragment;

import java.util.Map;

public class ARouter$$Group$$ExamFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ExamFragment/Index", RouteMeta.build(RouteType.FRAGMENT, ExamBankFragment.class, "/examfragment/index", "examfragment", null, -1, -2147483648));
    atlas.put("/ExamFragment/calendar", RouteMeta.build(RouteType.FRAGMENT, ExamCalendarFragment.class, "/examfragment/calendar", "examfragment", null, -1, -2147483648));
    atlas.put("/ExamFragment/daily", RouteMeta.build(RouteType.FRAGMENT, DailyPracticeFragment.class, "/examfragment/daily", "examfragment", null, -1, -2147483648));
    // Lowercasing folds the inner capitals as well, so wrongOrCollection in the key becomes
    // wrongorcollection in the stored path.
    atlas.put("/ExamFragment/wrongOrCollection", RouteMeta.build(RouteType.FRAGMENT, WrongOrCollectionQuestionsFragment.class, "/examfragment/wrongorcollection", "examfragment", null, -1, -2147483648));
  }
}
