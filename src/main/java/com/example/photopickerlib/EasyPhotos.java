/*
 * Static entry point of the picker: its factories return AlbumBuilder objects, and its query
 * helpers gather media rows for the album screen, which also reads the static image engine set
 * here.
 */
package com.example.photopickerlib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.example.photopickerlib.engine.ImageEngine;
import com.example.photopickerlib.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The album and camera picker: builders for the album screen (ui.EasyPhotosActivity), and the
 * device's images and videos, read from MediaStore.
 */
public class EasyPhotos {
    /** Extra of the result intent: ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * Assigned only by createAlbum; while it is null, the album grid binds no images.
     */
    public static ImageEngine imageEngine;
    private static List<Photo> preloaded;

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        imageEngine = engine;
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        // The camera flag makes the album screen skip its grid and open the camera.
        return new AlbumBuilder(activity, true);
    }

    /** Reads the album ahead, so the album screen opens at once. */
    public static void preLoad(Context context) {
        preloaded = query(context);
    }

    /** The device's images and videos, newest first; the preloaded list once, then fresh. */
    public static List<Photo> photos(Context context) {
        // For example, after preLoad, the first photos call gets the preloaded list and a second
        // call queries again.
        List<Photo> list = preloaded != null ? preloaded : query(context);
        preloaded = null;
        return list;
    }

    private static List<Photo> query(Context context) {
        List<Photo> list = new ArrayList<>();
        query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.MIME_TYPE, list);
        query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION, list);
        // Sorts both tables together by time, descending, so images and videos interleave by date.
        java.util.Collections.sort(list, (a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** Rows of one MediaStore table; last is the mime type for images, the duration for videos. */
    private static void query(Context context, Uri table, String last, List<Photo> list) {
        // The cursor indexes used below follow this order; index 6 is the extra column.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, last};
        // A null cursor skips the loop, and try-with-resources closes a non-null cursor even if a
        // row throws.
        try (Cursor c = context.getContentResolver().query(table, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                // The item URI is the table URI with the row id appended; for example, id 42 gives
                // ".../42".
                Photo p = new Photo(c.getString(1), ContentUris.withAppendedId(table, c.getLong(0)), c.getString(2), c.getLong(3), c.getLong(4), c.getString(5));
                // Images leave duration at 0; for them, column 6 repeats the mime type.
                if (last.equals(MediaStore.Video.Media.DURATION)) p.duration = c.getLong(6);
                list.add(p);
            }
        }
    }
}
