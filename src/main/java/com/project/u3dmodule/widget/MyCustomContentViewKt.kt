/*
 * Top-level helper that animates the translationY of the view argument, not of the receiver, over
 * 300 ms. It tells the optional callback 0 on start and 1 on end, and nothing on cancel; the
 * JvmName fixes the Java class that holds it.
 */
@file:JvmName("MyCustomContentViewKt")

package com.project.u3dmodule.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

fun View.animView(view: View,formY:Float,toY:Float,animListener: ((Int) -> Unit)? = null) {
    val animatorY = ObjectAnimator.ofFloat(view, "translationY", formY, toY)
    animatorY.duration = 300
    animatorY.start()
    animatorY.addListener(object : Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator) {
            TODO("Not yet implemented")
        }

        override fun onAnimationEnd(animation: Animator) {
            animListener?.invoke(1)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            animListener?.invoke(0)
        }
    })
}
