/*
 * SwipeRefreshLayout whose progress spinner is tinted with color_main, set in each of its two
 * constructors.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.project.commonlibrary.R

class CustomRefreshLayout : SwipeRefreshLayout {

    constructor(context: Context) : super(context){
        // With a single color, the spinner does not cycle through colors.
        setColorSchemeColors(resources.getColor(R.color.color_main))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        setColorSchemeColors(resources.getColor(R.color.color_main))
    }
}
