/*
 * Provides the list footer for load-more: getRootView inflates the footer layout, and each state
 * getter returns the matching child view through the holder.
 */
package com.project.componentlibrary.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.componentlibrary.R

/**
 * The lists' load-more footer (layout view_load_more): loading, failed, no more data.
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * The footer is inflated but not attached here; attaching is left to the caller.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    /**
     * The load-complete state uses the child that has the platform id android.R.id.empty.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(android.R.id.empty)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
