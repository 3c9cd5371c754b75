/*
 * Base activity that lazily creates one Handler for subclasses to post, delay and cancel
 * Runnables, and hides the soft keyboard when a touch starts outside the focused EditText.
 */
package com.vellezo.glpet.base;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;

public class BaseActivity extends AppCompatActivity {


    private Handler handler;

    /**
     * The no-argument Handler binds to the Looper of whichever thread makes the first post,
     * postDelay or removeCallback call.
     */
    protected void createHandler() {
        if (handler == null) {
            handler = new Handler();
        }
    }

    protected void post(@NonNull Runnable r) {
        createHandler();
        handler.post(r);
    }

    protected void postDelay(@NonNull Runnable r, long delay) {
        createHandler();
        handler.postDelayed(r, delay);
    }

    protected void removeCallback(@NonNull Runnable r) {
        createHandler();
        handler.removeCallbacks(r);
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped; a later post would create a fresh Handler.
        if (handler != null) {
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * 点击空白区域关闭键盘
     */
    @CallSuper
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Checked only on ACTION_DOWN, so once per gesture; the event still goes to super
            // below, so the tap reaches its target either way.
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时不需要
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            // Edges count as outside: for a 300x50 field at left 20, top 100, right is 320 and
            // bottom 150, so a tap at rawX 20 hides the keyboard.
            int right = left + v.getWidth();
            // 判断点击的点是否落在EditView上，如果不是，则要隐藏键盘
            return !(event.getRawX() > left) || !(event.getRawX() < right) || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        // No focus, or focus on a view that is not an EditText, leaves the keyboard as it is.
        return false;
    }

}
