/*
 * Returns a new ContentAdapter on each call, acting as a () -> ContentAdapter factory.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.adapter.ContentAdapter

internal object ContentAdapterFactory : () -> ContentAdapter {
    override fun invoke(): ContentAdapter {
        return ContentAdapter()
    }
}
