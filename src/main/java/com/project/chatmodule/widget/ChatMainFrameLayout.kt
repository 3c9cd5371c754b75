/*
 * A plain FrameLayout with no behaviour of its own. It carries three public fields, a pause flag,
 * a bottom offset and a main view, which other code reads and writes.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ChatMainFrameLayout : FrameLayout {
    var isPause = false

    var realBottom = 0
    var mainView: View?=null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
