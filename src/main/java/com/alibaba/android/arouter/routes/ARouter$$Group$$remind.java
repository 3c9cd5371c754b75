/*
 * Supplies group "remind" with its only route, which is merged into ARouter's atlas the first time
 * a "/remind/..." path is resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.remindmodule.ui.RemindActivity;

import java.util.Map;

/**
 * The robot's reminders. The key and the lowercase path name the same route.
 */
public class ARouter$$Group$$remind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RemindActivity is started for this path; the group "remind" pairs it with Root$$remind.
    atlas.put("/remind/RemindActivity", RouteMeta.build(RouteType.ACTIVITY, RemindActivity.class, "/remind/remindactivity", "remind", null, -1, -2147483648));
  }
}
