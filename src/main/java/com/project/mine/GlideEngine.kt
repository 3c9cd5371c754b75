/*
 * Implements the photo picker's image engine with Glide. A lazily created shared instance loads
 * URIs into ImageViews, cross-fading photos and GIFs, showing GIFs as still bitmaps when asked,
 * and fetching bitmaps synchronously.
 */
package com.project.mine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.photopickerlib.engine.ImageEngine

/**
 * Glide加载引擎
 */
class GlideEngine : ImageEngine {
    companion object {
        private var instance: GlideEngine? = null
        /**
         * Checks once without the lock and again inside it, so only the first callers contend for
         * the lock.
         */
        fun getInstance(): GlideEngine? {
            if (instance == null) {
                synchronized(GlideEngine::class.java) {
                    if (instance == null) {
                        instance = GlideEngine()
                    }
                }
            }
            return instance
        }
    }

    override fun loadPhoto(
        context: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    override fun loadGifAsBitmap(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        // asBitmap decodes the GIF as a still image instead of animating it.
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    override fun loadGif(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context).asGif().load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    @Throws(Exception::class)
    override fun getCacheBitmap(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap {
        // submit().get() blocks the calling thread until decoding finishes, so this must run off
        // the main thread; load failures come out as the declared exception.
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
}
