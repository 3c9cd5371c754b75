/*
 * Loads a URL into an ImageView while passing download progress to a callback on the main thread.
 * A progress listener is registered with ProgressManager under the URL before the Glide request
 * starts, and each progress event updates one shared ProgressRunnable and posts it to a
 * main-looper Handler. The request listener removes the progress listener when the load fails, and
 * it lets Glide finish both outcomes normally.
 */
package com.project.bitmaplibrary;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.project.bitmaplibrary.http.ICallBack;
import com.project.bitmaplibrary.http.OnProgressListener;
import com.project.bitmaplibrary.http.ProgressManager;
import com.project.bitmaplibrary.http.ProgressRunnable;

public class GlideLoadProgress {

    /**
     * Shared by all calls and bound to the main looper, so posted runnables run on the UI thread
     * whichever thread reports progress.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 进度加载图片
     *
     * @param imageView
     * @param url
     * @param iCallBack
     */
    public static void loadBitmap(final ImageView imageView, final String url, final ICallBack iCallBack) {
        // One runnable is reused for every progress event of this load, so a post that runs late
        // reads the newest key and percent, not the values set when it was posted.
        final ProgressRunnable runnable = new ProgressRunnable(iCallBack);
        ProgressManager.addOnProgressListener(url, new OnProgressListener() {
            @Override
            public void onProgress(String s, final int percent, boolean b, Exception e) {
                runnable.key = s;
                runnable.percent = percent;
                mainHandler.post(runnable);
            }
        });

        GlideApp.with(imageView.getContext()).load(url)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Only failure unregisters the URL's listener in this method; success
                        // calls ProgressManager.testLists instead.
                        ProgressManager.removeOnProgressListener(url);
                        // Returning false lets Glide apply its normal failure handling to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ProgressManager.testLists();
                        // Returning false lets Glide set the drawable on the ImageView itself.
                        return false;
                    }
                })
                .dontAnimate()
                .into(imageView);
    }


}
