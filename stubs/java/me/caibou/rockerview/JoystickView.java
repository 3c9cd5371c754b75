/* Stand-in for RockerView's JoystickView (me.caibou:rockerview, not served): a round joystick
 * that reports the stick's angle in degrees (0 right, 90 down) while it is held away from the
 * centre, and action -1 when it is let go. */
package me.caibou.rockerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class JoystickView extends View {
    public interface OnAngleUpdateListener {
        void onAngleUpdate(double angle, int action);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnAngleUpdateListener listener;
    private float stickX = Float.NaN, stickY;

    public JoystickView(Context context) {
        this(context, null);
    }

    public JoystickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoystickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    public void setAngleUpdateListener(OnAngleUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStickBall(canvas);
    }

    protected void drawStickBall(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) / 3f;
        canvas.drawCircle(Float.isNaN(stickX) ? cx : stickX, Float.isNaN(stickX) ? cy : stickY, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stickX = Float.NaN;
            if (listener != null) listener.onAngleUpdate(0, -1);
        } else {
            stickX = event.getX();
            stickY = event.getY();
            double angle = (Math.toDegrees(Math.atan2(stickY - cy, stickX - cx)) + 360) % 360;
            if (listener != null && Math.hypot(stickX - cx, stickY - cy) > Math.min(cx, cy) / 4f)
                listener.onAngleUpdate(angle, action);
        }
        invalidate();
        return true;
    }
}
