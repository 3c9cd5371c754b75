/*
 * Combines LoopView wheels into a date-and-time picker. The first wheel shows caller-supplied
 * labels, the third shows hours and the fourth shows minutes. Each constructor inflates the layout
 * and fills the fixed hour and minute lists. setData then supplies the first wheel's labels with
 * their matching timestamps and registers listeners. On any change, a listener rebuilds the full
 * string through date() and passes it on together with a wheel index. setCurrItem only moves the
 * wheels, so its indexes must lie within each wheel's list.
 */
package com.project.remindmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.commonlibrary.utils.DateUtils
import com.project.remindmodule.R
import com.weigan.loopview.LoopView

class WheelView : LinearLayout {

    private val oneLv: LoopView
    private val twoLv: LoopView
    private val threeLv: LoopView
    private val fourLv: LoopView

    /**
     * Timestamps matched by index to the first wheel's labels. date() looks them up by the first
     * wheel's selection, so both lists in setData's pair are expected to have the same length.
     */
    private val ontList: MutableList<Long> = mutableListOf()
    private val threeList: MutableList<String> = mutableListOf()
    private val fourList: MutableList<String> = mutableListOf()

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.remind_custom_wheel_view, this)
        oneLv = findViewById(R.id.one)
        // The first wheel stops at its ends instead of wrapping around.
        oneLv.setNotLoop()
        twoLv = findViewById(R.id.two)
        threeLv = findViewById(R.id.three)
        fourLv = findViewById(R.id.four)
        // Hours are zero-padded to two digits: 5 becomes "05" and 14 stays "14". The minute loop
        // below does the same for 0 to 59.
        for (i in 0..23) {
            if (i < 10) {
                threeList.add("0$i")
            } else {
                threeList.add(i.toString())
            }
        }
        threeLv.setItems(threeList)

        for (i in 0..59) {
            if (i < 10) {
                fourList.add("0$i")
            } else {
                fourList.add(i.toString())
            }
        }
        fourLv.setItems(fourList)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        LayoutInflater.from(context).inflate(R.layout.remind_custom_wheel_view, this)
        oneLv = findViewById(R.id.one)
        oneLv.setNotLoop()
        twoLv = findViewById(R.id.two)
        threeLv = findViewById(R.id.three)
        fourLv = findViewById(R.id.four)
        // Same setup as the one-argument constructor.
        for (i in 0..23) {
            if (i < 10) {
                threeList.add("0$i")
            } else {
                threeList.add(i.toString())
            }
        }
        threeLv.setItems(threeList)

        for (i in 0..59) {
            if (i < 10) {
                fourList.add("0$i")
            } else {
                fourList.add(i.toString())
            }
        }
        fourLv.setItems(fourList)
    }

    constructor(context: Context, attr: AttributeSet?, defInt: Int) : super(context, attr, defInt) {
        LayoutInflater.from(context).inflate(R.layout.remind_custom_wheel_view, this)
        oneLv = findViewById(R.id.one)
        oneLv.setNotLoop()
        twoLv = findViewById(R.id.two)
        threeLv = findViewById(R.id.three)
        fourLv = findViewById(R.id.four)
        // Same setup as the one-argument constructor.
        for (i in 0..23) {
            if (i < 10) {
                threeList.add("0$i")
            } else {
                threeList.add(i.toString())
            }
        }
        threeLv.setItems(threeList)

        for (i in 0..59) {
            if (i < 10) {
                fourList.add("0$i")
            } else {
                fourList.add(i.toString())
            }
        }
        fourLv.setItems(fourList)

    }

    fun setData(pair: Pair<List<String>, List<Long>>, wheelListener: (index: Int, data: String) -> Unit) {
        oneLv.setItems(pair.first)
        // Clearing first makes a repeated setData call replace the timestamps instead of appending
        // to them.
        ontList.clear()
        ontList.addAll(pair.second)
        oneLv.setListener {
            // The first argument tells the caller which wheel moved: 0 for the first wheel, 2 for
            // hours and 3 for minutes.
            wheelListener(0, date())
        }

        threeLv.setListener {
            wheelListener(2, date())
        }
        fourLv.setInitPosition(0)
        fourLv.setListener {
            wheelListener(3, date())
        }
        fourLv.setInitPosition(0)
    }

    /**
     * Selections of 1, 9 and 5 give DateUtils.formatDate of ontList[1] followed by ":09:05". A
     * first-wheel selection past the end of ontList throws.
     */
    private fun date(): String {
        val one = oneLv.selectedItem
        val three = threeLv.selectedItem
        val four = fourLv.selectedItem
        return DateUtils.formatDate(context, ontList[one]) +
                ":" + threeList[three] + ":" + fourList[four]
    }

    /**
     * Positions index the same lists date() reads, so they need to fall within those lists' sizes.
     */
    fun setCurrItem(oneIndex: Int, threeIndex: Int, fourIndex: Int) {
        oneLv.setCurrentPosition(oneIndex)
        threeLv.setCurrentPosition(threeIndex)
        fourLv.setCurrentPosition(fourIndex)
    }
}
