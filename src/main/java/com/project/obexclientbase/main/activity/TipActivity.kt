/*
 * Plain screen that shows tip_activity with a transparent status bar and handles back the default
 * way.
 */
package com.project.obexclientbase.main.activity

import com.project.baselibrary.base.BaseActivity
import com.project.obexclientbase.R

class TipActivity : BaseActivity() {

    override fun getResourceId(): Int {
        return R.layout.tip_activity
    }

    override fun initData() {
        setStatusBarTransparent(true)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }
}
