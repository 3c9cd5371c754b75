/*
 * Decodes a whole image from a Uri into a Bitmap and throws on failure.
 */
package com.project.picturelibrary.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
