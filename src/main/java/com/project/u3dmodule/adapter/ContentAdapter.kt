/*
 * Backs a BaseAdapter list of PinchFaceViewHolder rows for the ContentModel items of one
 * MenuModel, with one highlighted row tracked in tempView. setData loads the items and flags from
 * the MenuModel and clears the old highlight. getView reuses rows through the view tag, hides rows
 * after position 0 in P2A mode unless isDisplay is set, and highlights currIndex by default until
 * the user clicks. A click reports the item, the isCombined flag, the menu model and the position,
 * and for non-combined entries moves the highlight through handlerSelectedView. setData must run
 * before rows are shown, since robotModel is lateinit and getItem uses !!.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.widget.PinchFaceViewHolder

class ContentAdapter : BaseAdapter() {
    //展示数据
    private var listModel: List<ContentModel>? = null
    private var hasSubMenu: Boolean = true//子菜单
    private var hasCustom: Boolean = false//自定义割裂界面
    private var currIndex: Int = -1
    //是否P2A模式
    private var isP2A = false
    /**
     * Set by a click so getView stops reapplying the default selection over the user's choice;
     * setData and setResetCurrIndex clear it.
     */
    private var isClick = false
    //是否第一S模式
    private var isFirstS: Boolean = false
    //是否展示icon
    private var isDisplay: Boolean = false

    /**
     * Assigned only in setData and read only inside click handlers of rows built from that data.
     */
    private lateinit var robotModel: MenuModel
    private var onClickListener: ((ContentModel, Boolean, MenuModel, Int) -> Unit)? = null

    private var tempView: PinchFaceViewHolder? = null

    fun setItemOnClickListener(onClickListener: ((ContentModel, Boolean, MenuModel, Int) -> Unit)?) {
        this.onClickListener = onClickListener
    }

    fun setData(
        listModel: List<ContentModel>,
        robotModel: MenuModel,
        isP2A: Boolean,
        currIndex: Int,
        isFirstS: Boolean = false
    ) {
        this.listModel = listModel
        this.hasSubMenu = robotModel.isHasSubMenu
        this.hasCustom = robotModel.isHasCustom
        this.currIndex = currIndex
        this.robotModel = robotModel
        this.isP2A = isP2A
        this.isClick = false
        this.isFirstS = isFirstS
        this.isDisplay = robotModel.isDisplayed
        //清空多余数据
        tempView?.setIsSelected(false)
        tempView = null

        notifyDataSetChanged()
    }


    /**
     * Zero rows until setData has supplied a list.
     */
    override fun getCount(): Int = if (listModel != null) listModel!!.size else 0

    override fun getItem(position: Int): ContentModel {
        return listModel!![position]
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        val view: View
        val holder: PinchFaceViewHolder
        // A new row stores itself as its tag, so a recycled convertView gives back its holder
        // through getTag.
        if (convertView == null) {
            holder = PinchFaceViewHolder(parent.context)
            view = holder
            view.setTag(holder)
        } else {
            view = convertView
            holder = view.getTag() as PinchFaceViewHolder
        }

        // Example: isP2A true, isDisplay false, five items: only position 0 is visible; hidden
        // rows are not rebound with new data.
        if (isP2A && position != 0) {
            if (isDisplay) {
                view.visibility = View.VISIBLE
                holder.setData(item)
            } else
                view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            holder.setData(item)
        }

        // A recycled row that carried the highlight drops it when bound to another position.
        if (tempView == holder && currIndex != position) {
            holder.setIsSelected(false)
        }

        //第一次进入默认选中
        if (currIndex == position && !isClick && !(hasCustom && currIndex == 0)) {
            defaultSelectView(holder, position, isFirstS)
        }

        view.viewOnClick { clickedView ->
            onClickListener?.let {
                // Example: hasCustom true, position 0 gives isCombined true, so the listener fires
                // but currIndex and the highlight stay put.
                val isCombined = hasCustom && position == 0
                it(item, isCombined, robotModel, position)
                if (!isCombined) {
                    if (clickedView is PinchFaceViewHolder) {
                        currIndex = position
                        isClick = true
                        handlerSelectedView(clickedView, position, isFirstS)
                    }
                }
            }
        }

        return view
    }

    /**
     * Clears the previous highlight first; position 0 is highlighted only when isFirstS is set,
     * yet tempView still becomes this row either way.
     */
    private fun defaultSelectView(
        view: PinchFaceViewHolder,
        position: Int,
        isFirstS: Boolean = false
    ) {
        tempView?.setIsSelected(false)
        if (position != 0)
            view.setIsSelected(true)
        else if (isFirstS && position == 0)
            view.setIsSelected(true)

        tempView = view
    }

    /**
     * Position 0 follows the same rule via isNotChange; returning early when the row is already
     * tempView keeps it from being unhighlighted right after being highlighted.
     */
    private fun handlerSelectedView(
        view: PinchFaceViewHolder,
        position: Int,
        isNotChange: Boolean = false
    ) {
        if (position != 0)
            view.setIsSelected(true)
        else if (isNotChange && position == 0)
            view.setIsSelected(true)

        if (tempView == view)
            return

        tempView?.setIsSelected(false)

        tempView = view
    }

    /**
     * Keeps the list and reselects by index; clearing isClick lets the next getView apply the
     * default selection at currIndex.
     */
    fun setResetCurrIndex(currIndex: Int) {
        this.isClick = false
        this.currIndex = currIndex
        tempView?.setIsSelected(false)
        tempView = null

        notifyDataSetChanged()
    }
}
