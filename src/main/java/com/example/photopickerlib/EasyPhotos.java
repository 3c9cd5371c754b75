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
 * device's images, read from MediaStore.
 */
public class EasyPhotos {
    /** Extra of the result intent: ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    static ImageEngine imageEngine;
    private static List<Photo> preloaded;

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        imageEngine = engine;
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true);
    }

    /** Reads the album ahead, so the album screen opens at once. */
    public static void preLoad(Context context) {
        preloaded = query(context);
    }

    /** The device's images, newest first; the preloaded list once, then fresh. */
    public static List<Photo> photos(Context context) {
        List<Photo> list = preloaded != null ? preloaded : query(context);
        preloaded = null;
        return list;
    }

    private static List<Photo> query(Context context) {
        List<Photo> list = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                list.add(new Photo(c.getString(1), uri, c.getString(2), c.getLong(3), c.getLong(4), c.getString(5)));
            }
        }
        return list;
    }
}
