/*
 * Keeps pull-to-refresh from taking sideways drags. Each press re-enables the layout, and a move
 * that is more horizontal than vertical disables it for the rest of that gesture. The default
 * interception runs after that check.
 */
package com.vellezo.glpet.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private float touchX = 0,touchY =0;
    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSwipeRefreshLayout(Context context) {
        this(context,null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchX = ev.getX();
                touchY = ev.getY();
                // Re-enabling on each press undoes the disabling left by an earlier horizontal
                // gesture; it also overrides any setEnabled(false) made from outside.
                setEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A disabled SwipeRefreshLayout does not intercept, so the horizontal drag reaches
                // the child view.
                if(isEnabled() && Math.abs(touchX - ev.getX()) > Math.abs(touchY - ev.getY())){
                    setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);

    }

}
