/*
 * Draws a circular progress indicator. init reads colors, ring width, text settings, style and max
 * from attributes, and falls back to the field defaults. The max and progress setters and
 * setRingProgressColor each trigger a redraw. onDraw draws the full track circle first, then the
 * progress arc over it, then the percentage text if enabled. All drawing reuses the single paint
 * and oval.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.project.soundcustomlib.R

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max, with the percentage in
 * its middle (textIsShow). The style STROKE (0) draws an arc, FILL (1) a sector.
 */
class RingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var ringColor = Color.LTGRAY
    private var ringProgressColor = Color.BLUE
    /**
     * Default of 5dp converted to pixels; getDimension in init also returns pixels.
     */
    private var ringWidth = 5 * resources.displayMetrics.density
    private var textColor = Color.BLUE
    /**
     * Uses scaledDensity so the default text size follows the user's font scale.
     */
    private var textSize = 16 * resources.displayMetrics.scaledDensity
    private var textIsShow = true
    private var fill = false

    var max: Int = 100
        set(value) {
            // Throws IllegalArgumentException for 0 or below, which keeps the divisions in onDraw
            // from dividing by zero.
            require(value > 0) { "max must be above 0" }
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamped against the max in effect now, e.g. 150 with max 100 becomes 100 and -5
            // becomes 0.
            field = value.coerceIn(0, max)
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar).apply {
            ringColor = getColor(R.styleable.RingProgressBar_ringColor, ringColor)
            ringProgressColor = getColor(R.styleable.RingProgressBar_ringProgressColor, ringProgressColor)
            ringWidth = getDimension(R.styleable.RingProgressBar_ringWidth, ringWidth)
            textColor = getColor(R.styleable.RingProgressBar_textColor, textColor)
            textSize = getDimension(R.styleable.RingProgressBar_textSize, textSize)
            textIsShow = getBoolean(R.styleable.RingProgressBar_textIsShow, true)
            // Style value 1 means fill; any other value, including the default 0, means stroke.
            fill = getInt(R.styleable.RingProgressBar_style, 0) == 1
            // coerceAtLeast(1) keeps a 0 or negative attribute from tripping the require in the
            // max setter.
            max = getInt(R.styleable.RingProgressBar_max, 100).coerceAtLeast(1)
            // Returns the TypedArray to the system after all attributes are read.
            recycle()
        }
    }

    fun setRingProgressColor(color: Int) {
        ringProgressColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = ringWidth / 2
        // Inset by half the stroke so the stroke stays inside the view, e.g. ringWidth 10 on a 200
        // px view gives an oval from 5 to 195.
        oval.set(half, half, width - half, height - half)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringWidth
        paint.color = ringColor
        canvas.drawOval(oval, paint)
        paint.color = ringProgressColor
        paint.style = if (fill) Paint.Style.FILL else Paint.Style.STROKE
        // Example: progress 25 of max 100 sweeps 360 * 25 / 100 = 90 degrees from 12 o'clock to 3
        // o'clock; with fill, useCenter closes it into a wedge.
        canvas.drawArc(oval, -90f, 360f * progress / max, fill, paint)
        if (textIsShow) {
            paint.style = Paint.Style.FILL
            paint.color = textColor
            paint.textSize = textSize
            paint.textAlign = Paint.Align.CENTER
            // Integer division truncates, e.g. progress 1 of max 3 shows 33%; the vertical offset
            // centers the glyphs because ascent is negative.
            canvas.drawText("${progress * 100 / max}%", width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }
}
