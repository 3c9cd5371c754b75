/*
 * One shared cache maps asset paths to typefaces; the method is synchronized so that concurrent
 * callers load each font only once.
 */
package com.vellezo.glpet.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the fonts in assets, loaded once each; "" gives the default typeface.
 */
public class TextStyleUtils {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public static synchronized Typeface createTypeface(Context context, String asset) {
        if (TextUtils.isEmpty(asset)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = CACHE.get(asset);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), asset);
            } catch (RuntimeException missing) {
                typeface = Typeface.DEFAULT;
            }
            // The fallback is cached too, so a failed path is not retried.
            CACHE.put(asset, typeface);
        }
        return typeface;
    }
}
