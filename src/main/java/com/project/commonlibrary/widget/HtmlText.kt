/*
 * Renders HTML in a TextView, turning the custom openToClause and openToPolicy tags into colored,
 * clickable ranges. Html.fromHtml passes those tags to OpenHandlerHtml, which records the output
 * length at each opening tag. At the closing tag it spans that range with an OpenSpan and a color,
 * and tapping the range calls the matching HtmlText callback.
 */
package com.project.commonlibrary.widget

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.project.commonlibrary.R
import org.xml.sax.XMLReader

class HtmlText(private val textTv: TextView) {

    var openToClause: (() -> Unit)? = null
    var openToPolicy: (() -> Unit)? = null

    private var color_2: Int = 0

    fun setClauseAlertValue(text: String) {
        color_2 = textTv.resources.getColor(R.color.color_5a9eff)
        val format = Html.fromHtml(
            text, null,
            OpenHandlerHtml(color_2,
                { openToClause?.invoke() }) {
                openToPolicy?.invoke()
            })
        textTv.text = format
        textTv.isClickable = true
        // Without LinkMovementMethod, the TextView does not dispatch clicks to ClickableSpans.
        textTv.movementMethod = LinkMovementMethod.getInstance()
    }


    class OpenHandlerHtml(
        val color: Int,
        private val openToClause: () -> Unit,
        private val openToPolicy: () -> Unit
    ) : Html.TagHandler {

        /**
         * A single shared start index means the custom tags must not nest or overlap, because an
         * inner opening tag overwrites the outer start.
         */
        private var startIndex = 0
        private var stopIndex = 0

        override fun handleTag(
            opening: Boolean, tag: String?, output: Editable, xmlReader: XMLReader
        ) {
            // Tag names are matched by case-insensitive substring.
            if (tag?.contains("openToClause", true) == true) {
                if (opening) {
                    startOpen(tag, output)
                } else {
                    endOpen(tag, output)
                }
            }
            if (tag?.contains("openToPolicy", true) == true) {
                if (opening) {
                    startOpen(tag, output)
                } else {
                    endOpen(tag, output)
                }
            }
        }

        private fun startOpen(tag: String?, output: Editable) {
            startIndex = output.length
        }


        private fun endOpen(tag: String?, output: Editable) {
            // For example, in "Read <openToClause>Terms</openToClause>" the start is 5 and the
            // stop is 10, so "Terms" is spanned.
            stopIndex = output.length
            output.setSpan(
                OpenSpan(tag, openToClause, openToPolicy),
                startIndex,
                stopIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            output.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                stopIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        class OpenSpan(
            private val tag: String?,
            private val openToClause: () -> Unit,
            private val openToPolicy: () -> Unit
        ) : ClickableSpan(), View.OnClickListener {
            override fun onClick(widget: View) {
                // Only the exact tag text openToPolicy opens the policy; every other matched tag
                // falls through to the clause callback.
                if (tag == "openToPolicy") {
                    openToPolicy.invoke()
                } else {
                    openToClause.invoke()
                }
            }
        }


    }

}
