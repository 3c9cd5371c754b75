/*
 * Inflates the third-party login layout into this FrameLayout and forwards clicks on its
 * wechatLogin and qqLogin views to the wxLogin and qqLogin callbacks.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.ThirdLoginViewBinding

class ThirdLoginView: FrameLayout {
    private var thirdLoginViewBinding: ThirdLoginViewBinding? = null


    constructor(context: Context):super(context)
    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet)

    init {
        thirdLoginViewBinding = ThirdLoginViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.third_login_view,this))

        thirdLoginViewBinding?.let { binding ->
            binding.wechatLogin?.viewOnClick { wxLogin?.invoke() }
        }

        // Callbacks are read when a click happens, so they can be assigned any time after
        // construction; a null callback makes the click do nothing.
        thirdLoginViewBinding?.qqLogin?.viewOnClick {
            qqLogin?.invoke()
        }

    }

    var wxLogin: (() -> Unit)? = null
    var qqLogin: (() -> Unit)? = null

}
