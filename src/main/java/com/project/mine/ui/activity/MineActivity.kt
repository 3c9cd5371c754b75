/*
 * Hosts MineFragment in the shared mine layout's fragment container.
 */
package com.project.mine.ui.activity

import com.project.baselibrary.base.BaseActivity
import com.project.mine.R
import com.project.mine.ui.fragment.MineFragment

class MineActivity : BaseActivity() {

    override fun getResourceId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {
        addFragment(MineFragment(), R.id.fragment_container)
    }
}
