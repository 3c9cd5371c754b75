/*
 * Role item view that inflates adapter_ff_role_item and, while it is being constructed, sizes its
 * image to the width and height supplied by ViewLayoutManager.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.project.u3dmodule.R
import com.project.u3dmodule.manager.ViewLayoutManager

class RoleViewHolder : LinearLayout {
    val roleIv: ImageView

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(this.context).inflate(R.layout.adapter_ff_role_item, this)
        roleIv = findViewById(R.id.ad_role_iv)

        ViewLayoutManager.getViewLayoutParamModel(this.context).apply {
            // The cast requires the image's parent in the layout to be a RelativeLayout; any other
            // parent throws during construction.
            val layoutParams = roleIv.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = first
            layoutParams.height = second
            // Params are assigned back so the changed size takes effect in the next layout pass.
            roleIv.layoutParams = layoutParams
        }
    }
}
