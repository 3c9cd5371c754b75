/*
 * Separates RecyclerView items with a 0.5dp line in the color_ececec resource color, spanning the
 * padded width. getItemOffsets reserves that height below each item. onDraw paints a line starting
 * at each child's top edge.
 */
package com.project.citypickerlibrary.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.citypickerlibrary.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    /** 分割线宽度 */
    private float dividerHeight;

    public DividerItemDecoration(Context context) {
        super();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.color_ececec));
        // Converts 0.5dp to pixels for the screen density, which gives 1.0 at a 2x density.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast truncates, so at 1x density 0.5 becomes 0 and no space is reserved.
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 在每个子项顶部绘制横线（最后一项除外）
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Stopping at childCount - 1 skips the last laid-out child, so nothing is drawn with zero
        // or one child.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getTop();
            c.drawRect(left, top, right, top + dividerHeight, mPaint);
        }
    }
}
