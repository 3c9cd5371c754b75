/*
 * Reserves height pixels above each row whose section differs from the row before it, and draws a
 * coloured band with the section letter in that space. The list is kept as given, not copied. It
 * is read on every layout and draw, so it must hold the same cities in the same order as the
 * adapter's rows.
 */
package com.project.citypickerlibrary.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.citypickerlibrary.R;
import com.project.citypickerlibrary.model.City;

import java.util.List;

/**
 * A letter header above the first city of each section of the list it is given.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<City> data;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private final int padding;

    public SectionItemDecoration(Context context, List<City> data) {
        this.data = data;
        background.setColor(context.getResources().getColor(R.color.cp_color_section_bg));
        text.setColor(context.getResources().getColor(R.color.cp_color_gray));
        text.setTextSize(context.getResources().getDimension(R.dimen.cp_section_text_size));
        height = context.getResources().getDimensionPixelSize(R.dimen.cp_section_height);
        padding = context.getResources().getDimensionPixelSize(R.dimen.cp_default_padding);
    }

    private boolean startsSection(int position) {
        // Position 0 always starts a section. Other rows compare with the previous entry: pinyin
        // "anshan" after "aba" gets no header, and "baoding" after it does.
        return position == 0 || !data.get(position).getSection().equals(data.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The bounds check skips NO_POSITION (-1) and any row beyond the end of the list.
        if (position >= 0 && position < data.size() && startsSection(position)) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < data.size() && startsSection(position)) {
                // The child's top is the bottom of its band, because getItemOffsets pushed the
                // child down by height. Drawing in onDraw puts the band under the item views.
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                // Example: with height 60 and a text size of 30, the baseline sits 15 px above the
                // band's bottom, which roughly centres the letter in the band.
                c.drawText(data.get(position).getSection(), parent.getPaddingLeft() + padding,
                        bottom - (height - text.getTextSize()) / 2f, text);
            }
        }
    }
}
