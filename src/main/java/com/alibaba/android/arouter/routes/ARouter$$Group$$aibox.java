/*
 * Registers the aibox route group with ARouter: loadInto adds one entry to the atlas map the
 * caller passes in, keyed by path and describing HomeActivity as an activity destination in group
 * aibox.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.obexclientbase.main.activity.HomeActivity;

import java.util.Map;

public class ARouter$$Group$$aibox implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/aibox/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/aibox/homeactivity", "aibox", null, -1, -2147483648));
  }
}
