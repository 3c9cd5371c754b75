/*
 * Returns a new ColorAdapter on every call, acting as a no-argument factory function.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.adapter.ColorAdapter

internal object ColorAdapterFactory : () -> ColorAdapter {
    override fun invoke(): ColorAdapter {
        return ColorAdapter()
    }
}
