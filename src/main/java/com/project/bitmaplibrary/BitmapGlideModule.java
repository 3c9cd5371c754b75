/*
 * Glide finds this module through its annotation processor and calls registerComponents once while
 * it initialises.
 */
package com.project.bitmaplibrary;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.project.bitmaplibrary.http.ProgressManager;

import java.io.InputStream;

/**
 * The app's Glide module, behind GlideApp: URLs load through the OkHttp client that reports
 * download progress to ProgressManager.
 */
@GlideModule
public final class BitmapGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Uses replace rather than append, so every GlideUrl stream load goes through the one
        // client ProgressManager builds instead of Glide's default loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ProgressManager.getOkHttpClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Manifest-declared modules are not scanned for, so only annotated modules take part.
        return false;
    }
}
