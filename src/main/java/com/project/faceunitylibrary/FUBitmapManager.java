/*
 * A singleton that counts faces on still bitmaps on one worker thread, so checks run one at a time
 * in submission order. loadItems prepares the library and the worker, and destroyItems shuts the
 * worker down. renderItemsToBitmap recreates the worker when needed, so a check still works after
 * destroyItems.
 */
package com.project.faceunitylibrary;

import android.content.Context;
import android.graphics.Bitmap;

import com.faceunity.wrapper.faceunity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Face checks on still pictures: renderItemsToBitmap counts the faces of a bitmap off the caller's
 * thread and reports the count, unless the caller no longer wants it (getCheck false).
 */
public class FUBitmapManager {

    public interface CallBack {
        boolean getCheck();

        void callBackResult(int faceCount);
    }

    private static final FUBitmapManager INSTANCE = new FUBitmapManager();
    /**
     * Guarded by the synchronized methods. Null before loadItems and after destroyItems.
     */
    private ExecutorService worker;

    public static FUBitmapManager getInstance() {
        return INSTANCE;
    }

    public synchronized void loadItems(Context context) {
        faceunity.fuSetup(null);
        if (worker == null) worker = Executors.newSingleThreadExecutor();
    }

    public synchronized void destroyItems() {
        // shutdown lets queued checks finish but accepts no new ones; the next render starts a
        // fresh worker.
        if (worker != null) worker.shutdown();
        worker = null;
    }

    public synchronized void renderItemsToBitmap(final Bitmap bitmap, final CallBack callBack) {
        if (worker == null) worker = Executors.newSingleThreadExecutor();
        worker.execute(() -> {
            // Scales to at most 256 px wide, keeping the aspect ratio. For example, 1024x768
            // becomes 256x192 and 100x50 stays as it is. A height that would round to 0 becomes 1.
            int w = Math.min(bitmap.getWidth(), 256), h = Math.max(1, bitmap.getHeight() * w / bitmap.getWidth());
            Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
            int[] px = new int[w * h];
            // Fills px row by row with ARGB ints, using a stride of w.
            small.getPixels(px, 0, w, 0, 0, w, h);
            int faces = faceunity.fuTrackFaceArgb(px);
            // getCheck is asked after counting, and both it and callBackResult run on the worker
            // thread, not the caller's.
            if (callBack.getCheck()) callBack.callBackResult(faces);
        });
    }
}
