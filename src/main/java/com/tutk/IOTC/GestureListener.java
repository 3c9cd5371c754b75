/*
 * Every touch goes first to a ScaleGestureDetector and, only when no pinch is in progress, to a
 * GestureDetector for taps and drags. Both detectors change one shared Matrix and then push it to
 * the monitor through setTransform. base keeps the matrix as it stood when onTransformApplied last
 * ran; zooming back to exactly 1x snaps matrix to it and drops any pan. scale is the running zoom
 * factor, kept in step with the matrix.
 */
package com.tutk.IOTC;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tutk.IOTC.camera.InterfaceCtrl;

/**
 * Pinch to zoom (1x to 4x), drag while zoomed, and tap on a VideoMonitor. Zoom and drag act on the
 * matrix that VideoMonitor.applyScale sets up for the video; a tap and each scale change go to the
 * monitor's listener.
 */
public class GestureListener implements View.OnTouchListener {
    private static final float MAX_SCALE = 4f;
    private final VideoMonitor monitor;
    private final Matrix matrix = new Matrix();
    private final Matrix base = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;
    private Camera camera;
    private int channel = -1;

    public GestureListener(Context context, VideoMonitor monitor) {
        this.monitor = monitor;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the product to the range 1 to 4. For example, at scale 3 a factor of 1.5
                // would give 4.5, so next becomes 4.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                // Scaling by next/scale rather than by the raw factor keeps the matrix zoom equal
                // to scale even when the clamp bites; in the example above, the matrix is scaled
                // by 4/3 about the focus point.
                matrix.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                // Resetting to base at 1x makes sure pans made while zoomed do not leave the video
                // offset.
                if (scale == 1f) matrix.set(base);
                apply();
                InterfaceCtrl.MonitorListener l = monitor.getSimpleMonitorListener();
                if (l != null) l.onScale(scale);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                InterfaceCtrl.MonitorListener l = monitor.getSimpleMonitorListener();
                if (l != null) l.onClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags only pan while zoomed; at 1x this returns false and the drag is not
                // consumed here.
                if (scale <= 1f) return false;
                // The distances are negated because onScroll reports them from the new touch point
                // back to the previous one.
                matrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    /**
     * Also sets scale back to 1 but leaves matrix and base as they are, so the next pinch is
     * counted from 1 on top of the current matrix.
     */
    public void attachCamera(Camera camera, int channel) {
        this.camera = camera;
        this.channel = channel;
        scale = 1f;
    }

    /** The matrix VideoMonitor fills for the video's placement; zoom starts again from it. */
    public Matrix getTransformMatrix() {
        return matrix;
    }

    /**
     * Makes the current matrix the new base and sets scale back to 1; without this step, a zoom
     * back to 1x would snap to an older base.
     */
    public void onTransformApplied() {
        base.set(matrix);
        scale = 1f;
    }

    private void apply() {
        monitor.setTransform(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Taps and drags are not fed to the gesture detector during a pinch, so two-finger motion
        // does not also pan.
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        // Always returns true so the view keeps receiving the rest of each gesture after the first
        // touch.
        return true;
    }
}
