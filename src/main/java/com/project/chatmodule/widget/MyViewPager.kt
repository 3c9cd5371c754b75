/*
 * ViewPager subclass with no added behavior; it only forwards the two standard constructors.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


}
