/*
 * RecyclerView that shows one page of emoji as a 4-column grid, with a shared preview popup. Each
 * constructor applies the same spacing decoration and grid layout and routes the adapter's
 * show/hide callback to the popup controller. setData supplies the items, the selection callbacks
 * and the view the popup is shown against. Until setData is called there is no controller, so show
 * or hide requests do nothing.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.chatmodule.adapter.EmojiItemAdapter
import com.project.chatmodule.model.EmojiModel
import com.project.commonlibrary.utils.DensityUtil

class PageItemView : RecyclerView {

    constructor(context: Context) : super(context) {
        addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(context, 10f),
                DensityUtil.dip2px(context, 1f),
                true
            )
        )
        layoutManager = GridLayoutManager(context, 4)
        // The lambda reads popuwW when it runs, not when it is assigned, so it picks up a
        // controller that setData creates later.
        emojiItemAdapter.adapterCallBack = { isShow, currView, _ ->
            if (isShow) {
                popuwW?.showPw(currView)
            } else
                popuwW?.dismissPw()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(context, 10f),
                DensityUtil.dip2px(context, 1f),
                true
            )
        )
        layoutManager = GridLayoutManager(context, 4)
        emojiItemAdapter.adapterCallBack = { isShow, currView, _ ->
            if (isShow) {
                popuwW?.showPw(currView)
            } else
                popuwW?.dismissPw()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(context, 10f),
                DensityUtil.dip2px(context, 1f),
                true
            )
        )
        layoutManager = GridLayoutManager(context, 4)
        emojiItemAdapter.adapterCallBack = { isShow, currView, _ ->
            if (isShow) {
                popuwW?.showPw(currView)
            } else
                popuwW?.dismissPw()
        }
    }

    /**
     * Lazy, so the adapter is created on first use inside the constructor bodies above.
     */
    private val emojiItemAdapter by lazy { EmojiItemAdapter() }
    private var popuwW: PopupWindowController? = null

    fun setData(
        listData: List<EmojiModel>,
        parent: View,
        selectEvent: (currView: EmojiItemView, isAdd: Boolean) -> Unit,
        userSelected: (id: String, currView: EmojiItemView) -> Boolean
    ) {
        emojiItemAdapter.setNewData(listData as MutableList<EmojiModel>)
        emojiItemAdapter.selectEvent = selectEvent
        setAdapter(emojiItemAdapter)
        emojiItemAdapter.userSelected = userSelected
        // Each call builds a new controller anchored to parent, which the popup is shown against.
        popuwW = PopupWindowController(parent)
    }
}
