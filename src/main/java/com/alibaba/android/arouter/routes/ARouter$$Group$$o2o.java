/*
 * Group "o2o" holds a single route, "/o2o/O2OMainActivity", which ARouter loads when the group is
 * first navigated into.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.o2omodule.ui.activity.O2OMainActivity;

import java.util.Map;

/**
 * AI box services: orders, addresses and movie tickets. The key and the lowercase path name the same route.
 */
public class ARouter$$Group$$o2o implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Starts O2OMainActivity as an activity; the group string here must match the key in
    // Root$$o2o.
    atlas.put("/o2o/O2OMainActivity", RouteMeta.build(RouteType.ACTIVITY, O2OMainActivity.class, "/o2o/o2omainactivity", "o2o", null, -1, -2147483648));
  }
}
