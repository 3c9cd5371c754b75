/*
 * Integer media kinds sent in the intent, and file endings that double as the saved file's suffix.
 */
package com.project.picturelibrary.config;

/**
 * Media kinds the selector can open, and the file endings it writes.
 */
public final class PictureMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final String PNG = ".png";
    public static final String JPEG = ".jpg";

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter the system picker is opened with. */
    public static String filter(int type) {
        // Any type other than TYPE_IMAGE opens the picker on every MIME type.
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
