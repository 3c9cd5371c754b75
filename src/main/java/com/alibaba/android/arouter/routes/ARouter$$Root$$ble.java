/*
 * Root entry that ARouter reads when it initialises: it maps group "ble" to ARouter$$Group$$ble,
 * whose routes are loaded only when that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers "ble". The key must equal the group string used in that table.
 */
public class ARouter$$Root$$ble implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ble", ARouter$$Group$$ble.class);
  }
}
