/*
 * TextView that applies the commonText333 text appearance in every constructor.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.project.commonlibrary.R

class C333TextView : TextView{

    constructor(context: Context) : super(context) {
        // Runs after super has applied the XML attributes, so the style's values replace any
        // matching attributes set in the layout.
        setTextAppearance(R.style.commonText333)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setTextAppearance(R.style.commonText333)
    }

    constructor(context: Context, attrs: AttributeSet , defStyleAttr:Int) : super(context, attrs ,defStyleAttr) {
        setTextAppearance(R.style.commonText333)
    }
}
