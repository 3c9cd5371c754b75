/*
 * Slides its content sideways by scrolling itself horizontally, up to the width of its last child.
 * A Scroller animates toward fully open or fully closed, and computeScroll advances it on each
 * redraw. A caller can set the scroll directly during a drag and then call autoCloseOrOpen to
 * settle it.
 */
package com.vellezo.glpet.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class SwipeItemLayout extends LinearLayout {

    //滑动帮助类
    private Scroller scroller;
    private boolean isOpen = false;

    public SwipeItemLayout(Context context) {
        this(context,null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null){
            return;
        }
        // Invalidating while frames remain makes computeScroll run again until the scroller
        // finishes.
        if (scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(),0);
            invalidate();
        }

    }

    /**
     * 打开 按钮菜单
     */
    public void openSwipe(){
        if (scroller == null){
            return;
        }

        // The distance is measured from the current offset; at scrollX 40 with a last child 120
        // wide it scrolls by 80.
        scroller.startScroll(getScrollX(),0,getMaxScroll() - getScrollX(),0);
        isOpen = true;
        invalidate();
    }

    /**
     * 关闭 按钮菜单
     */
    public void closeSwipe(){
        if (scroller != null){
            scroller.startScroll(getScrollX(),0,-getScrollX(),0);
            isOpen = false;
            invalidate();
        }
    }

    /**
     * 自动关闭打开
     */
    public void autoCloseOrOpen(){
        // Opens only past half the maximum: with a maximum of 120, scrollX 61 opens and 60 closes.
        if (getScrollX() > getMaxScroll() / 2){
            openSwipe();
        }else {
            closeSwipe();
        }

    }

    public int getMaxScroll(){
        // Needs at least one child, and returns 0 until the last child has been laid out.
        return getChildAt(getChildCount()-1).getWidth();
    }


}
