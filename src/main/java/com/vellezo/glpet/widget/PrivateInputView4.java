/*
 * Shows a four-slot code entry display. changeInput takes the list of codes typed so far and uses
 * its length to decide the display. The entered characters appear in the first slots, the bar
 * under the next empty slot is highlighted in one colour, and the bars after it are greyed.
 * setInputData then copies up to four codes into the slot texts. Construction inflates the layout
 * and calls changeInput with null to show the empty state.
 */
package com.vellezo.glpet.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellezo.glpet.R;

import java.util.ArrayList;
import java.util.List;

public class PrivateInputView4 extends FrameLayout {

    /**
     * Each state value equals the number of codes entered: 0 for none, 1 to 3 for partial entry,
     * and 4 when every slot is filled.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_INPUT1 = 1;
    public static final int STATE_INPUT2 = 2;
    public static final int STATE_INPUT3 = 3;
    public static final int STATE_FINISH = 4;

    /**
     * vInput views are the placeholder bars under each slot; tvInput views show the entered
     * characters.
     */
    private View vInput0;
    private View vInput1;
    private View vInput2;
    private View vInput3;
    private TextView tvInput0;
    private TextView tvInput1;
    private TextView tvInput2;
    private TextView tvInput3;
    private List<String> data;

    public PrivateInputView4(@NonNull Context context) {
        this(context, null);
    }

    public PrivateInputView4(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivateInputView4(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this.removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Inflated with a null root, so the layout root's params are ignored; the view is added as
        // wrap_content in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.view_private_input4, null, false);
        addView(view, layoutParams);
        vInput0 = view.findViewById(R.id.viewInput0);
        vInput1 = view.findViewById(R.id.viewInput1);
        vInput2 = view.findViewById(R.id.viewInput2);
        vInput3 = view.findViewById(R.id.viewInput3);
        tvInput0 = view.findViewById(R.id.tvInput0);
        tvInput1 = view.findViewById(R.id.tvInput1);
        tvInput2 = view.findViewById(R.id.tvInput2);
        tvInput3 = view.findViewById(R.id.tvInput3);
        data = new ArrayList<>();
        changeInput(null);
    }

    /**
     * The list size picks the state, and null counts as 0. A size above 4 falls to the default
     * branch and redraws the empty state, although setInputData still writes the first four codes
     * into the now hidden texts.
     */
    public void changeInput(List<String> codes) {
        //根据codes的值进行Input的颜色变换
        switch (codes == null ? 0 : codes.size()) {
            // Empty state: all four bars are visible, the first in the highlight colour and the
            // others grey. The texts are hidden but keep whatever text they held before.
            case STATE_INIT:
            default:
                vInput0.setVisibility(View.VISIBLE);
                vInput1.setVisibility(View.VISIBLE);
                vInput2.setVisibility(View.VISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput1.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput2.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput3.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.INVISIBLE);
                tvInput1.setVisibility(View.INVISIBLE);
                tvInput2.setVisibility(View.INVISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);

                break;
            // With one code, slot 0 shows its text and its bar is hidden, and bar 1 takes the
            // highlight. Bars already hidden keep their earlier colour, which does not show.
            case STATE_INPUT1:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.VISIBLE);
                vInput2.setVisibility(View.VISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput1.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput2.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput3.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.INVISIBLE);
                tvInput2.setVisibility(View.INVISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);

                break;
            // Two codes, such as ["1", "2"], show texts 0 and 1, highlight bar 2 and grey bar 3.
            case STATE_INPUT2:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.VISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput2.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput3.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.INVISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);

                break;
            case STATE_INPUT3:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.INVISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput3.setBackgroundColor(Color.parseColor("#89B3DE"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.VISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);

                break;
            // All four codes entered: every bar is hidden and every text is shown, and bar colours
            // stay as earlier states set them.
            case STATE_FINISH:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.INVISIBLE);
                vInput3.setVisibility(View.INVISIBLE);
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.VISIBLE);
                tvInput3.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after the visibility change, so the texts now visible hold the current codes.
        setInputData(codes);
    }

    /**
     * Writes only the indices that exist in the list, and a null list writes nothing. Texts beyond
     * the list's length keep their old text, which the current state hides.
     */
    private void setInputData(List<String> codes) {
        if (null != codes) {
            if (codes.size() > 0) {
                tvInput0.setText(codes.get(0));
            }
            if (codes.size() > 1) {
                tvInput1.setText(codes.get(1));
            }
            if (codes.size() > 2) {
                tvInput2.setText(codes.get(2));
            }
            if (codes.size() > 3) {
                tvInput3.setText(codes.get(3));
            }
        }
    }
}
