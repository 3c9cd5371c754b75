/*
 * Glide caches transformed images by key, so equals, hashCode and updateDiskCacheKey together make
 * all instances interchangeable.
 */
package com.project.bitmaplibrary;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to a circle.
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Fixed key bytes for the disk cache; changing them strands circles cached under the old key.
     */
    private static final byte[] ID = "com.project.bitmaplibrary.GlideCircleTransform".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // circleCrop scales to fill outWidth by outHeight, keeps the centred circle and leaves the
        // corners transparent, drawing into a bitmap from the pool.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransform.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
