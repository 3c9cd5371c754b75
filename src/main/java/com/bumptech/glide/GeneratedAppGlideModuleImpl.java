/*
 * Hands Glide's app-wide setup to one BitmapGlideModule, which supplies the options, the component
 * registration and the manifest-parsing choice; request managers come from
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.project.bitmaplibrary.BitmapGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Written in the form Glide's annotation processor generates for the app's @GlideModule
 * (com.project.bitmaplibrary.BitmapGlideModule); Glide loads it by this name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final BitmapGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The module is built without the context; each later call receives one.
        appGlideModule = new BitmapGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so Glide excludes none of the modules it discovers.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // Returns a new factory on each call; it makes GlideRequests the type behind
        // Glide.with(...).
        return new GeneratedRequestManagerFactory();
    }
}
