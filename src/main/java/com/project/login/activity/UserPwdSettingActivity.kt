/*
 * Shows the password-setting fragment in the container, with a transparent status bar.
 */
package com.project.login.activity

import com.project.baselibrary.base.BaseActivity
import com.project.login.R
import com.project.login.fragment.UserSetPwdFragment

class UserPwdSettingActivity : BaseActivity() {
    override fun getResourceId(): Int  = R.layout.activity_userpwdsetting

    override fun initData() {
        setStatusBarTransparent(true)
        addFragment(UserSetPwdFragment(),R.id.fragment_container)
    }

    /**
     * finish runs after the default back handling, so one back press always closes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
