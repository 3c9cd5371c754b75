/*
 * Root index for ARouter: loadInto maps the group names aibox and main to the classes whose
 * loadInto supplies each group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("aibox", ARouter$$Group$$aibox.class);
    routes.put("main", ARouter$$Group$$main.class);
  }
}
