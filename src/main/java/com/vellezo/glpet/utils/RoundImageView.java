/*
 * Clips the image's drawing to a rounded shape. The constructor reads the type and the four corner
 * radii from XML attributes. onDraw rebuilds the clip path at the current size on every draw, then
 * lets the image draw inside it.
 */
package com.vellezo.glpet.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vellezo.glpet.R;

/**
 * ImageView clipped to rounded corners (round_type 1: a circle; else the four corner radii).
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects.
     */
    private final float[] radii = new float[8];
    private final int type;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // The default radius is 8 dp in pixels; at density 3 that is 24 px.
        float dflt = 8 * getResources().getDisplayMetrics().density;
        type = a.getInt(R.styleable.RoundImageView_round_type, 0);
        float[] corners = {a.getDimension(R.styleable.RoundImageView_round_topLeft, dflt),
                a.getDimension(R.styleable.RoundImageView_round_topRight, dflt),
                a.getDimension(R.styleable.RoundImageView_round_bottomRight, dflt),
                a.getDimension(R.styleable.RoundImageView_round_bottomLeft, dflt)};
        a.recycle();
        for (int i = 0; i < 4; i++) {
            // Each corner gets the same x and y radius, so each corner is a circular arc.
            radii[2 * i] = radii[2 * i + 1] = corners[i];
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (type == 1) {
            // The radius is half the shorter side: a 200×100 view gets a circle of radius 50
            // centred at (100, 50).
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        // save and restore limit the clip to this draw, so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
