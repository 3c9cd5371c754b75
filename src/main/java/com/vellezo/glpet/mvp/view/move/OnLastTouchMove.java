/*
 * Touch listener that keeps a camera flag, a direction flag and a period, logs once when built,
 * and returns true for every touch event without acting on it.
 */
package com.vellezo.glpet.mvp.view.move;

import android.view.MotionEvent;
import android.view.View;

import com.kd.common.util.KdLog;

public class OnLastTouchMove implements View.OnTouchListener {
    private final String TAG = "OnLastTouchMove";
    private final boolean isCamera;
    private final boolean isUp;
    private final long period;


    public OnLastTouchMove(boolean isCamera,boolean isUp,long period) {
        this.isCamera = isCamera;
        this.isUp = isUp;
        this.period = period;
        KdLog.i("OnLastTouchMove","OnLasterTouchMove: .............逗猫");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
