/*
 * Draws 27 labels evenly from top to bottom and maps a touch's y to a label with the same
 * division. Any touch action other than up or cancel sets touch. When the label under the finger
 * differs from the chosen one, the touch moves the highlight, notifies the listener and shows the
 * overlay. Up or cancel clears touch and hides the overlay but keeps the highlight. setChooseWord
 * moves the highlight from outside without notifying anyone.
 */
package com.project.citypickerlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.project.citypickerlibrary.R;

/**
 * The letter index beside the city list: touching a letter reports it; the list's scrolling
 * highlights the current one.
 */
public class SideIndexBar extends View {
    /**
     * The array order is the position the listener receives and the value chosen stores, and "#"
     * comes last.
     */
    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor;
    private final int selectedColor;
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no label is highlighted, so the first touch on any label always reports.
     */
    private int chosen = -1;
    private boolean touch;
    private TextView overlay;

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = context.getResources().getColor(R.color.cp_color_gray);
        selectedColor = context.getResources().getColor(R.color.cp_colorPrimary);
        paint.setTextSize(context.getResources().getDimension(R.dimen.cp_index_bar_text_size));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /** A view that shows the touched letter while a finger is on the bar. */
    public void setTextView(TextView overlay) {
        this.overlay = overlay;
    }

    /** Whether a finger is on the bar. */
    public boolean isTouch() {
        return touch;
    }

    public void setChooseWord(String word) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(word)) {
                chosen = i;
                // A word not in LETTERS leaves the highlight unchanged and triggers no redraw.
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a height of 540 gives 20 px per label, so label i has its baseline at 20i + 10
        // + textSize/2.
        float item = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? selectedColor : normalColor);
            canvas.drawText(LETTERS[i], getWidth() / 2f, item * i + item / 2 + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y 270 of height 540 gives 270/540*27 = 13.5, which truncates to 13, "N".
        // Truncation toward zero makes a finger slightly above the top still count as "A". Further
        // out, the index falls outside the range and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touch = false;
                if (overlay != null) overlay.setVisibility(GONE);
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            default:
                touch = true;
                // Only a change of label reports, so dragging within one letter does not call the
                // listener again.
                if (index >= 0 && index < LETTERS.length && index != chosen) {
                    chosen = index;
                    invalidate();
                    if (listener != null) listener.onTouchingLetterChanged(LETTERS[index], index);
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                }
                return true;
        }
    }
}
