/*
 * Multi-type adapter that maps item types 1 to 5 onto their own layouts. Only type 2 rows are
 * bound here, showing a title with a 50 by 50 pixel icon on its left.
 */
package com.project.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.mine.R
import com.project.mine.model.SectionItem

class MultiSectionItemAdapter(
    data: MutableList<SectionItem>
) : BaseMultiItemQuickAdapter<SectionItem,BaseViewHolder>(data){
    /**
     * Item types outside 1 to 5 have no registered layout.
     */
    init {
        addItemType(1, R.layout.mine_recyclerview_item1)
        addItemType(2, R.layout.mine_recyclerview_item2)
        addItemType(3, R.layout.mine_recyclerview_item3)
        addItemType(4, R.layout.mine_recyclerview_item4)
        addItemType(5, R.layout.mine_recyclerview_item5)
    }

    override fun setOnItemChildClick(v: View, position: Int) {
        super.setOnItemChildClick(v, position)
    }

    override fun convert(holder: BaseViewHolder, item: SectionItem) {
        when(item.itemType){
            2 -> {
                val itemIconTv = holder.getView<TextView>(R.id.item2_tv)
                itemIconTv.setText(item.title)
                val drawable = itemIconTv.context.getDrawable(item.imgResId)
                // setCompoundDrawables uses the bounds set here rather than intrinsic ones; a
                // missing drawable resource makes the !! throw.
                drawable!!.setBounds(0,0,50,50)
                itemIconTv.setCompoundDrawables(drawable,null,null,null)
            }
        }
    }
}
