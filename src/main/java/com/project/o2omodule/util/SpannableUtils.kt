/*
 * Builds SpannableStrings that shrink part of a text to 10sp, and turns seat strings into readable
 * rows. Both setValueToTextView overloads join their pieces and pass them to getTarget, which
 * shrinks one character of the mark. setValueToTv shrinks everything after the first value and
 * returns the result without setting it on the view.
 */
package com.project.o2omodule.util

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.project.commonlibrary.utils.DensityUtil
import java.lang.StringBuffer

object SpannableUtils {

    /**
     * The span runs from the end of bigValue to the end of the string, so the three spaces are
     * small too. For example, "12" and "kg" give "12   kg", with indices 2 to 7 at 10sp. The view
     * is used only for its context.
     */
    fun setValueToTv(textView: TextView, bigValue: String, smallValue: String): SpannableString {
        val smallSize = DensityUtil.sp2px(textView.context, 10f)
        val spannableStr = SpannableString("$bigValue   $smallValue")
        spannableStr.setSpan(
            AbsoluteSizeSpan(smallSize),
            bigValue.length,
            spannableStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStr
    }


    fun setValueToTextView(textView: TextView, value: String, mark: String = "¥") {
        val markSize = DensityUtil.sp2px(textView.context, 10f)
        textView.text = getTarget("$mark$value", markSize, mark)
    }

    fun setValueToTextView(
        textView: TextView,
        startValue: String,
        endValue: String,
        mark: String = "¥"
    ) {
        val markSize = DensityUtil.sp2px(textView.context, 10f)
        textView.text = getTarget("$startValue$mark$endValue", markSize, mark)
    }

    /**
     * Only the first occurrence of mark is spanned, and only its first character. If the mark is
     * not found, the plain text comes back unstyled.
     */
    private fun getTarget(value: String, markSize: Int, mark: String = "¥"): SpannableString {
        val spanableStr = SpannableString(value)
        val markIndex = value.indexOf(mark)
        if (markIndex >= 0) {
            spanableStr.setSpan(
                AbsoluteSizeSpan(markSize), markIndex,
                markIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanableStr
    }

    /**
     * 处理选座
     */
    fun handlerTickerSeat(tickerSeat: String): String {
        // Input is "row,col" pairs joined by ";". Every pair needs a comma, or tempList[1] throws.
        val seatList = tickerSeat.split(";")
        val builder = StringBuffer()
        val size = seatList.size
        seatList.forEachIndexed { index, seat ->
            val tempList = seat.split(",")
            builder.append("${tempList[0]}排${tempList[1]}座")
            if (size > 0 && index < size - 1) {
                // Seats are joined in twos: an even index is followed by a tab-bar-tab separator,
                // an odd index by a newline, and the last seat by nothing. For example,
                // "1,2;3,4;5,6" gives "1排2座\t|\t3排4座\n5排6座".
                if (index % 2 == 0) {
                    builder.append("\t|\t")
                } else {
                    builder.append("\n")
                }
            }
        }
        return builder.toString()
    }
}
