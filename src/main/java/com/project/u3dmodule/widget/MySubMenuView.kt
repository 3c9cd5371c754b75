/*
 * Builds a line of 36dp icon cells from a list of content models and keeps one cell marked as
 * selected. setData clears the layout, creates one cell per model through makeView, marks the
 * first cell and wires each click to the listener and then to changeView. changeView remembers the
 * marked cell and its model in tempView and tempFace. It uses them to reload the old icon in its
 * normal state before drawing the new one with the selected flag.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.R
import com.project.u3dmodule.icon.IconLoad
import com.project.u3dmodule.model.ContentModel

class MySubMenuView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Root view and icon of the currently marked cell; null until changeView first runs.
     */
    private var tempView: Pair<View, ImageView>? = null
    /**
     * Model of the marked cell, needed to reload its icon unflagged when another cell is chosen.
     */
    private var tempFace: ContentModel? = null
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    public fun setData(listPinchFaceModel: List<ContentModel>, menuOnClickListener: (ContentModel, Int) -> Unit) {
        this.removeAllViews()

        listPinchFaceModel.forEachIndexed { index, contentModel ->
            val pairView = makeView(contentModel)
            // Each cell is a 36dp square with a 5dp left margin, converted to pixels for the
            // screen density.
            val width = DensityUtil.dip2px(context, 36f)
            val height = DensityUtil.dip2px(context, 36f)
            val lp = LayoutParams(width, height)
            lp.setMargins(DensityUtil.dip2px(context, 5f), 0, 0, 0)
            lp.gravity = Gravity.CENTER_VERTICAL
            this.addView(pairView.first, lp)

            // The first item starts marked; an empty list adds no cells and marks nothing.
            if (index == 0) {
                changeView(pairView, contentModel)
            }

            // The listener gets the item and its list position before the mark moves to this cell.
            pairView.first.viewOnClick {
                menuOnClickListener.invoke(contentModel, index)
                changeView(pairView, contentModel)
            }
        }


    }

    fun changeView(targetView: Pair<View, ImageView>, face: ContentModel) {

        // Choosing the already marked cell does nothing, so its icon is not reloaded again.
        if (tempView != targetView) {
            if (tempView != null && tempFace != null) {
                IconLoad.showImgBySubId(tempView!!.second, tempFace!!.typeId)
            }
            // The third argument true is the only difference from the normal icon load in
            // makeView.
            IconLoad.showImgBySubId(targetView.second, face.typeId, true)
            tempView = targetView
            tempFace = face
        }

    }

    private fun makeView(face: ContentModel): Pair<View, ImageView> {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the size and margins come from the params passed to
        // addView in setData.
        val view = inflater.inflate(R.layout.custom_sub_menu_view, null)
        val imageView: ImageView = view.findViewById(R.id.custom_sub_menu_iv)
        IconLoad.showImgBySubId(imageView, face.typeId)
        return Pair(view, imageView)
    }
}
