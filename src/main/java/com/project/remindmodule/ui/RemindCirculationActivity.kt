/*
 * Lets the user pick entries on a circle of tags and returns the chosen positions to the caller.
 * onCreate inflates the layout, then setData fills the circle from RemindExtension.getArrayTag and
 * preselects the positions passed in the "model" extra. Tapping back runs handlerBack, which
 * collects the selected positions through getSelect and returns them as the "list" extra with
 * RESULT_OK before finishing.
 */
package com.project.remindmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.remindmodule.R
import com.project.remindmodule.databinding.RemindCirculationActivityBinding
import com.project.remindmodule.utils.RemindExtension

class RemindCirculationActivity : CompBaseActivity() {

    private var binding: RemindCirculationActivityBinding? = null
    private val indexList: ArrayList<Int> = ArrayList()

    override fun lazyData() {
    }

    override fun initEvent() {
        binding?.apply {
            backIv?.apply {
                viewOnClick(this) {
                    handlerBack()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun getResourceId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.remind_circulation_activity)
        setData()
    }

    private fun setData() {
        setStatusBarTransparent(true)
        setTopPadding(binding!!.topRl)
        binding?.skillFgCircleRl?.setData(RemindExtension.getArrayTag(this))
        val list = intent?.getIntegerArrayListExtra("model")
        // A null or empty "model" list falls back to selecting entry 0, so the screen opens with
        // that entry chosen.
        if (list.isNullOrEmpty()) {
            binding?.skillFgCircleRl?.listHolder?.get(0)?.setSelect()
        } else {
            for (index in list) {
                binding?.skillFgCircleRl?.listHolder?.get(index)?.setSelect()
            }
        }
    }

    private fun getSelect() {
        // Checks positions 0 through 7 only, so any holder after index 7 is left out of the
        // result.
        for (index in 0..7) {
            if (binding?.skillFgCircleRl?.listHolder?.get(index)?.isSelect == true) {
                indexList.add(index)
            }
        }
    }


    private fun handlerBack() {
        getSelect()
        val intent = Intent()
        // The caller reads the result under "list", a different key from the "model" extra it sent
        // in.
        intent.putIntegerArrayListExtra("list", indexList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
