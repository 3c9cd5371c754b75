/*
 * Role picker that pairs a ViewPager of roles with a page indicator and a submit button. Child
 * views are looked up in onFinishInflate, so this view must be inflated from XML containing those
 * ids before setAdapter is called. When submit is clicked, the adapter's item on the current page
 * is passed to the listener stored by setItemClickListener.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.R
import com.project.u3dmodule.adapter.RoleViewAdapter
import com.project.u3dmodule.model.RoleModel

class SelectRoleRoleView : LinearLayout {
    lateinit var viewIndc: ViewPagerIndicator
    lateinit var viewpager: ViewPager
    lateinit var submitTv: TextView
    private var itemClickListener: ((RoleModel) -> Unit)? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewpager = findViewById(R.id.select_fg_role_viewpager)
        viewIndc = findViewById(R.id.select_fg_role_vpi)
        submitTv = findViewById(R.id.select_fg_submit_tv)

        submitTv.viewOnClick {
            // Assumes setAdapter has installed a RoleViewAdapter; a null item or a missing
            // listener makes the click do nothing.
            val item = (viewpager.adapter as RoleViewAdapter).getItem(viewpager.currentItem)
            item?.let { itemClickListener?.invoke(it) }
        }
    }

    public fun setItemClickListener(itemClickListener: ((RoleModel) -> Unit)) {
        this.itemClickListener = itemClickListener
    }

    public fun setAdapter(roleAdapter: RoleViewAdapter) {
        val count = roleAdapter.count
        viewpager.adapter = roleAdapter
        Log.e("msg... count  $count")
        // The indicator length uses the count read when the adapter is attached; later changes to
        // the adapter's data do not update it.
        viewIndc.setLength(count)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only a completed page selection moves the indicator; scroll progress and state
            // changes are ignored.
            override fun onPageSelected(position: Int) {
                viewIndc.drawCurrSelected(position)
            }
        })
    }

}
