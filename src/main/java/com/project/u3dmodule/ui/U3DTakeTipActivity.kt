/*
 * Shows the photo tips screen, with a transparent status bar, top padding on topRl and a fixed
 * title.
 */
package com.project.u3dmodule.ui

import com.project.componentlibrary.base.CompBaseActivity
import com.project.u3dmodule.R

/**
 * Tips
 */
class U3DTakeTipActivity : CompBaseActivity() {
    override fun getResourceId(): Int = R.layout.u3dtip_activity

    override fun initData() {
        setStatusBarTransparent(true)
        setTopPadding(findViewById(R.id.topRl))
        setTitle("拍照Tips")

    }

    override fun lazyData() {

    }

    override fun initEvent() {

    }
}
