/*
 * Draws a grey full-circle track, then an orange round-capped arc over it whose sweep is the
 * stored progress as a share of 360 degrees. setProgress clamps the value and requests a redraw,
 * and onDraw rebuilds the oval from the current size on every pass.
 */
package com.vellezo.glpet.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, 0–100.
 */
public class CircleProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 6 dp in pixels: 18 px at density 3, 12 px at density 2.
        float w = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(w);
        track.setColor(Color.LTGRAY);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(w);
        bar.setStrokeCap(Paint.Cap.ROUND);
        bar.setColor(Color.rgb(0xFF, 0x8A, 0x00));
    }

    public void setProgress(int progress) {
        // Values outside the range are pinned, so -5 stores 0 and 150 stores 100; invalidate
        // schedules the next onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = bar.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the whole stroke inside the view; without it the
        // outer half of the ring would be clipped. A non-square view gives an ellipse.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, track);
        // -90 degrees is the top. The sweep uses float math, so progress 25 gives 90 degrees and
        // progress 33 gives 118.8.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, bar);
    }
}
