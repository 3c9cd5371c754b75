/*
 * Registers the guide route group, which ARouter$$Root$$glpet maps to this class. Its loadInto
 * adds a single activity route for GuideActivity under the key /guide/GuideActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vellezo.glpet.mvp.view.activity.guide.GuideActivity;

import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/guide/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/guide/guideactivity", "guide", null, -1, -2147483648));
  }
}
