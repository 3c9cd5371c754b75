/*
 * Registers the login route group with ARouter: loadInto adds four activity routes to the caller's
 * atlas map. Each is keyed by a /login path and built with group login, no parameter-type map,
 * priority -1 and the same extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.login.activity.GartelixLoginActivity;
import com.project.login.activity.KuGouActivity;
import com.project.login.activity.LoginActivity;
import com.project.login.activity.UserPwdSettingActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/GartelixLoginActivity", RouteMeta.build(RouteType.ACTIVITY, GartelixLoginActivity.class, "/login/glpetsloginactivity", "login", null, -1, -2147483648));
    // The four keys are all distinct, so no put overwrites an earlier one and the map ends up with
    // four login entries.
    atlas.put("/login/KuGouActivity", RouteMeta.build(RouteType.ACTIVITY, KuGouActivity.class, "/login/kugouactivity", "login", null, -1, -2147483648));
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, -2147483648));
    atlas.put("/login/UserPwdSettingActivity", RouteMeta.build(RouteType.ACTIVITY, UserPwdSettingActivity.class, "/login/userpwdsettingactivity", "login", null, -1, -2147483648));
  }
}
