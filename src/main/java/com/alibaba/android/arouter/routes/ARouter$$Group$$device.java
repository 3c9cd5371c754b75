/*
 * Route table that ARouter loads the first time a "/device/..." path is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.device_module.ui.activity.DeviceActivity;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Opens DeviceActivity; the key keeps the path's case, while RouteMeta stores the path
    // lowercased.
    atlas.put("/device/DeviceActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceActivity.class, "/device/deviceactivity", "device", null, -1, -2147483648));
  }
}
