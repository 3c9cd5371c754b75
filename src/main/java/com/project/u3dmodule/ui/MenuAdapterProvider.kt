/*
 * Supplies a factory lambda that builds a new MenuAdapter on each call.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.adapter.MenuAdapter

@JvmField
internal val MenuAdapterProvider : () -> MenuAdapter = { MenuAdapter() }
