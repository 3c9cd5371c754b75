/*
 * Supplies the figure layout to the base activity, and its data initialisation does nothing.
 */
package com.project.figure.ui

import com.project.baselibrary.base.BaseActivity
import com.project.figure.R

class FigureActivity : BaseActivity() {
    override fun getResourceId(): Int {
        return R.layout.activity_figure
    }

    override fun initData() {
    }
}
