/*
 * Dialog in the library's commonDialog style that shows a caller's view centred, with wrapped
 * height and 90% of display width. It only shows or dismisses while the activity behind its stored
 * context exists and is not finishing. show(View) sets up the window before it calls the guarded
 * show().
 */
package com.project.commonlibrary.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.project.commonlibrary.R;

public class BasePermissionDialog extends Dialog {

    private Context context;

    public BasePermissionDialog(Context context) {
        super(context, R.style.commonDialog);
        this.context = context;
    }

    public void show(View view) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setContentView(view);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 90% of the display width in pixels, truncated to an int; for example, 1080 px
        // gives 972 px.
        lp.width = (int)(window.getDecorView().getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(lp);

        show();
    }

    @Override
    public void show() {
        // If the context resolves to no activity, or to one that is finishing, the call is
        // skipped, so no window is attached to an activity on its way out.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }


    /**
     * Counts a touch as outside when it lies beyond the decor view's edges plus the scaled window
     * touch slop. With a slop of 16 and a width of 600, x = -17 and x = 617 are both outside.
     * Returns false when there is no window.
     */
    public boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final Window window = getWindow();
        if (window == null) return false;
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

}
