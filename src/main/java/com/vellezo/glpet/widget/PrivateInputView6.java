/*
 * Shows up to six entered characters as a row of slots. changeInput takes a list of strings and
 * uses its size to choose how many slots show as filled, then setInputData writes the strings into
 * the matching text views. Each slot pairs a marker view with a text view from the inflated
 * layout. A filled slot hides its marker and shows its text. Empty slots show their marker: the
 * first empty one in #89B3DE and the rest in #9B9C9D. The constructors set every view reference
 * and then call changeInput(null), and changeInput uses all twelve views without null checks.
 */
package com.vellezo.glpet.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellezo.glpet.R;

import java.util.ArrayList;
import java.util.List;

public class PrivateInputView6 extends FrameLayout {

    //整体状态
    public static final int STATE_INIT = 0;
    /**
     * Each constant equals a list size used as a case in changeInput: STATE_INPUTn stands for a
     * list of exactly n strings, STATE_INIT for none and STATE_FINISH for six.
     */
    public static final int STATE_INPUT1 = 1;
    public static final int STATE_INPUT2 = 2;
    public static final int STATE_INPUT3 = 3;
    public static final int STATE_INPUT4 = 4;
    public static final int STATE_INPUT5 = 5;
    public static final int STATE_FINISH = 6;


    private List<String> data;

    /**
     * Markers for slots 0 to 5 in order; changeInput hides the marker of every filled slot and
     * colours the others.
     */
    private View vInput0;
    private View vInput1;
    private View vInput2;
    private View vInput3;
    private View vInput4;
    private View vInput5;

    /**
     * Text views for slots 0 to 5; the string at index i of the list passed to changeInput goes
     * into tvInput i.
     */
    private TextView tvInput0;
    private TextView tvInput1;
    private TextView tvInput2;
    private TextView tvInput3;
    private TextView tvInput4;
    private TextView tvInput5;

    //总位数
    private int total = 6;

    public PrivateInputView6(Context context) {
        this(context,null);
    }

    public PrivateInputView6(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here with a default style of 0, so initView runs once per
     * instance whichever constructor is used.
     */
    public PrivateInputView6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context,attrs,defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        // Clears any existing children first so the inflated row is the only child of this frame.
        removeAllViews();
        // -2 is WRAP_CONTENT for both width and height, so this frame sizes itself to the inflated
        // row.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2,-2);
        // Inflated without a parent, so the layout root's own layout attributes are not applied;
        // the params above decide its size once it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_private_input,null,false);

        addView(view,params);

        // All twelve lookups must happen before the changeInput call below, which calls methods on
        // every one of these views.
        vInput0 = view.findViewById(R.id.viewInput0);
        vInput1 = view.findViewById(R.id.viewInput1);
        vInput2 = view.findViewById(R.id.viewInput2);
        vInput3 = view.findViewById(R.id.viewInput3);
        vInput4 = view.findViewById(R.id.viewInput4);
        vInput5 = view.findViewById(R.id.viewInput5);

        tvInput0 = view.findViewById(R.id.tvInput0);
        tvInput1 = view.findViewById(R.id.tvInput1);
        tvInput2 = view.findViewById(R.id.tvInput2);
        tvInput3 = view.findViewById(R.id.tvInput3);
        tvInput4 = view.findViewById(R.id.tvInput4);
        tvInput5 = view.findViewById(R.id.tvInput5);

        data = new ArrayList<>();

        // A null list counts as length 0, so the row starts with every text hidden and only marker
        // 0 in the active colour.
        changeInput(null);


    }



