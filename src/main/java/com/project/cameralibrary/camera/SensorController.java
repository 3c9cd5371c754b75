/*
 * Turns accelerometer readings into one focus request each time the device moves and then settles.
 * onStart registers for readings only when the context is still reachable and no registration is
 * active, and onStop removes the registration. Each reading is compared with the one before it. A
 * jump above the threshold on any axis marks movement and restarts the still timer. The first
 * quiet reading after the still period ends the movement and calls onFocus, unless lockFocus is in
 * effect. onStart and unlockFocus drop the stored reading, so the next sample only becomes a new
 * baseline.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * @ClassName : SensorController
 * @Description : 加速度传感器：手机移动后又静止下来时，请求一次自动对焦
 */

public class SensorController implements SensorEventListener {

    //移动的判定阈值 (m/s²)
    private static final float MOVE_THRESHOLD = 1.4f;

    //静止多久后对焦 (ms)
    private static final long STILL_TIME = 500;

    public interface CameraFocusListener {
        void onFocus();
    }

    /**
     * Held weakly. Once the context has been collected, onStart does nothing.
     */
    private WeakReference<Context> contextWeakReference;
    private CameraFocusListener focusListener;
    private boolean registered;
    private SensorManager sensorManager;
    private boolean locked;
    /**
     * moving is set by any large jump and cleared only when the still period ends. stillSince is
     * the time of the last large jump, in elapsedRealtime milliseconds.
     */
    private boolean moving;
    private boolean hasLast;
    private float lastX, lastY, lastZ;
    private long stillSince;

    public void setContext(WeakReference<Context> context) {
        this.contextWeakReference = context;
    }

    public void setCameraFocusListener(CameraFocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * Starts listening to the accelerometer; a device without one never asks for focus.
     */
    public void onStart() {
        hasLast = false;
        moving = false;
        Context context = contextWeakReference == null ? null : contextWeakReference.get();
        if (registered || context == null) return;
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // registered takes the result of registerListener, so a refused registration leaves a
            // later onStart free to try again.
            registered = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager = manager;
        }
    }

    /**
     * Stops listening to the accelerometer; onStart registers it again.
     */
    public void onStop() {
        if (registered && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        registered = false;
        sensorManager = null;
    }

    /**
     * While locked (taking a picture, recording, reviewing) movements ask for no focus.
     */
    public void lockFocus() {
        locked = true;
    }

    public void unlockFocus() {
        locked = false;
        // Clearing hasLast makes the next reading a baseline, so movement that happened while
        // locked is not measured against an old sample.
        hasLast = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
        float x = event.values[0], y = event.values[1], z = event.values[2];
        long now = SystemClock.elapsedRealtime();
        if (hasLast) {
            // The largest change on a single axis decides. Example: last (0, 0, 9.8) and now (1.5,
            // 0, 9.8) give delta 1.5, which is above 1.4, so this counts as moving.
            float delta = Math.max(Math.abs(x - lastX), Math.max(Math.abs(y - lastY), Math.abs(z - lastZ)));
            if (delta > MOVE_THRESHOLD) {
                moving = true;
                stillSince = now;
            } else if (moving && now - stillSince > STILL_TIME) {
                // Cleared even while locked, so a movement made during a capture never produces a
                // focus request later.
                moving = false;
                if (!locked && focusListener != null) {
                    focusListener.onFocus();
                }
            }
        }
        lastX = x;
        lastY = y;
        lastZ = z;
        hasLast = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
