/*
 * Collects the selector's options as extras on a single Intent, which is built at construction and
 * started by forResult. Each setter returns this so calls chain, and setting an option twice keeps
 * the last value.
 */
package com.project.picturelibrary;

import android.app.Activity;
import android.content.Intent;

/**
 * The selector's options, set in a chain and handed to PictureSelectorActivity by forResult.
 * Grid-only options (camera tile, thumbnail size, crop ratio, preview effects) have no grid to
 * shape: the system picker shows the pictures.
 */
public final class PictureSelectionModel {

    private final Activity activity;
    private final Intent intent;

    /**
     * Package-private: callers get an instance through PictureSelector.openGallery.
     */
    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class).putExtra("mimeType", mimeType);
    }

    public PictureSelectionModel theme(int themeId) {
        intent.putExtra("theme", themeId);
        return this;
    }

    /**
     * PictureSelectorActivity reads 9 when this is never called. With mode 2, it lets the picker
     * return several pictures only if n is over 1.
     */
    public PictureSelectionModel maxSelectNum(int n) {
        intent.putExtra("max", n);
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        intent.putExtra("min", n);
        return this;
    }

    /** 1 single, 2 multiple (up to maxSelectNum). */
    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra("mode", mode);
        return this;
    }

    /**
     * suffix includes the dot, as in PictureMimeType.JPEG. The activity encodes PNG only for .png
     * and JPEG for anything else, and uses suffix as the file ending.
     */
    public PictureSelectionModel imageFormat(String suffix) {
        intent.putExtra("format", suffix);
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra("compress", compress);
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean eggs) {
        return this;
    }

    /** Files under this many KB are copied as they are. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra("minKb", kb);
        return this;
    }

    /**
     * The LocalMedia list comes back in the calling activity's onActivityResult under requestCode.
     */
    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