    /**
     * 数据改变
     * @param data
     */
    public void changeInput(List<String> data){
        // Only the list's size picks a case; the strings themselves are written afterwards by
        // setInputData.
        int length = data == null ? 0 : data.size();
        switch (length){

            // Nothing entered: all six markers visible, marker 0 in #89B3DE as the next slot to
            // fill, the other five in #9B9C9D, and all texts hidden.
            case STATE_INIT:
                vInput0.setVisibility(View.VISIBLE);
                vInput1.setVisibility(View.VISIBLE);
                vInput2.setVisibility(View.VISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput4.setVisibility(View.VISIBLE);
                vInput5.setVisibility(View.VISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput1.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput2.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput3.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput4.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput5.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.INVISIBLE);
                tvInput1.setVisibility(View.INVISIBLE);
                tvInput2.setVisibility(View.INVISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);
                tvInput4.setVisibility(View.INVISIBLE);
                tvInput5.setVisibility(View.INVISIBLE);
                break;

            // Cases 1 to 5 follow one rule for n strings: markers 0 to n-1 hidden, marker n shown
            // in #89B3DE, markers after it in #9B9C9D, and texts 0 to n-1 visible. Colours set on
            // hidden markers do not show. For example, a list of 3 hides markers 0 to 2,
            // highlights marker 3, shows markers 4 and 5 in #9B9C9D, and shows texts 0 to 2.
            case STATE_INPUT1:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.VISIBLE);
                vInput2.setVisibility(View.VISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput4.setVisibility(View.VISIBLE);
                vInput5.setVisibility(View.VISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput1.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput2.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput3.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput4.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput5.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.INVISIBLE);
                tvInput2.setVisibility(View.INVISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);
                tvInput4.setVisibility(View.INVISIBLE);
                tvInput5.setVisibility(View.INVISIBLE);
                break;

            case STATE_INPUT2:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.VISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput4.setVisibility(View.VISIBLE);
                vInput5.setVisibility(View.VISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput1.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput2.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput3.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput4.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput5.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.INVISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);
                tvInput4.setVisibility(View.INVISIBLE);
                tvInput5.setVisibility(View.INVISIBLE);
                break;

            case STATE_INPUT3:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.INVISIBLE);
                vInput3.setVisibility(View.VISIBLE);
                vInput4.setVisibility(View.VISIBLE);
                vInput5.setVisibility(View.VISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput1.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput2.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput3.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput4.setBackgroundColor(Color.parseColor("#9B9C9D"));
                vInput5.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.VISIBLE);
                tvInput3.setVisibility(View.INVISIBLE);
                tvInput4.setVisibility(View.INVISIBLE);
                tvInput5.setVisibility(View.INVISIBLE);
                break;


            case STATE_INPUT4:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.INVISIBLE);
                vInput3.setVisibility(View.INVISIBLE);
                vInput4.setVisibility(View.VISIBLE);
                vInput5.setVisibility(View.VISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput1.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput2.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput3.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput4.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput5.setBackgroundColor(Color.parseColor("#9B9C9D"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.VISIBLE);
                tvInput3.setVisibility(View.VISIBLE);
                tvInput4.setVisibility(View.INVISIBLE);
                tvInput5.setVisibility(View.INVISIBLE);
                break;


            case STATE_INPUT5:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.INVISIBLE);
                vInput3.setVisibility(View.INVISIBLE);
                vInput4.setVisibility(View.INVISIBLE);
                vInput5.setVisibility(View.VISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput1.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput2.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput3.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput4.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput5.setBackgroundColor(Color.parseColor("#89B3DE"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.VISIBLE);
                tvInput3.setVisibility(View.VISIBLE);
                tvInput4.setVisibility(View.VISIBLE);
                tvInput5.setVisibility(View.INVISIBLE);
                break;

            // Six strings fill every slot: all markers are hidden and all six texts are visible.
            case STATE_FINISH:
                vInput0.setVisibility(View.INVISIBLE);
                vInput1.setVisibility(View.INVISIBLE);
                vInput2.setVisibility(View.INVISIBLE);
                vInput3.setVisibility(View.INVISIBLE);
                vInput4.setVisibility(View.INVISIBLE);
                vInput5.setVisibility(View.INVISIBLE);
                vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput1.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput2.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput3.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput4.setBackgroundColor(Color.parseColor("#89B3DE"));
                vInput5.setBackgroundColor(Color.parseColor("#89B3DE"));
                tvInput0.setVisibility(View.VISIBLE);
                tvInput1.setVisibility(View.VISIBLE);
                tvInput2.setVisibility(View.VISIBLE);
                tvInput3.setVisibility(View.VISIBLE);
                tvInput4.setVisibility(View.VISIBLE);
                tvInput5.setVisibility(View.VISIBLE);
                break;

                // Any size above six lands here and shows the same empty layout as STATE_INIT.
                // Every text is hidden, even though setInputData still writes the first six
                // strings.
                default:
                    vInput0.setVisibility(View.VISIBLE);
                    vInput1.setVisibility(View.VISIBLE);
                    vInput2.setVisibility(View.VISIBLE);
                    vInput3.setVisibility(View.VISIBLE);
                    vInput4.setVisibility(View.VISIBLE);
                    vInput5.setVisibility(View.VISIBLE);
                    vInput0.setBackgroundColor(Color.parseColor("#89B3DE"));
                    vInput1.setBackgroundColor(Color.parseColor("#9B9C9D"));
                    vInput2.setBackgroundColor(Color.parseColor("#9B9C9D"));
                    vInput3.setBackgroundColor(Color.parseColor("#9B9C9D"));
                    vInput4.setBackgroundColor(Color.parseColor("#9B9C9D"));
                    vInput5.setBackgroundColor(Color.parseColor("#9B9C9D"));
                    tvInput0.setVisibility(View.INVISIBLE);
                    tvInput1.setVisibility(View.INVISIBLE);
                    tvInput2.setVisibility(View.INVISIBLE);
                    tvInput3.setVisibility(View.INVISIBLE);
                    tvInput4.setVisibility(View.INVISIBLE);
                    tvInput5.setVisibility(View.INVISIBLE);
                    break;


        }


        // Runs after the switch whichever case was taken, so text views that were just hidden
        // still receive text; it stays invisible.
        setInputData(data);



    }

    /**
     * 渲染数据
     * @param data
     */
    private void setInputData(List<String> data) {
        // Writes each index only while it is below the list size. A shorter list leaves later text
        // views with their previous text, but changeInput has hidden those views. Strings past
        // index 5 are ignored, and a null list writes nothing.
        if (data != null) {
            if (data.size()> 0){
                tvInput0.setText(data.get(0));
            }
            if (data.size()> 1){
                tvInput1.setText(data.get(1));
            }
            if (data.size()> 2){
                tvInput2.setText(data.get(2));
            }
            if (data.size()> 3){
                tvInput3.setText(data.get(3));
            }
            if (data.size()> 4){
                tvInput4.setText(data.get(4));
            }
            if (data.size()> 5){
                tvInput5.setText(data.get(5));
            }
        }
    }


}
