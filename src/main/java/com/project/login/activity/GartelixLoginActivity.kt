/*
 * Passes straight through to the guide activity: on initialization it opens /guide/GuideActivity
 * through ARouter in a new task, then finishes itself.
 */
package com.project.login.activity

import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseActivity

class GartelixLoginActivity : BaseActivity() {
    override fun getResourceId() = 0

    override fun initData() {
        setStatusBarTransparent(true)
        ARouter.getInstance().build("/guide/GuideActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        finish()
    }
}
