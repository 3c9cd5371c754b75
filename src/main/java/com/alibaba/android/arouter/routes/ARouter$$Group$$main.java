/*
 * Holds the one route of group "main": navigating to "/main/MainActivity" starts the activity
 * MainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.obexclientbase.main.activity.MainActivity;

import java.util.Map;

/**
 * Route table for group "main". Root$$app maps "main" to this class.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the RouteMeta path differ only in case; the group "main" ties the route to its
    // root entry.
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
  }
}
