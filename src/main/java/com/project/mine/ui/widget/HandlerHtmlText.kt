/*
 * Renders an HTML string resource into a TextView with clickable custom tags. setValue or
 * setValueTwo picks a colour and a string, and Html.fromHtml passes each tag it does not know to
 * OpenHandlerHtml. The handler wraps the text inside an openToClause or openToPolicy pair in a
 * colour span and an OpenSpan, whose click opens a page through ARouter.
 */
package com.project.mine.ui.widget

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.project.mine.R

import org.xml.sax.XMLReader

class HandlerHtmlText(
    private val textTv: TextView
) {

    /**
     * Read from resources on each call and passed by value into a new handler, so each rendering
     * keeps its own colour.
     */
    private var color_2 = 0

    fun setValue() {
        color_2 = textTv.resources.getColor(R.color.color_f1f0fb)
        textTv.text =
            Html.fromHtml(textTv.resources.getString(R.string.html_cp_title), null, OpenHandlerHtml(color_2))
        textTv.isClickable = true
        // Without LinkMovementMethod the TextView does not forward touches to ClickableSpan, so
        // OpenSpan would never receive a click.
        textTv.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setValueTwo() {
        color_2 = textTv.resources.getColor(R.color.bar_grey)
        textTv.text =
            Html.fromHtml(textTv.resources.getString(R.string.html_cp_title2), null, OpenHandlerHtml(color_2))
        textTv.isClickable = true
        textTv.movementMethod = LinkMovementMethod.getInstance()
    }


    class OpenHandlerHtml(
        val color: Int
    ) : Html.TagHandler {

        /**
         * Only one start position is kept, so these tags must not be nested: an inner opening tag
         * would overwrite the outer start.
         */
        private var startIndex = 0
        private var stopIndex = 0

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (tag.equals("openToClause", ignoreCase = true)) {
                if (opening) {
                    startOpen(tag, output)
                } else {
                    endOpen(tag, output)
                }
            }
            if (tag.equals("openToPolicy", ignoreCase = true)) {
                if (opening) {
                    startOpen(tag, output)
                } else {
                    endOpen(tag, output)
                }
            }
        }

        private fun startOpen(tag: String, output: Editable) {
            startIndex = output.length
        }

        private fun endOpen(tag: String, output: Editable) {

            stopIndex = output.length
            // The range runs from startIndex to the current length, which is exactly the text
            // appended since the opening tag. EXCLUSIVE_EXCLUSIVE keeps later insertions at either
            // edge outside the span.
            output.setSpan(
                OpenSpan(tag),
                startIndex,
                stopIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            output.setSpan(ForegroundColorSpan(color), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        class OpenSpan(
            private val tag: String
        ) : ClickableSpan(), View.OnClickListener {
            override fun onClick(v: View) {
                // Only the exact, case-sensitive name "openToPolicy" selects the policy page with
                // type 9. Every other tag, including openToClause, opens the bundled asset page
                // with type 8.
                if (tag == "openToPolicy") {
                    ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .withInt("type", 9)
                        .withString("url", "http://policy.example/policy.html")
                        .withString("title", v.context.getString(com.project.commonlibrary.R.string.user_policy_title))
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .withInt("type", 8)
                        .withString("url", "file:////android_asset/clause.html")
                        .withString("title", v.context.getString(com.project.commonlibrary.R.string.user_clause_title))
                        .navigation()
                }
            }
        }
    }

}
