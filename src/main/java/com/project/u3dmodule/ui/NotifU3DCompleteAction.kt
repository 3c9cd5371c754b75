/*
 * Holds a no-argument action that calls ManagerUnityView.setUnityViewBg when invoked.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.ManagerUnityView

internal val NotifU3DCompleteAction : () -> Unit = { ManagerUnityView.setUnityViewBg() }
