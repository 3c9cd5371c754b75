/*
 * Animates with a Runnable that reposts itself on the view's own message queue and is controlled
 * by the running flag. startAnim resets and starts the loop; stopAnim and detaching from the
 * window end it.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Voice-playing indicator: startAnim cycles through the given drawables every 300 ms, stopAnim
 * shows the last one (the full wave) again.
 */
class ChatAnimImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var drawableIds: Array<Int> = emptyArray()
    private var index = 0
    private var running = false

    private val frame = object : Runnable {
        override fun run() {
            if (!running || drawableIds.isEmpty()) return
            // The modulo wraps the frames: with three ids the order is 0, 1, 2, 0 and so on.
            setImageResource(drawableIds[index % drawableIds.size])
            index++
            postDelayed(this, 300L)
        }
    }

    fun setDrawableIds(ids: Array<Int>) {
        drawableIds = ids
        // While idle, the last drawable shows at once. During a run, the new array is used from
        // the next frame.
        if (!running && ids.isNotEmpty()) setImageResource(ids.last())
    }

    fun startAnim() {
        // Removes any queued frame first, so two loops never run at the same time.
        stopAnim()
        running = true
        index = 0
        post(frame)
    }

    fun stopAnim() {
        running = false
        removeCallbacks(frame)
        if (drawableIds.isNotEmpty()) setImageResource(drawableIds.last())
    }

    override fun onDetachedFromWindow() {
        // This ends the loop but, unlike stopAnim, leaves the current frame showing.
        running = false
        removeCallbacks(frame)
        super.onDetachedFromWindow()
    }
}
