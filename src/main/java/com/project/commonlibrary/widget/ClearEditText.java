/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the text when that icon is tapped. Focus changes and text edits both feed
 * setClearIconVisible, which swaps only the right compound drawable. A touch release inside the
 * icon's area calls setText(""), which hides the icon again through onTextChanged. A static helper
 * also builds a horizontal shake animation.
 */
package com.project.commonlibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.project.commonlibrary.R;

import java.util.GregorianCalendar;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener,
        TextWatcher {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context,
                         AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context,
                         AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        // Index 2 is the right drawable in left, top, right, bottom order, so a right drawable set
        // in the layout becomes the clear icon.
        mClearDrawable = getCompoundDrawables()[2];

        if (mClearDrawable == null) {
            mClearDrawable =
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel_gray_24dp);
        }

        // Bounds are needed because setCompoundDrawables draws with the drawable's own bounds, so
        // without them the icon would have zero size.
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth()
                    , mClearDrawable.getIntrinsicHeight());
        }

        setClearIconVisible(false);
        // A view holds a single focus listener, so a later outside call to
        // setOnFocusChangeListener replaces this one and stops the icon hiding on focus loss.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setClearIconVisible(getText().length() > 0);
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
    }


    public void setDrawable(int res) {
        // Only the stored icon changes here; the icon on screen updates on the next text or focus
        // change.
        mClearDrawable =
                ContextCompat.getDrawable(getContext(), res);

        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth()
                    , mClearDrawable.getIntrinsicHeight());
        }
    }

    public void setDarkDrawable() {
        setDrawable(R.drawable.ic_cancel_drak_24dp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area is an icon-wide band just inside the right padding, e.g. width 300,
                // padding 10 and icon 48 give x strictly between 242 and 290.
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - mClearDrawable.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three drawables are passed back unchanged so only the right one is replaced.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public void setEtCustomLength(int customLength) {
        if (customLength > 0) {
            // Replaces any existing filters with this single one; zero or negative lengths leave
            // the filters as they are.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(customLength)});
        }
    }




    /**
     * 输入框出现抖动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 左右抖动的动画
     */
    public static Animation shakeAnimation(int counts) {
        // Moves 0 to 10 pixels on x; CycleInterpolator turns this into a sine swing between -10
        // and 10, repeated counts times within 1000 ms, e.g. 5 counts gives 200 ms per swing.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

}
