/*
 * Slides this scroll view and four sibling views up and down together by translationY, between
 * zero and the offset the view had when it was built. toggleView picks the direction from the
 * current translationY. Closing also pads the content child by the offset and records it in
 * mTempTY, which switchLineView uses to place a line view. setMenuView has to run before any
 * toggle, because the siblings are lateinit.
 */
package com.project.u3dmodule.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

import com.project.commonlibrary.log.Log

class MyCustomContentView: NestedScrollView {
    /**
     * Read during construction, after super has applied any XML translationY; for example, 200
     * means closing slides everything from 0 to 200 px.
     */
    private val mTranslationY = translationY
    private lateinit var rightFunView: View
    private lateinit var colorView: View
    private lateinit var seekView: View
    private lateinit var lineView: View
    // the content child of this scroll view
    private val subView by lazy {
        getChildAt(0)
    }

    private var mTempTY = 0f


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int) : super(context, attrs,defStyleAttr)

    fun setMenuView(
        rightFunView: View,
        colorView: View,
        seekView: View,
        lineView: View
    ) {
        this.rightFunView = rightFunView
        this.colorView = colorView
        this.seekView= seekView
        this.lineView = lineView
    }

    fun toggleView() {
        Log.e("msg... toggleView..   "+translationY)
        // During an animation translationY is at neither end, so a toggle then always opens.
        if (translationY == 0f) closeView()
        else openView()
    }

    private fun openView() {
        animView(this,mTranslationY,0f)
        animView(rightFunView,mTranslationY,0f)
        animView(colorView,mTranslationY,0f)
        animView(seekView,mTranslationY,0f)
        animView(lineView,mTranslationY,0f)
        mTempTY = 0f

        subView.setPadding(0,0,0,0)
    }

    private fun closeView() {
        animView(this,0f,mTranslationY)
        animView(rightFunView,0f,mTranslationY)
        animView(colorView,0f,mTranslationY)
        animView(seekView,0f,mTranslationY)
        animView(lineView,0f,mTranslationY)
        mTempTY = mTranslationY

        subView.setPadding(0,0,0,mTranslationY.toInt())
    }

    //切换线条显示
    fun switchLineView(subTrue:Boolean,lineView:View) {
        if (subTrue) {//显示二级菜单
            lineView.translationY = 0f
        } else {
            lineView.translationY = mTempTY
        }

        animAlphaView(lineView,0f,1f)
    }

    /**
     * Despite the parameter names this animates alpha, over 300 ms.
     */
    fun animAlphaView(view: View,formY:Float,toY:Float) {
        val animatorY = ObjectAnimator.ofFloat(view, "alpha", formY, toY)
        animatorY.duration = 300
        animatorY.start()
    }

}
