/*
 * A list row that shows an event name or voice duration, a time and a cycle. It also has an action
 * panel that slides in from the right. Clicking the menu icon opens the panel through open(). That
 * call asks the shared MyDeleteManager to close other rows first, then registers this row.
 * Clicking the row body closes all rows. close() slides the panel back out and unregisters the
 * row. Without a manager, the rows open and close independently.
 */
package com.project.remindmodule.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.widget.ChatVoiceItemTextView
import com.project.remindmodule.R

class MyRemindLayout : RelativeLayout {

    private lateinit var evenNameTv: ChatVoiceItemTextView
    private lateinit var timeTv: TextView
    private lateinit var cycleTv: TextView
    private lateinit var menuIv: ImageView
    private lateinit var actionLl: View
    private lateinit var updateRl: View
    private lateinit var delRl: View
    /**
     * The panel's closed translationX in pixels. onFinishInflate sets it to 130dp, so opening
     * animates from 130dp to 0.
     */
    private var formX = 0.0F

    private var delManager: MyDeleteManager? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        evenNameTv = findViewById(R.id.ad_user_fd_even_tv)
        timeTv = findViewById(R.id.ad_user_fd_time_tv)
        cycleTv = findViewById(R.id.ad_user_fd_cycle_tv)
        menuIv = findViewById(R.id.ad_remind_menu_iv)
        actionLl = findViewById(R.id.ad_remind_action_ll)
        updateRl = findViewById(R.id.ad_remind_update_rl)
        delRl = findViewById(R.id.ad_remind_del_rl)
        formX = DensityUtil.dip2px(context, 130f).toFloat()
    }

    fun setMyDeleteManager(delManager: MyDeleteManager) {
        this.delManager = delManager

    }

    fun setData(
        evenName: String?,
        eventType: Int,
        duration: Int,
        time: String,
        cycle: String?,
        clickListener: (Int) -> Unit
    ) {
        // The row starts closed on every bind. The panel slides to formX and is hidden, and the
        // row is dropped from the manager.
        close()
        if (eventType == 1) {
            // Voice events show the duration with a trailing quote mark. For example, a duration
            // of 12 shows 12".
            evenNameTv.text = "$duration\""
            evenNameTv.setData(duration)
        } else {
            evenNameTv.text = evenName
        }
        this.timeTv.text = time
        cycleTv.text = cycle

        updateRl.viewOnClick { clickListener(0) }
        delRl.viewOnClick { clickListener(1) }
        menuIv.viewOnClick {
            open()
        }

        // Tapping the row body closes every open row, including this one.
        viewOnClick {
            delManager?.closeAllLayout()
        }
        // Consume clicks on the action panel so they don't close the row
        actionLl.viewOnClick { }
    }

    fun close() {
        animView(actionLl, 0F, formX, false)
        delManager?.removeLayout(this)
    }

    private fun open() {
        // Closes other open rows first, so the manager tracks at most this one afterwards.
        delManager?.closeAllLayout()
        animView(actionLl, formX, 0F, true)
        delManager?.addLayout(this)
    }

    private fun animView(view: View, formX: Float, toX: Float, showVisibility: Boolean) {
        val animator = ObjectAnimator.ofFloat(view, "translationX", formX, toX)
        // The panel is made visible before sliding in, so the slide-in can be seen.
        if (showVisibility) view.visibility = View.VISIBLE
        animator.duration = 300
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                // The panel is hidden only when the slide-out ends, so it stays visible while
                // moving.
                if (showVisibility.not()) view.visibility = View.GONE
            }
        })

    }


}
