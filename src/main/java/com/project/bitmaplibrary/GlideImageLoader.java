/*
 * Static helpers that build Glide requests through GlideApp for ImageViews, plus file helpers that
 * save a Bitmap as a JPEG in the photo cache directory and turn a URL into the path of its
 * downloaded cache file. Most load methods run only when called on the main thread and otherwise
 * return without doing anything, while the placeholder loadImage and both loadBitmapByLocal
 * overloads start their request from any thread. No state is kept between calls, and each call
 * starts its own request bound to the ImageView's context. saveBitmap calls isSaveBitmap, which
 * calls createFile to make the parent directories before the JPEG is written.
 */
package com.project.bitmaplibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.io.FileOutputStream;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class GlideImageLoader {

    /**
     * 滑动加载--监听recycleView
     */
    public static void addScrollListener(RecyclerView recycleView) {
        // Adds a new GlideScrollListener on every call, so calling this twice for the same
        // RecyclerView attaches two listeners.
        recycleView.addOnScrollListener(new GlideScrollListener());
    }

    public static void pauseRequests(Context context) {
        // Off the main thread the call is silently skipped and requests keep running;
        // resumeRequests has the same guard, so the pair stays balanced only when both are called
        // from the main thread.
        if (Util.isOnMainThread()) {
            GlideApp.with(context).pauseRequests();
        }
    }

    public static void resumeRequests(Context context) {
        if (Util.isOnMainThread()) {
            GlideApp.with(context).resumeRequests();
        }
    }

    /**
     * 加载图片--不带占位图加载，主要为加载大图
     *
     * @param url
     * @param imageView
     */
    public static void loadImage(final String url, final ImageView imageView) {
        if (Util.isOnMainThread()) {
            // dontAnimate drops the default transition, so the decoded image replaces what the
            // view showed without a fade.
            GlideApp.with(imageView.getContext()).load(url)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * 加载图片--带有占位图
     *
     * @param url
     * @param imageView
     */
    public static void loadImage(String url, final ImageView imageView, int placeholder) {
        // Unlike most loaders here this one has no main-thread check, so it builds and starts the
        // request from whatever thread calls it.
        GlideApp.with(imageView.getContext()).load(url)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * 加载较大的图片
     *
     * @param url
     * @param imageView
     * @param transformation 图片形状
     */
    public static void loadBigImage(final String url, final ImageView imageView, BitmapTransformation transformation) {
        if (Util.isOnMainThread()) {
            RequestOptions options = new RequestOptions();
            // A RequestOptions made with new changes itself in place, so calling transform without
            // keeping its return value still records the transformation in options.
            options.transform(transformation);
            GlideApp.with(imageView.getContext()).load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 加载较小的图片
     *
     * @param url
     * @param imageView
     * @param transformation 图片形状
     */
    public static void loadSmallImage(final String url, final ImageView imageView, BitmapTransformation transformation) {
        if (Util.isOnMainThread()) {
            // A null transformation takes the plain branch, so the image keeps its decoded shape.
            if (transformation != null) {
                RequestOptions options = new RequestOptions();
                options.transform(transformation);
                GlideApp.with(imageView.getContext()).load(url)
                        .apply(options)
                        .into(imageView);
            } else {
                GlideApp.with(imageView.getContext()).load(url)
                        .into(imageView);
            }
        }
    }

    /**
     * 加载较小的图片-圆形图片
     *
     * @param url
     * @param imageView
     */
    public static void loadSmallImage(final String url, final ImageView imageView, final int placeholder) {
        // The placeholder is set before the thread check, but the options are used only inside it,
        // so an off-main-thread call builds them and then does nothing.
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);

        if (Util.isOnMainThread()) {
            options.transform(new GlideCircleTransform());  //圆形图片
            GlideApp.with(imageView.getContext()).load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 加载图片--带有占位图
     *
     * @param uri
     * @param imageView
     */
    public static void loadBitmapByLocal(final ImageView imageView, String uri, int defaultResId) {

        // A null or empty path returns before any request, leaving the ImageView with whatever it
        // showed before rather than the default resource.
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        // 本地文件
        File new_file1 = new File(uri);
        // There is no existence check here: a missing file fails inside Glide's load, and since no
        // error drawable is set the placeholder stays shown.
        GlideApp.with(imageView.getContext()).load(new_file1)
                .placeholder(defaultResId)
                .into(imageView);
    }

    /**
     * 加载本地图片--不使用缓存，文件不存在时返回false
     *
     * @param uri
     * @param imageView
     */
    public static boolean loadBitmapByLocal(final ImageView imageView, String uri) {

        if (TextUtils.isEmpty(uri)) {
            return false;
        }

        boolean bool = false;

        // 本地文件
        File new_file1 = new File(uri);
        // The result only says the file existed at call time; a file that later fails to decode
        // still yields true.
        if (new_file1.exists()) {
            bool = true;
            // Skipping both the disk and the memory cache forces a fresh decode, so a file
            // rewritten at the same path shows its new contents.
            GlideApp.with(imageView.getContext()).load(new_file1)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageView);
        }

        return bool;

    }


    /**
     * 通过URL获取图片本地地址
     *
     * @param context
     * @param url
     * @return
     */
    public static String getFilePathByUrl(final Context context, String url) {
        String path = null;
        try {
            // SIZE_ORIGINAL fetches the source without resizing, and get blocks the calling thread
            // until the file is in Glide's cache.
            FutureTarget<File> target = GlideApp.with(context).downloadOnly().load(url).submit(SIZE_ORIGINAL, SIZE_ORIGINAL);
            File imageFile = target.get();
            if (imageFile != null) {
                path = imageFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * 加载图片--本地图片
     *
     * @param local
     * @param imageView
     * @param transformation 图片形状 默认为原图
     */
    public static void loadLocalImage(final int local, final ImageView imageView, BitmapTransformation transformation) {
        if (Util.isOnMainThread()) {
            if (transformation != null) {
                RequestOptions options = new RequestOptions();
                options.transform(transformation);

                // asBitmap decodes the resource to a single Bitmap, so an animated resource shows
                // only its first frame.
                GlideApp.with(imageView.getContext())
                        .asBitmap()
                        .load(local)
                        .apply(options)
                        .into(imageView);
            } else {
                GlideApp.with(imageView.getContext())
                        .asBitmap()
                        .load(local)
                        .into(imageView);
            }
        }
    }

    /**
     * 加载图片--本地图片--GIF
     *
     * @param local
     * @param imageView
     */
    public static void loadGifImage(final int local, final ImageView imageView) {
        if (Util.isOnMainThread()) {
            // asGif accepts only GIF data; any other resource type makes the load fail.
            GlideApp.with(imageView.getContext())
                    .asGif()
                    .load(local)
                    .into(imageView);
        }
    }

    /**
     * 加载图片--本地图片
     *
     * @param local
     * @param imageView
     */
    public static void loadLocalImage(final int local, final ImageView imageView) {
        if (Util.isOnMainThread()) {
            GlideApp.with(imageView.getContext())
                    .load(local)
                    .into(imageView);
        }
    }

    /**
     * 加载图片--本地图片--带有占位图
     *
     * @param uri
     * @param placeholder
     * @param imageView
     */
    public static void loadLocalImage(final String uri, int placeholder, ImageView imageView) {
        if (Util.isOnMainThread()) {
            RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            options.placeholder(placeholder);
            // The string goes to load unchanged, so Glide resolves it as any string model, such as
            // a file path or a URL.
            GlideApp.with(imageView.getContext())
                    .load(uri)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 加载图片--本地加载
     *
     * @param uri
     * @param imageView
     * @param transformation 图片形状 默认为原图
     */
    public static void loadLocalImage(final String uri, final ImageView imageView, BitmapTransformation transformation) {
        if (Util.isOnMainThread()) {
            if (transformation != null) {
                RequestOptions options = new RequestOptions();
                options.transform(transformation);
                GlideApp.with(imageView.getContext())
                        .load(uri)
                        .apply(options)
                        .into(imageView);
            } else {
                GlideApp.with(imageView.getContext())
                        .load(uri)
                        .into(imageView);
            }
        }
    }

    /**
     * 将图片保存在本地，并获取路径
     *
     * @param mContext
     * @param source
     * @return
     */
    public static String saveBitmap(Context mContext, Bitmap source) {
        String path = null;

        //创建文件夹
        File dir = GlideApp.getPhotoCacheDir(mContext);
        // Two saves in the same millisecond get the same name, and the second overwrites the
        // first.
        File file = new File(dir, "media" + System.currentTimeMillis());

        //保存文件
        if (isSaveBitmap(file, source)) {
            path = file.getAbsolutePath();
        }

        return path;
    }

    /**
     * 保存图片到本地
     *
     * @param file
     * @param source
     * @return
     */
    public static boolean isSaveBitmap(File file, Bitmap source) {

        // Parent directories are made first so that FileOutputStream can create the file inside
        // them.
        createFile(file.getAbsolutePath());

        //保存文件
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90 drops any alpha channel; only an exception makes this method
            // return false, since compress's own result is not consulted.
            source.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Only makes the parent directories; the file itself is created later, when a stream is opened
     * on it.
     */
    public static void createFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // An existing file implies that its directories exist, so nothing more is needed.
        if (file.exists()) {
            return;
        }

        File parentFile = file.getParentFile();  //获取父路径
        if (parentFile != null) {
            // mkdirs returns false both when the directories already exist and when creation
            // fails, so the logged value alone does not tell those cases apart.
            boolean b = parentFile.mkdirs();    //创建文件夹路径
            Log.e("msg", "boolean: " + b);
        }
    }


}
