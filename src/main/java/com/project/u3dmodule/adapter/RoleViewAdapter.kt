/*
 * Pages RoleModel entries in a ViewPager, one RoleViewHolder per page, with its image loaded from
 * the model's gender and wdID through IconLoad. instantiateItem builds and adds a page and
 * destroyItem removes it; the page view itself is the key object.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.project.u3dmodule.icon.IconLoad
import com.project.u3dmodule.model.RoleModel
import com.project.u3dmodule.widget.RoleViewHolder

class RoleViewAdapter() : PagerAdapter() {
    private var listModel: List<RoleModel>? = null

    override fun getCount() = listModel?.size ?: 0

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val roleView = RoleViewHolder(container.context)
        container.addView(roleView)
        // With no list set getItem returns null and the page stays without an image.
        getItem(position)?.let { model ->
            IconLoad.showRoleImg(roleView.roleIv, model.gender, model.wdID)
        }
        return roleView
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the ViewPager destroy and re-create every page after
        // notifyDataSetChanged, so new data from setData is shown.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check, because the key object returned by instantiateItem is the page view
        // itself.
        return view === `object`
    }

    fun setData(listModel: List<RoleModel>) {
        this.listModel = listModel
        notifyDataSetChanged()
    }

    fun getItem(position: Int): RoleModel? {
        return listModel?.get(position)
    }
}
