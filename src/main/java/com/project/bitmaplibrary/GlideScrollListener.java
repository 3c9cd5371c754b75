/*
 * Attached to a RecyclerView to control Glide loading by scroll state. It calls
 * GlideImageLoader.resumeRequests when the list is idle or being dragged, and pauseRequests
 * otherwise, that is, while settling after a fling.
 */
package com.project.bitmaplibrary;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GlideScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            GlideImageLoader.resumeRequests(recyclerView.getContext());
        } else {
            GlideImageLoader.pauseRequests(recyclerView.getContext());
        }
    }
}
