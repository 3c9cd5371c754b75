/*
 * Draws a round shutter button and reads its gestures. A short press reports onClick; holding past
 * the system long-press timeout reports onLongClick and, on release, onLongClickUp. While the
 * button is held long, vertical drags become zoom steps, and a second finger is passed on with its
 * screen coordinates. Progress is set from outside and drawn as an arc that starts at the top and
 * runs clockwise.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.project.cameralibrary.R;

/**
 * @ClassName : CameraProgressBar
 * @Description : 拍摄按钮：点击拍照，长按录像（外圈显示录制进度），长按时上下滑动拉近拉远
 */

public class CameraProgressBar extends View {

    public interface OnProgressTouchListener {
        void onClick(CameraProgressBar progressBar);

        void onLongClick(CameraProgressBar progressBar);

        void onZoom(boolean zoom);

        void onLongClickUp(CameraProgressBar progressBar);

        void onPointerDown(float rawX, float rawY);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final int backgroundColor;
    private final int outerColor;
    private final int innerColor;
    private final int progressColor;
    private final float innerRadio;
    private final float progressWidth;
    private final float scale;
    private final boolean isLongScale;
    private final float zoomStep;
    private int maxProgress;
    private int progress;
    /**
     * pressed covers the whole touch; longPressing covers only the part after the long-press
     * timeout fired.
     */
    private boolean pressed;
    private boolean longPressing;
    private float lastZoomY;
    private OnProgressTouchListener touchListener;

    /**
     * Posted on every press and removed on release or reset, so it runs only for a finger still
     * down after the timeout.
     */
    private final Runnable longPress = () -> {
        longPressing = true;
        invalidate();
        if (touchListener != null) touchListener.onLongClick(this);
    };

    public CameraProgressBar(Context context) {
        this(context, null);
    }

    public CameraProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CameraProgressBar);
        // Every attribute is optional. The dp defaults are scaled by the screen density, so 26 dp
        // at density 2 gives a 52 px inner radius.
        backgroundColor = a.getColor(R.styleable.CameraProgressBar_backgroundColor, 0x88FFFFFF);
        outerColor = a.getColor(R.styleable.CameraProgressBar_outerColor, 0xCCDDDDDD);
        innerColor = a.getColor(R.styleable.CameraProgressBar_innerColor, Color.WHITE);
        progressColor = a.getColor(R.styleable.CameraProgressBar_progressColor, 0xFF599CFC);
        innerRadio = a.getDimension(R.styleable.CameraProgressBar_innerRadio, 26 * density);
        progressWidth = a.getDimension(R.styleable.CameraProgressBar_progressWidth, 4 * density);
        scale = a.getFloat(R.styleable.CameraProgressBar_scale, 0.8f);
        isLongScale = a.getBoolean(R.styleable.CameraProgressBar_isLongScale, true);
        maxProgress = a.getInt(R.styleable.CameraProgressBar_maxProgress, 100);
        progress = a.getInt(R.styleable.CameraProgressBar_progress, 0);
        a.recycle();
        zoomStep = 20 * density;
    }

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        this.touchListener = listener;
    }

    public void setMaxProgress(int maxProgress) {
        // Kept at 1 or more because onDraw divides by it.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped into 0..maxProgress: with a maximum of 100, 150 shows as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    /**
     * Back to the idle button: no progress, not pressed.
     */
    public void reset() {
        progress = 0;
        pressed = false;
        longPressing = false;
        // The pending long press is dropped too, so a finger still down cannot fire onLongClick
        // after a reset.
        removeCallbacks(longPress);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                longPressing = false;
                lastZoomY = event.getY();
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (touchListener != null) touchListener.onPointerDown(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // While recording, sliding up zooms in and sliding down zooms out.
                if (longPressing && Math.abs(event.getY() - lastZoomY) > zoomStep) {
                    if (touchListener != null) touchListener.onZoom(event.getY() < lastZoomY);
                    // lastZoomY moves only when a step fires. With a 40 px step, a slow 50 px
                    // slide up sends one zoom in, not one per move event.
                    lastZoomY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A press the view was reset during (a recording ended on its own) ends silently.
                if (!pressed) return true;
                removeCallbacks(longPress);
                boolean wasLong = longPressing;
                pressed = false;
                longPressing = false;
                invalidate();
                // A cancelled short press reports nothing, while a long press reports
                // onLongClickUp on both release and cancel.
                if (touchListener != null) {
                    if (wasLong) touchListener.onLongClickUp(this);
                    else if (event.getActionMasked() == MotionEvent.ACTION_UP) touchListener.onClick(this);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius leaves half the stroke width inside the view so the progress ring is not cut
        // off. With a 200 px view and an 8 px stroke it is 96 px. The filled circle is drawn at
        // 0.8 of that, 76.8 px, and grows to 96 px during a long press when isLongScale is on.
        float outer = Math.min(cx, cy) - progressWidth / 2;
        float factor = (isLongScale && longPressing) ? 1f : scale;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressed ? outerColor : backgroundColor);
        canvas.drawCircle(cx, cy, outer * factor, paint);
        paint.setColor(innerColor);
        // The inner circle never exceeds the ring and shrinks to 0.7 of its size while held long,
        // for example from 52 px to 36.4 px.
        canvas.drawCircle(cx, cy, Math.min(innerRadio, outer) * (longPressing ? 0.7f : 1f), paint);
        if (progress > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(progressWidth);
            paint.setColor(progressColor);
            arcRect.set(cx - outer, cy - outer, cx + outer, cy + outer);
            // The arc starts at -90 degrees, the top. Progress 25 of 100 sweeps 90 degrees
            // clockwise, a quarter ring.
            canvas.drawArc(arcRect, -90, 360f * progress / maxProgress, false, paint);
        }
    }
}
