/*
 * Static UI sizing helpers: the default display's width in pixels, a color looked up from a theme
 * attribute, and dp converted to whole pixels.
 */
package com.project.bottom_navigation_bar.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

public class Utils {
    /**
     * Fallback that fetchContextColor returns when the attribute resolves to no color.
     */
    public static final int NO_COLOR = 0;

    private Utils(){}


    public static int getScreenWidth(final Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size.x;
    }
    /**
     * Reads the single attribute into a TypedArray and recycles it before returning.
     */
    public static int fetchContextColor(final Context context, final int attr){
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] {attr});
        int color = a.getColor(0, NO_COLOR);
        a.recycle();
        return color;
    }
    /**
     * Rounds to the nearest pixel: 10dp at density 1.5 gives 15px.
     */
    public static int dp2px(final Context context, final float dpVal){
        return (int)Math.round(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                        context.getResources().getDisplayMetrics()));
    }
}
