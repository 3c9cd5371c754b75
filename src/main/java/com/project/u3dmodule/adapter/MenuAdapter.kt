/*
 * Shows MenuModel entries in a RecyclerView with one selected entry, index 0 at start. setData
 * copies the given list into the adapter's own list; currIndex is kept, so the same index stays
 * selected in the new list. Binding the selected position and clicking another entry both go
 * through selectItem, which unhighlights the remembered holder, highlights the new one and records
 * currIndex. A click on the already selected entry does nothing.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.widget.MenuViewHolder

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MyViewHolder>() {
    /**
     * setData clears and refills this list, so later changes to the caller's list do not reach the
     * rows.
     */
    private val listMenus = mutableListOf<MenuModel>()
    var currIndex = 0
        private set
    private var clickListener: ((MenuModel) -> Unit)? = null

    /**
     * Holder that currently shows the selection, kept so selectItem can turn it off.
     */
    private var menuViewHolder: MenuViewHolder? = null

    fun setClickListener(clickListener: ((MenuModel) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun setData(listMenus: List<MenuModel>) {
        this.listMenus.clear()
        this.listMenus.addAll(listMenus)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val menuViewHolder = MenuViewHolder(viewGroup.context)
        return MyViewHolder(menuViewHolder)
    }

    fun getItemModel(position: Int) = listMenus[position]

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val menuViewHolder: MenuViewHolder = myViewHolder.itemView as MenuViewHolder
        val itemModel = getItemModel(position)

        menuViewHolder.setData(itemModel)

        if (currIndex == position) {
            // Rebinding the selected position runs selectItem again, so the remembered holder
            // follows view recycling.
            selectItem(menuViewHolder, position)
        } else {
            menuViewHolder.showSelect(false)
        }

        menuViewHolder.viewOnClick {
            // A repeat click on the selected entry does not call the listener.
            if (currIndex == position)
                return@viewOnClick

            selectItem(menuViewHolder, position)

            clickListener?.invoke(itemModel)
        }
    }

    private fun selectItem(
        currHolder: MenuViewHolder,
        position: Int
    ) {
        // Clearing before setting means that when the old and new holder are the same view it
        // still ends up selected.
        menuViewHolder?.showSelect(false)
        currHolder.showSelect(true)

        menuViewHolder = currHolder

        currIndex = position
    }

    override fun getItemCount(): Int = listMenus.size

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
