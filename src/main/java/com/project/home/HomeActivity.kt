/*
 * Home screen activity that inflates activity_home and does nothing in initData.
 */
package com.project.home

import com.project.baselibrary.base.BaseActivity

/**
 * 首页映射页面
 */
class HomeActivity : BaseActivity() {


    override fun getResourceId(): Int = R.layout.activity_home
    override fun initData() {

    }
}
