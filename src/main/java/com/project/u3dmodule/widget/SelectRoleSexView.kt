/*
 * A two-option picker that reports the chosen code (1 or 2) when its submit view is tapped. The
 * child views are looked up by id in onFinishInflate, so this view must be inflated from a layout
 * that contains those ids, and the lateinit fields throw if used before then. Tapping either
 * option row sets sexGender and restyles both rows through handlerUI. Submit passes the current
 * sexGender to the listener. The default of 2 is not applied to the styling at inflate, so the
 * initial look comes from the layout.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.R

class SelectRoleSexView : LinearLayout {
    /**
     * Receives sexGender on submit; while it is null, submit taps do nothing.
     */
    private var clickListener: ((Int) -> Unit)? = null
    lateinit var manRl: View
    lateinit var womenRl: View
    lateinit var manTv: TextView
    lateinit var womenTv: TextView
    lateinit var manIv: ImageView
    lateinit var womenIv: ImageView
    lateinit var submitTv: TextView
    // 1 = man, 2 = woman
    internal var sexGender = 2


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setClickListener(clickListener: (Int) -> Unit) {
        this.clickListener = clickListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        submitTv = findViewById(R.id.select_fg_sex_submit_tv)
        manRl = findViewById(R.id.select_fg_man_rl)
        womenRl = findViewById(R.id.select_fg_woman_rl)

        manTv = findViewById(R.id.select_fg_man_tv)
        womenTv = findViewById(R.id.select_fg_woman_tv)

        manIv = findViewById(R.id.select_fg_man_iv)
        womenIv = findViewById(R.id.select_fg_woman_iv)
        // Both rows share one handler, which tells them apart by view id.
        viewOnClick(manRl, callBack)
        viewOnClick(womenRl, callBack)
        viewOnClick(submitTv) {
            clickListener?.invoke(sexGender)
        }
    }

    /**
     * Property initializers run during construction, so this is already set when onFinishInflate
     * reads it; clicks from any other id are ignored.
     */
    private val callBack: (View) -> Unit = {
        when (it.id) {
            R.id.select_fg_man_rl -> {
                sexGender = 1
                handlerUI()
            }
            R.id.select_fg_woman_rl -> {
                sexGender = 2
                handlerUI()
            }
        }
    }

    /**
     * Highlights exactly one row: the chosen side gets black text, the selected background and the
     * selected icon, and the other side gets the empty versions. A value other than 1 or 2 leaves
     * the UI untouched.
     */
    internal fun handlerUI() {
        when (sexGender) {
            1 -> {
                manTv.setTextColor(Color.BLACK)
                manRl.setBackgroundResource(R.drawable.sex_left_select)
                womenTv.setTextColor(Color.WHITE)
                womenRl.setBackgroundResource(R.drawable.sex_right_empty)
                manIv.setImageResource(R.mipmap.ic_select_man_s)
                womenIv.setImageResource(R.mipmap.ic_select_woman)
            }
            2 -> {
                manTv.setTextColor(Color.WHITE)
                manRl.setBackgroundResource(R.drawable.sex_left_empty)
                womenTv.setTextColor(Color.BLACK)
                womenRl.setBackgroundResource(R.drawable.sex_right_select)
                manIv.setImageResource(R.mipmap.ic_select_man)
                womenIv.setImageResource(R.mipmap.ic_select_woman_s)
            }
        }
    }
}
