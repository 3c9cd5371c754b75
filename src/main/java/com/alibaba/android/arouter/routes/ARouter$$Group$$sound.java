/*
 * Route table for group "sound", holding just the path to SpeakerListActivity; ARouter reads it
 * lazily, on the first navigation into the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.soundcustomlib.activity.SpeakerListActivity;

import java.util.Map;

/**
 * The robot's voice: choosing and cloning. The key and the lowercase path name the same route.
 */
public class ARouter$$Group$$sound implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the RouteMeta path differ only in letter case; the group string matches
    // Root$$sound.
    atlas.put("/sound/SpeakerListActivity", RouteMeta.build(RouteType.ACTIVITY, SpeakerListActivity.class, "/sound/speakerlistactivity", "sound", null, -1, -2147483648));
  }
}
