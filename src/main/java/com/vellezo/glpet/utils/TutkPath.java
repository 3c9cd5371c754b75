/*
 * Builds two absolute folder paths under the app's external files folder, or under a packageName
 * folder in internal storage when there is none, and publishes them as static fields that stay
 * null until init runs; no folder is created here.
 */
package com.vellezo.glpet.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders of the pet line's media: the album (snapshots and recordings, per account mid) and a
 * scratch folder. init runs in every screen's onCreate.
 */
public class TutkPath {
    public static String PATH_RESOURCES_CACHE_PICTURE;
    public static String PATH_RESOURCES_TEMP_PICTURE;

    public static void init(Context context, String packageName) {
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // fallback keeps both paths non-null.
        if (root == null) {
            root = new File(context.getFilesDir(), packageName);
        }
        PATH_RESOURCES_CACHE_PICTURE = new File(root, "cache/picture").getAbsolutePath();
        PATH_RESOURCES_TEMP_PICTURE = new File(root, "temp/picture").getAbsolutePath();
    }
}
