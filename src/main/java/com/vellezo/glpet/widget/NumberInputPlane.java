/*
 * Wraps an inflated digit keypad and turns taps on its keys into callbacks. Construction inflates
 * the layout and sets this view as the click listener on each direct child of the layout's root.
 * onClick maps the tapped view's id to a digit string from "0" to "9", or to a delete call, on the
 * helper given to setNumberInfoHelper. Taps are ignored until a helper is set, and measuring
 * forces a 3:4 width-to-height shape.
 */
package com.vellezo.glpet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellezo.glpet.R;

public class NumberInputPlane extends FrameLayout implements View.OnClickListener {

    private TextView tvPlane1;
    private TextView tvPlane2;
    private TextView tvPlane3;
    private TextView tvPlane4;
    private TextView tvPlane5;
    private TextView tvPlane6;
    private TextView tvPlane7;
    private TextView tvPlane8;
    private TextView tvPlane9;
    private TextView tvPlane0;
    private FrameLayout flDelete;
    /**
     * Receiver of key events; it may be null, and each call site in onClick checks for that.
     */
    private NumberInfoHelper numberInfoHelper;

    public NumberInputPlane(@NonNull Context context) {
        this(context, null);
    }

    public NumberInputPlane(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputPlane(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Clears any existing children so the plane holds just the one inflated keypad.
        this.removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inflated with a null root and attached by addView with explicit params, so the layout
        // root's own layout params are not applied.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_input_plane, null, false);
        addView(viewGroup, layoutParams);
        tvPlane1 = findViewById(R.id.tvPlane1);
        tvPlane2 = findViewById(R.id.tvPlane2);
        tvPlane3 = findViewById(R.id.tvPlane3);
        tvPlane4 = findViewById(R.id.tvPlane4);
        tvPlane5 = findViewById(R.id.tvPlane5);
        tvPlane6 = findViewById(R.id.tvPlane6);
        tvPlane7 = findViewById(R.id.tvPlane7);
        tvPlane8 = findViewById(R.id.tvPlane8);
        tvPlane9 = findViewById(R.id.tvPlane9);
        tvPlane0 = findViewById(R.id.tvPlane0);
        flDelete = findViewById(R.id.flDelete);
        // Only direct children of the inflated root get the listener, so a key nested deeper in
        // the layout would not reach onClick.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int size = 0;
        // Width is taken only under an exact spec; with wrap_content or an unspecified width the
        // size stays 0, and the height is 0 too.
        if (widthMode == MeasureSpec.EXACTLY) {
            size = widthSize;
        }
        // Height is four thirds of the width: 300 pixels wide gives 400 high. super.onMeasure
        // measured the children with the incoming specs before this replaces the plane's own size.
        setMeasuredDimension(size, (int) (size / 3f * 4f));
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if-else chain; a tap on a child whose id matches none of the keys
        // does nothing.
        int id = v.getId();
        if (id == R.id.tvPlane0) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("0");
            }
        } else if (id == R.id.tvPlane1) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("1");
            }
        } else if (id == R.id.tvPlane2) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("2");
            }
        } else if (id == R.id.tvPlane3) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("3");
            }
        } else if (id == R.id.tvPlane4) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("4");
            }
        } else if (id == R.id.tvPlane5) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("5");
            }
        } else if (id == R.id.tvPlane6) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("6");
            }
        } else if (id == R.id.tvPlane7) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("7");
            }
        } else if (id == R.id.tvPlane8) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("8");
            }
        } else if (id == R.id.tvPlane9) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNumberClick("9");
            }
        } else if (id == R.id.flDelete) {
            if (null != numberInfoHelper) {
                numberInfoHelper.onNUmberDelete();
            }
        }
    }


    /**
     * Callback for the keypad: onNumberClick receives the digit as a one-character string, and
     * onNUmberDelete fires for the delete key.
     */
    public interface NumberInfoHelper {
        void onNumberClick(String info);

        void onNUmberDelete();
    }

    public void setNumberInfoHelper(NumberInfoHelper numberInfoHelper) {
        this.numberInfoHelper = numberInfoHelper;
    }
}
