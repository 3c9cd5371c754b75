/*
 * Registers the ble route group with ARouter: loadInto puts three activity routes into the
 * caller's atlas map, each keyed by a /ble path and tagged with group ble.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.ble_pair.activity.BleAddDeviceActivity;
import com.project.ble_pair.activity.BleConnectGuideActivity;
import com.project.ble_pair.activity.BleConnectingActivity;

import java.util.Map;

public class ARouter$$Group$$ble implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes null for the parameter-type map, -1 for priority and -2147483648
    // (Integer.MIN_VALUE) for extra. Because Map.put replaces the value for an existing key, all
    // three keys must stay distinct or one route would overwrite another.
    atlas.put("/ble/BleAddDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, BleAddDeviceActivity.class, "/ble/bleadddeviceactivity", "ble", null, -1, -2147483648));
    atlas.put("/ble/BleConnectGuideActivity", RouteMeta.build(RouteType.ACTIVITY, BleConnectGuideActivity.class, "/ble/bleconnectguideactivity", "ble", null, -1, -2147483648));
    atlas.put("/ble/BleConnectingActivity", RouteMeta.build(RouteType.ACTIVITY, BleConnectingActivity.class, "/ble/bleconnectingactivity", "ble", null, -1, -2147483648));
  }
}
