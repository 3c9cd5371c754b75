/*
 * Inflated copy/delete bar whose two tappable areas invoke the copy and delete lambdas, when they
 * are set, through viewOnClick.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.project.chatmodule.R
import com.project.componentlibrary.event.viewOnClick

class CopyDeleteWidget : FrameLayout {

    var copy: (() -> Unit)? = null
    var delete: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only this attrs constructor inflates the layout and wires the click handlers. The other
        // two constructors leave the view empty.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.chat_copy_delete_view, this)
        val copyCl: View = findViewById(R.id.copy_delete_copy_cl)
        copyCl.viewOnClick {
            // copy is read at tap time, so the lambda can be assigned or replaced after the view
            // is built.
            copy?.invoke()
        }
        val deleteCl: View = findViewById(R.id.copy_delete_delete_cl)
        deleteCl.viewOnClick {
            delete?.invoke()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
