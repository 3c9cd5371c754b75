/*
 * Makes Glide build the app's GlideRequests wherever it would build a plain RequestManager, so
 * Glide.with(...) returns GlideRequests objects.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.project.bitmaplibrary.GlideRequests;

/**
 * Generated-form factory: Glide's request managers are the app's GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Each call makes a new GlideRequests from exactly the arguments Glide supplies.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
