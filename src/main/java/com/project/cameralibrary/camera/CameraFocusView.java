/*
 * Turns touches on the preview overlay into focus and zoom requests for one listener, and draws
 * the focus square itself. A one-finger tap, once lifted, shows the square at that point and asks
 * for focus there. Once a second finger lands, the gesture only yields zoom steps, one each time
 * the distance between the first two fingers changes by more than 20 dp. The square clears itself
 * a second after the last tap.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * @ClassName : CameraFocusView
 * @Description : 预览上层的手势层：单指点击对焦并画出对焦框，双指捏合拉近拉远
 */

public class CameraFocusView extends View {

    public interface OnViewTouchListener {
        void handleFocus(float x, float y);

        void handleZoom(boolean isZoom);
    }

    //对焦框显示时长
    private static final long FOCUS_SHOW_TIME = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are converted from dp to pixels at the screen density. At density 3 the square is
     * 210 px wide and a zoom step needs 60 px.
     */
    private final float focusSize;
    private final float zoomStep;
    private OnViewTouchListener touchListener;
    private PointF focusPoint;
    private float lastSpan;
    private boolean multiTouch;
    private final Runnable hideFocus = () -> {
        focusPoint = null;
        invalidate();
    };

    public CameraFocusView(Context context) {
        this(context, null);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        focusSize = 70 * density;
        zoomStep = 20 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.GREEN);
    }

    public void setOnViewTouchListener(OnViewTouchListener listener) {
        this.touchListener = listener;
    }

    public void removeOnZoomListener() {
        this.touchListener = null;
    }

    /**
     * Shows the focus frame at a point for a moment.
     */
    public void setFocusPoint(PointF point) {
        focusPoint = point;
        // Dropping the pending hide first means a second tap restarts the full second instead of
        // inheriting the first tap's timer.
        removeCallbacks(hideFocus);
        postDelayed(hideFocus, FOCUS_SHOW_TIME);
        invalidate();
    }

    /**
     * Shows the frame at (x, y) and asks the listener to focus there.
     */
    public void autoFocusPoint(int x, int y) {
        setFocusPoint(new PointF(x, y));
        if (touchListener != null) {
            touchListener.handleFocus(x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture counts as a tap until a second finger lands.
                multiTouch = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                lastSpan = span(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a change beyond zoomStep fires, and lastSpan moves only then. With a 60 px
                // step, fingers going from 300 to 370 px apart send one zoom in, while creeping
                // from 300 to 350 px sends nothing.
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    if (Math.abs(span - lastSpan) > zoomStep) {
                        if (touchListener != null) touchListener.handleZoom(span > lastSpan);
                        lastSpan = span;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A lift after any pinch does not focus, even when the last finger leaves on its
                // own.
                if (!multiTouch) autoFocusPoint((int) event.getX(), (int) event.getY());
                return true;
            default:
                return true;
        }
    }

    /**
     * Measures only the distance between the first two pointers; any further fingers are ignored.
     */
    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusPoint != null) {
            float half = focusSize / 2;
            canvas.drawRect(focusPoint.x - half, focusPoint.y - half, focusPoint.x + half, focusPoint.y + half, paint);
        }
    }
}
