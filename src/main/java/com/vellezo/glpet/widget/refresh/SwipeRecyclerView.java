/*
 * Lets the user drag SwipeItemLayout rows sideways while the list keeps vertical scrolling. An
 * item touch listener records where a press lands and watches the first moves. If a move is more
 * horizontal than vertical, it takes over the gesture and scrolls the pressed row by the finger's
 * travel. On release or cancel the row settles open or closed. Every scroll change reported for
 * the list closes all attached swipe rows.
 */
package com.vellezo.glpet.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {

    public SwipeRecyclerView(Context context) {
        this(context,null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context,attrs,defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {

        addOnItemTouchListener(new OnItemTouchListener() {

            // Checks only the direct child under the point, so a SwipeItemLayout is found only
            // when it is the item's root view.
            private boolean isIntercept(RecyclerView rv, float x, float y) {
                View view = rv.findChildViewUnder(x, y);
                if (view instanceof SwipeItemLayout) {
                    touchView = (SwipeItemLayout) view;
                    return true;
                }
                return false;
            }

            private SwipeItemLayout touchView;
            // Null means undecided, true means a horizontal drag has been taken over, and false
            // means the press missed a swipe row, so nothing is taken until reset.
            private Boolean shouldIntercept;
            private float touchX = 0,touchY =0;
            private int tranX = 0;

            private void reset() {
                touchView = null;
                shouldIntercept = null;
            }
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isIntercept(rv, e.getX(), e.getY())) {
                            //只有点到可滑动的条目才去拦截
                            shouldIntercept = false;
                        } else {
                            //点击位置
                            touchX = e.getX();
                            touchY = e.getY();
                            //tranX itemLayout 已经滚动的距离
                            tranX = touchView.getScrollX();
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Decided at most once per gesture. A more vertical move leaves the value
                        // null so a later move can still switch to horizontal. Once true it stays
                        // true until reset, and returning true sends the rest of the gesture to
                        // onTouchEvent below.
                        if (shouldIntercept == null) {
                            //判断用户的滑动方向
                            //水平方向  shouldIntercept true
                            //竖直方向  shouldIntercept 保持为空
                            if (Math.abs(touchX - e.getX()) > Math.abs(touchY - e.getY())) {
                                //水平
                                shouldIntercept = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        reset();
                        break;
                }//如果值存在 直接返回值
                //如果值为空 返回false
                return shouldIntercept != null ? shouldIntercept : false;

            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if(touchView != null) {
                            //移动的距离
                            int tran = (int) (touchX - e.getX() + tranX);
                            if (tran < 0) {
                                tran = 0;
                            } else if (tran > touchView.getMaxScroll()) {
                                tran = touchView.getMaxScroll();
                            }
                            touchView.scrollTo(tran, 0);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //自动关闭或打开
                        if(touchView != null) {
                            // The row finishes the move itself, opening past half its maximum
                            // width and closing otherwise.
                            touchView.autoCloseOrOpen();
                        }
                        //重置
                        reset();
                        break;
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll change reported for the list, so no attached row stays open while
        // the list moves.
        closeSwipeItems();
    }

    public void closeSwipeItems() {
        // Reaches only currently attached children; views not attached are not closed here.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SwipeItemLayout) {
                ((SwipeItemLayout) getChildAt(i)).closeSwipe();
            }
        }
    }
}
