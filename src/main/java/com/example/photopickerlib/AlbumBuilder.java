/*
 * Gathers the options of one picker request through chained setters; start then packs them into an
 * intent for EasyPhotosActivity, whose result reaches the calling activity's onActivityResult
 * under the given request code.
 */
package com.example.photopickerlib;

import android.app.Activity;
import android.content.Intent;

import com.example.photopickerlib.ui.EasyPhotosActivity;

/**
 * Options of one album or camera request; start opens the album screen for a result.
 */
public class AlbumBuilder {
    private final Activity activity;
    private final boolean camera;
    /**
     * Defaults to one item when setCount is never called.
     */
    private int count = 1;
    /**
     * Stays null unless it is set; camera requests pass it on to FileProvider.
     */
    private String authority;

    AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public void start(int requestCode) {
        // With a null activity, nothing is started and no result ever arrives.
        if (activity == null) return;
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority), requestCode);
    }
}
