/*
 * Test screen that, when started, logs the screen width in dp and px and the scaled density, then
 * reads EventClick.eventClick.
 */
package com.project.obexclientbase.main.activity

import com.project.baselibrary.base.BaseActivity
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DensityUtil
import com.project.obexclientbase.R
import com.project.obexclientbase.main.EventClick

/**
 * @desc 测试专用
 */
class TestAppActivity : BaseActivity() {

    override fun getResourceId(): Int {
        return R.layout.activity_test
    }

    override fun initData() {
        setStatusBarTransparent(false)
        // Each apply logs the value with a label and leaves the result unused.
        DensityUtil.getWidthInDp(this).apply { Log.e("dp..."+this) }
        DensityUtil.getWidthInPx(this).apply { Log.e("px..."+this) }
        DensityUtil.scaledDensity(this).apply { Log.e("scaled..."+this) }
        EventClick.eventClick
    }


}
