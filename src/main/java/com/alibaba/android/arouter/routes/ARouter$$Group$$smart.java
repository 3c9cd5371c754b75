/*
 * Registers the smart route group with ARouter: loadInto adds two activity routes, for
 * SmartHomeActivity and WebViewActivity, to the atlas map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.smart.activity.SmartHomeActivity;
import com.project.smart.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$smart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries use the group string smart, which matches the first segment of their /smart
    // paths.
    atlas.put("/smart/SmartHomeActivity", RouteMeta.build(RouteType.ACTIVITY, SmartHomeActivity.class, "/smart/smarthomeactivity", "smart", null, -1, -2147483648));
    atlas.put("/smart/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/smart/webviewactivity", "smart", null, -1, -2147483648));
  }
}
