/*
 * Turns the joystick angle from the base JoystickView into one of four directions and reports
 * changes to a single listener. Setting that listener also subscribes this view to its own angle
 * updates. Each onAngleUpdate then maps the angle to a quadrant and compares it with the direction
 * stored from the previous call. On a change it sends a leave event for the old direction followed
 * by an enter event for the new one, and a release (action -1) reports the final direction and
 * resets the stored state to NONE.
 */
package com.vellezo.glpet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import me.caibou.rockerview.JoystickView;

public class ControlJoystickView extends JoystickView implements JoystickView.OnAngleUpdateListener {

    private static final String TAG = ControlJoystickView.class.getName();

    public ControlJoystickView(Context context) {
        super(context);
    }

    public ControlJoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlJoystickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Direction from the last angle update; null until the first update, and NONE after a release.
     */
    private ControlJoystickDirect joystickDirect;
    private boolean isHolding;
    private OnJoystickDirectChangeListener onJoystickDirectChangeListener;

    public enum ControlJoystickDirect {
        CONTROL_JOYSTICK_DIRECT_NONE,
        CONTROL_JOYSTICK_DIRECT_LEFT,
        CONTROL_JOYSTICK_DIRECT_TOP,
        CONTROL_JOYSTICK_DIRECT_RIGHT,
        CONTROL_JOYSTICK_DIRECT_BOTTOM
    }

    /**
     * Does not call super.onDraw, so only the transparent fill and the stick ball are painted
     * here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        drawStickBall(canvas);
    }


    public void setOnJoystickDirectChangeListener(OnJoystickDirectChangeListener onJoystickDirectChangeListener) {
        this.onJoystickDirectChangeListener = onJoystickDirectChangeListener;
        // Subscribes this view to the base class's angle updates, so setting a direction listener
        // is what wires up direction tracking.
        setAngleUpdateListener(this);
    }

    @Override
    public void onAngleUpdate(double angle, int action) {
        Log.d(TAG, "@@@@, onAngleUpdate, action = " + action + " and angle = " + angle);
        ControlJoystickDirect oldJoystickDirect = joystickDirect;
        // A null previous direction counts as NONE, so the very first update sends just an enter
        // event.
        if (null == oldJoystickDirect) {
            oldJoystickDirect = ControlJoystickDirect.CONTROL_JOYSTICK_DIRECT_NONE;
        }
        // Quadrants are 90 degrees wide and centred on the axes: angle 100 falls in 45..135 and
        // becomes BOTTOM, and angle 350 becomes RIGHT. An angle outside 0..360 matches no branch
        // and keeps the previous direction.
        if ((0 <= angle && 45 > angle) || (315 <= angle && 360 > angle)) {
            joystickDirect = ControlJoystickDirect.CONTROL_JOYSTICK_DIRECT_RIGHT;   //右
        } else if (45 <= angle && 135 > angle) {
            joystickDirect = ControlJoystickDirect.CONTROL_JOYSTICK_DIRECT_BOTTOM;  //下
        } else if (135 <= angle && 225 > angle) {
            joystickDirect = ControlJoystickDirect.CONTROL_JOYSTICK_DIRECT_LEFT;    //左
        } else if (225 <= angle && 315 > angle) {
            joystickDirect = ControlJoystickDirect.CONTROL_JOYSTICK_DIRECT_TOP;     //上
        }

        // Action -1 is treated as the touch ending: the listener gets the direction of the release
        // angle, then the state returns to NONE so the next touch starts fresh.
        if (-1 == action) {
            if (null != onJoystickDirectChangeListener) {
                //触摸点离开
                onJoystickDirectChangeListener.onDirectChanged(joystickDirect, action, isHolding, false);
            }
            joystickDirect = ControlJoystickDirect.CONTROL_JOYSTICK_DIRECT_NONE;
        } else {
            // Events fire only when the quadrant changes, so moving within one quadrant sends
            // nothing. Going from RIGHT to BOTTOM sends (RIGHT, -1, isMove true) and then (BOTTOM,
            // action, isMove false).
            if (oldJoystickDirect != joystickDirect) {
                if (ControlJoystickDirect.CONTROL_JOYSTICK_DIRECT_NONE != oldJoystickDirect && null != onJoystickDirectChangeListener) {
                    //触摸点离开
                    onJoystickDirectChangeListener.onDirectChanged(oldJoystickDirect, -1, isHolding, true);
                }
                if (null != onJoystickDirectChangeListener) {
                    //触摸点进入
                    onJoystickDirectChangeListener.onDirectChanged(joystickDirect, action, isHolding, false);
                }
            }
        }
    }

    public interface OnJoystickDirectChangeListener {
        /**
         * @param isMove 是移动吗 还是 离开
         */
        void onDirectChanged(ControlJoystickDirect joystickDirect, int action, boolean isHolding, boolean isMove);

    }

}
