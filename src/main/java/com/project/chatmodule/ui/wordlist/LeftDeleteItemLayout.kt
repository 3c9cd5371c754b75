/*
 * Makes a list row that the finger drags left to reveal a delete view, up to that view's width,
 * then snaps fully open or closed. Intercepting every move takes the drag away from child views.
 * Each move scrolls the content and restarts a 200 ms timer, and either lifting the finger or the
 * timer firing runs the snap. A Scroller animates the snap through computeScroll. The last touch x
 * is shared state, and -1 means no press has been recorded. Only the one-argument constructor
 * inflates the row layout.
 */
package com.project.chatmodule.ui.wordlist

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import com.project.chatmodule.R
import kotlin.math.abs

//关键的就是要实现一个类似于ItemLayout的布局，重写onTouchEvent进而实现手指的左滑动和右滑动
class LeftDeleteItemLayout : LinearLayout {
  private var mScroller = Scroller(context)
  var mDeleteClickListener: View.OnClickListener? = null
  private var mLastX = -1f

  //延迟200ms执行 check 是否需要滑出或缩进
  private val stopMoveRunnable = Runnable { stopMove() }

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private fun initView() {
    LayoutInflater.from(context).inflate(R.layout.chat_word_list_item, this@LeftDeleteItemLayout)
  }


  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> {
        // The press still passes on to the children, and only its x is kept as the drag's starting
        // point.
        mLastX = event.x
      }
      MotionEvent.ACTION_MOVE -> {
        return true
      }
    }
    return super.onInterceptTouchEvent(event)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_UP -> {
        stopMove()
      }
      MotionEvent.ACTION_MOVE -> {
        moveItem(event)
      }
    }
    return super.onTouchEvent(event)
  }

  //移动
  private fun moveItem(e: MotionEvent) {
    // 为 -1 说明未记录按下位置
    if(mLastX == -1f) {
      return
    }

    // 左移时 dx 为正
    val dx = mLastX - e.x
    mLastX = e.x

    // 获取到删除文案的宽度 被移动的距离不能超过此宽度
    val delWidth = findViewById<TextView>(R.id.delete).width
    // A step that would pass either bound is dropped, not clamped. With a 200 px delete view and
    // scrollX at 180, a dx of 30 gives 210, so the row stays put.
    if(scrollX + dx <= delWidth && (scrollX + dx) >= 0) {
      // Truncating dx to an int drops the fractional part of each step.
      scrollBy(dx.toInt(), 0)
    }

    // 停止滑动 200ms 后触发 stopMove
    removeCallbacks(stopMoveRunnable)
    postDelayed(stopMoveRunnable, 200)
  }

  // 检查已移动距离 判断滑出 或 缩回去
  private fun stopMove() {
    val delWidth = findViewById<TextView>(R.id.delete).width

    // With a 200 px delete view, scrollX 120 reaches the 100 px midpoint and animates 80 px to
    // fully open. Scrollx 60 animates -60 px back to closed.
    if(abs(scrollX) >= delWidth / 2f) {
      mScroller.startScroll(scrollX, 0, delWidth - scrollX, 0)
    } else {
      mScroller.startScroll(scrollX, 0, -scrollX, 0)
    }
    invalidate()
    // Later moves are ignored until the next press records a new x.
    mLastX = -1f
  }

  override fun computeScroll() {
    if(mScroller.computeScrollOffset()) {
      // Only x is animated, so currY stays 0.
      scrollTo(mScroller.currX, mScroller.currY)
      postInvalidate()
    }
  }

  private fun dp2px(context: Context, dpVal: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dpVal, context.resources.displayMetrics).toInt()
  }

  private fun sp2px(context: Context, spVal: Float): Int {
    // Adding 0.5 before truncation rounds to the nearest pixel. For example, 14.3 sp at
    // scaledDensity 3 gives 42.9 + 0.5 = 43.4, which becomes 43.
    return (spVal * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
  }
}
