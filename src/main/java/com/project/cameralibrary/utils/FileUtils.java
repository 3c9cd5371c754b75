/*
 * Builds timestamped photo and video paths, deletes files, and writes camera JPEG bytes out as a
 * finished photo. newFile creates the folder on demand and throws IllegalStateException when it
 * cannot. savePhoto decodes the bytes, rotates them (and mirrors them for the front camera), cuts
 * the centre to the preview's aspect ratio and compresses at quality 90.
 */
package com.project.cameralibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * @ClassName : FileUtils
 * @Description : 拍照、录像文件：文件名、保存照片、删除
 */

public class FileUtils {

    public static boolean deleteFile(File file) {
        // Short-circuits to false for null, for a file that does not exist, or when the delete
        // itself fails.
        return file != null && file.exists() && file.delete();
    }

    /**
     * A new video file path in dir (made if missing): VID_time.mp4.
     */
    public static String getUploadVideoFile(String dir) {
        return newFile(dir, "VID_", ".mp4");
    }

    /**
     * A new photo file path in dir (made if missing): IMG_time.jpg.
     */
    public static String getUploadPhotoFile(String dir) {
        return newFile(dir, "IMG_", ".jpg");
    }

    private static String newFile(String dir, String prefix, String suffix) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IllegalStateException("cannot make " + dir);
        }
        // Names come from currentTimeMillis, so two requests in the same folder within one
        // millisecond get the same path.
        return new File(folder, prefix + System.currentTimeMillis() + suffix).getAbsolutePath();
    }

    /**
     * Saves a camera JPEG as the user saw it in the portrait preview of viewW x viewH: turned
     * upright (the front camera's also mirrored) and cut to the preview's shape. False when the
     * data is no image or the file cannot be written.
     */
    public static boolean savePhoto(String path, byte[] data, boolean isFront, int viewW, int viewH) {
        if (path == null || data == null || data.length == 0) return false;
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (source == null) return false;
        Matrix matrix = new Matrix();
        // The flip is added after the rotation, so it mirrors the already upright image left to
        // right.
        matrix.postRotate(isFront ? 270 : 90);
        if (isFront) matrix.postScale(-1, 1);
        Bitmap upright = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        int w = upright.getWidth(), h = upright.getHeight();
        // Example: the upright image is 1080x1920 and the view is 1080x2160. Since 1080*2160 >
        // 1920*1080, w becomes 1920*1080/2160 = 960, and a 960x1920 strip is cut from x = 60. The
        // long casts keep these products from overflowing int.
        if (viewW > 0 && viewH > 0) {
            // Keep the middle part with the preview's width:height.
            if ((long) w * viewH > (long) h * viewW) w = (int) ((long) h * viewW / viewH);
            else h = (int) ((long) w * viewH / viewW);
        }
        // The halved differences centre the cut. Math.max(1, ...) keeps createBitmap from getting
        // a zero size when a very thin view rounds a side down to 0.
        Bitmap photo = Bitmap.createBitmap(upright, (upright.getWidth() - w) / 2, (upright.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        try (OutputStream out = new FileOutputStream(path)) {
            // The result of compress is returned, so a failed encode gives false;
            // try-with-resources still closes the stream.
            return photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
