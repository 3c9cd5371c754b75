/*
 * Decodes parts of an image from a Uri. init takes the Uri, and decodeRegion returns a Bitmap for
 * a Rect at a sample size.
 */
package com.project.picturelibrary.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * 区域解码
 */
public interface ImageRegionDecoder {
    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
