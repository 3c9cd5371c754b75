/*
 * Read at ARouter's initialisation to map group "remind" to its table class, which is loaded on
 * the first navigation to a "/remind/..." path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers "remind". The key must equal the group string used in that table.
 */
public class ARouter$$Root$$remind implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("remind", ARouter$$Group$$remind.class);
  }
}
