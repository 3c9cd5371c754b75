/*
 * Turns a view's on-screen position into the point just below its bottom-left corner.
 */
package com.kd.common.util;

import android.content.Context;
import android.view.View;

import com.kd.common.data.Location;

public class LocationUtil {

    /** Where a popup anchored under the view goes: the view's left edge and bottom, on screen. */
    public static Location getLocation(Context context, View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        // Adds the height to the top edge, e.g. a view at (40, 300) with height 60 gives (40,
        // 360).
        return new Location(xy[0], xy[1] + view.getHeight());
    }
}
