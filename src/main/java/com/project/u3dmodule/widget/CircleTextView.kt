/*
 * Paints a filled, anti-aliased circle behind a text view's text. The paint starts red, and
 * setColor replaces it with a parsed colour string. onDraw paints the circle before calling
 * super.onDraw, so the text lands on top of it.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.max

class CircleTextView : AppCompatTextView {
    private val circlePaint by lazy { Paint() }

    constructor(context: Context) : super(context) {
        circlePaint.color = Color.RED
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        circlePaint.isDither = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        circlePaint.color = Color.RED
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        circlePaint.isDither = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        circlePaint.color = Color.RED
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        circlePaint.isDither = true
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for a
     * string it cannot parse; invalidate schedules a redraw so the new colour shows.
     */
    fun setColor(color: String?) {
        circlePaint.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the larger side: in a 100 x 60 view it is 50, so the circle spans the
        // width and reaches 20 past the top and bottom edges.
        canvas.drawCircle(width / 2f, height / 2f, max(width, height) / 2f, circlePaint)
        super.onDraw(canvas)
    }
}
