/*
 * Shows one menu entry: every constructor inflates the same item layout into this frame, and the
 * entry's circle image is redrawn through IconLoad from the held model's typeId and a selected
 * flag. setData stores the model and draws it unselected. showSelect redraws it on demand and does
 * nothing until a model is set.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.project.u3dmodule.R
import com.project.u3dmodule.icon.IconLoad
import com.project.u3dmodule.model.MenuModel

class MenuViewHolder: FrameLayout {

    private var menuModel: MenuModel? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_menu_item, this)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_menu_item, this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_menu_item, this)
    }

    fun setData(menuModel:MenuModel) {
        this.menuModel = menuModel
        showSelect(false)
    }

    /**
     * Looks the image view up again on every call instead of keeping a reference to it.
     */
    fun showSelect(select:Boolean) {
        menuModel?.apply {
            IconLoad.showImgById(
                findViewById<ImageView>(R.id.ad_ff_ci_circle_iv),
                this.typeId,
                select
            )
        }
    }
}
