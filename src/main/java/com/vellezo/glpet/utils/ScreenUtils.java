/*
 * Reads the current display metrics from the given context's resources.
 */
package com.vellezo.glpet.utils;

import android.content.Context;

public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
