/*
 * Routable chooser screen with two entries. One opens BootActivity directly, and the other
 * navigates by ARouter path to a separate login screen.
 */
package com.project.obexclientbase.main.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseActivity
import com.project.obexclientbase.R

@Route(path = "/obexclientbase/HomeActivity")
class HomeActivity : BaseActivity(), View.OnClickListener {
    override fun getResourceId(): Int {
        return  R.layout.activity_home
    }

    override fun initData() {
        setStatusBarTransparent(true)

        // Both rows share this activity as their click listener, and onClick tells them apart by
        // view id.
        findViewById<LinearLayout>(R.id.ll_robot_aiox).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_pet_companion_robot).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_robot_aiox -> {
                startActivity(Intent(this, BootActivity::class.java))
            }
            R.id.ll_pet_companion_robot -> {
                ARouter.getInstance()
                    .build("/login/GartelixLoginActivity")
                    .withInt("flag", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
        }
    }
}
