/*
 * Shows the service hub screen. initData makes the status bar transparent, pads the top bar and
 * sets its title. initEvent wires the back arrow to close the screen and three rows to open the
 * address, order and movie screens through StartActivityEngine with no extras.
 */
package com.project.o2omodule.ui.activity

import android.view.View
import android.widget.TextView

import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.o2omodule.R

class O2OMainActivity : CompBaseActivity() {

    override fun getResourceId() = R.layout.o2o_main_activity

    override fun initData() {
        setStatusBarTransparent(true)
        val topRl = findViewById<View>(R.id.topRl)
        setTopPadding(topRl)
        val topTv= findViewById<TextView>(R.id.topTitleTv)
        topTv.setText(R.string.user_mine_service)
    }

    override fun initEvent() {
        viewOnClick(findViewById(R.id.topLeftIv)){
            finish()
        }
        viewOnClick(findViewById(R.id.gotoLocationRl)){
            StartActivityEngine.internalStartActivity(this, O2OAddressActivity::class.java, emptyArray())
        }
        viewOnClick(findViewById(R.id.gotoOrderRl)){
            StartActivityEngine.internalStartActivity(this, OrderActivity::class.java, emptyArray())
        }
        viewOnClick(findViewById(R.id.gotoMvRl)){
            StartActivityEngine.internalStartActivity(this, MovieActivity::class.java, emptyArray())
        }
    }


    /**
     * Left empty, so nothing is loaded here for this screen.
     */
    override fun lazyData() {
    }
}
