/*
 * Image-loading hooks the picker calls instead of using a library directly; the album grid uses
 * loadPhoto for each thumbnail.
 */
package com.example.photopickerlib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * How the album loads images; the app hands in its own (mine's GlideEngine).
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    /**
     * May throw any Exception, so callers must catch it.
     */
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
