/*
 * Draws a circular progress ring. A white full circle forms the track, and a coloured arc over it
 * sweeps progress percent of 360 degrees, starting at twelve o'clock. Sizes are read from XML
 * attributes once at construction, and setProgress triggers a redraw.
 */
package com.vellezo.glpet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.vellezo.glpet.R;

public class GuideProgressBar extends View {

    private int progress;
    private int strokeWidth;
    private Paint paint;
    private RectF rect;

    public GuideProgressBar(Context context) {
        this(context, null);
    }

    public GuideProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.GuideProgressBar);
        //获取数据
        progress = typedArray.getInteger(R.styleable.GuideProgressBar_progress, 0);
        int radius = typedArray.getDimensionPixelOffset(R.styleable.GuideProgressBar_radius, 100);
        strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.GuideProgressBar_barWidth, 6);
        // The compound assignment truncates back to int; with the defaults, 100 - 3 gives 97.
        radius -= strokeWidth / 2f;
        typedArray.recycle();

        paint = new Paint();

        // The stroke is centred on the oval's edge, so insetting by half the stroke keeps it
        // inside the bounds. The defaults give (3, 3, 97, 97), with the outer stroke edge reaching
        // 100 pixels, so the radius value acts as the far edge rather than a true radius.
        rect = new RectF(0 + strokeWidth / 2f, strokeWidth / 2f, radius, radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the colour and style left from the previous draw before the track paint is built.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawArc(rect, -90, 360, false, paint);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.guide_progress));
        // The sweep is progress / 100 of a full turn: progress 25 gives 90 degrees, from top to
        // right. Progress is not clamped here.
        canvas.drawArc(rect, -90, progress / 100f * 360, false, paint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
