/*
 * Registers one broadcast receiver for screen on, screen off and user present, and forwards each
 * to the listener given to begin. begin and unregisterListener must be paired, since one registers
 * that receiver and the other removes it.
 */
package com.vellezo.glpet.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Tells a listener when the screen goes on or off and when the user unlocks it.
 */
public class ScreenListener {
    private final Context context;
    private ScreenStateListener listener;

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    /**
     * Registered only by begin, after the listener is set, so listener is never null when a
     * broadcast arrives.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) listener.onScreenOn();
            else if (Intent.ACTION_SCREEN_OFF.equals(action)) listener.onScreenOff();
            else if (Intent.ACTION_USER_PRESENT.equals(action)) listener.onUserPresent();
        }
    };

    public ScreenListener(Context context) {
        this.context = context;
    }

    /** Starts listening; the current screen state is reported at once. */
    public void begin(ScreenStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // When the power service is unavailable, the screen is reported as on.
        if (pm == null || pm.isInteractive()) listener.onScreenOn();
        else listener.onScreenOff();
    }

    public void unregisterListener() {
        // Must follow begin; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        context.unregisterReceiver(receiver);
    }
}
