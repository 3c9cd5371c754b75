// Stand-in for the LoopView library (com.weigan.loopview.LoopView): a small wheel picker. It draws
// the items around the selected one (the centre one dark, the others grey), scrolls with a drag,
// snaps to the nearest item when let go and then reports it; it wraps around unless setNotLoop().
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private int selected;
    private float offset, lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selected = Math.min(selected, Math.max(0, items.size() - 1));
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setInitPosition(int position) {
        if (position >= 0 && position < Math.max(items.size(), 1)) selected = position;
        invalidate();
    }

    /** Moves to position without reporting it. */
    public void setCurrentPosition(int position) {
        setInitPosition(position);
    }

    public int getSelectedItem() {
        return selected;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = resolveSize((int) (itemHeight() * VISIBLE), heightSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float h = itemHeight(), cy = getHeight() / 2f;
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = selected + i;
            if (loop) index = Math.floorMod(index, items.size());
            else if (index < 0 || index >= items.size()) continue;
            float y = cy + i * h + offset;
            paint.setColor(Math.abs(y - cy) < h / 2 ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xaf, 0xaf, 0xaf));
            canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (items.isEmpty()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += e.getY() - lastY;
                lastY = e.getY();
                int steps = Math.round(offset / itemHeight());
                if (steps != 0) {
                    moveBy(-steps);
                    offset -= steps * itemHeight();
                }
                invalidate();
                return true;
            // Letting go snaps straight to the nearest item and reports it at once, with no fling;
            // the LoopView library carries a fling on with inertia before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(selected);
                return true;
            default:
                return true;
        }
    }

    private void moveBy(int steps) {
        int n = items.size();
        selected = loop ? Math.floorMod(selected + steps, n) : Math.max(0, Math.min(n - 1, selected + steps));
    }
}
