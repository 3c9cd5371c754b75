/*
 * Fills ARouter's atlas with the single "/issue" route; ARouter reads it lazily, once the group is
 * first asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.issuemodule.ui.activity.IssueActivity;

import java.util.Map;

/**
 * The robot's questions and answers. The key and the lowercase path name the same route.
 */
public class ARouter$$Group$$issue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "issue" must match the key that Root$$issue registers this class under.
    atlas.put("/issue/IssueActivity", RouteMeta.build(RouteType.ACTIVITY, IssueActivity.class, "/issue/issueactivity", "issue", null, -1, -2147483648));
  }
}
