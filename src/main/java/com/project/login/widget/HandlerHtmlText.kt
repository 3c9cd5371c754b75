/*
 * Turns string resources that contain HTML into clickable text on one TextView. Each setter reads
 * a color and a string and parses the string with Html.fromHtml and an OpenHandlerHtml tag
 * handler. It then sets LinkMovementMethod so the spans respond to taps. The handler gives text
 * inside openToClause and openToPolicy tags a color and an OpenSpan. Tapping an OpenSpan starts
 * LoginActivity with type, url and title extras for the matching page.
 */
package com.project.login.widget

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.project.ankolibrary.ak.StartActivityEngine
import com.project.login.R
import com.project.login.activity.LoginActivity

import org.xml.sax.XMLReader

class HandlerHtmlText(private val textTv: TextView) {
    /**
     * Holds the last color read by a setter. Each setter overwrites it before building the
     * handler, and the handler keeps its own copy.
     */
    private var color_2 = 0

    fun setValue() {
        color_2 = textTv.resources.getColor(R.color.color_f1f0fb)
        val html_title = textTv.resources.getString(R.string.html_cp_title)
        textTv.text = (Html.fromHtml(html_title, null, OpenHandlerHtml(color_2)))
        textTv.isClickable = (true)
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        textTv.movementMethod = (LinkMovementMethod.getInstance())
    }

    fun setClauseAlertValue() {
        color_2 = textTv.resources.getColor(R.color.color_599cfc)
        val html_title = textTv.resources.getString(R.string.Message_info)
        textTv.text = (Html.fromHtml(html_title, null, OpenHandlerHtml(color_2)))
        textTv.isClickable = (true)
        textTv.movementMethod = (LinkMovementMethod.getInstance())
    }

    fun setValueTwo() {
        color_2 = textTv.resources.getColor(R.color.colorPrimary)
        val html_title = textTv.resources.getString(R.string.html_cp_title2)
        textTv.text = (Html.fromHtml(html_title, null, OpenHandlerHtml(color_2)))
        textTv.isClickable = (true)
        textTv.movementMethod = (LinkMovementMethod.getInstance())
    }

    /**
     * Keeps a single start index, so the tags must not nest: an inner opening tag would move the
     * start of the outer span.
     */
    class OpenHandlerHtml(val color: Int) : Html.TagHandler {
        private var startIndex = 0
        private var stopIndex = 0

        override fun handleTag(
            opening: Boolean,
            tag: String,
            output: Editable,
            xmlReader: XMLReader
        ) {
            // Tag names match regardless of case. Any other tag passed to the handler gets no
            // span.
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
            // Records where the tagged text begins, e.g. 5 when "Read " has already been emitted.
            startIndex = output.length
        }

        private fun endOpen(tag: String, output: Editable) {
            // For "Read <openToClause>Terms</openToClause>", the range is 5 to 10. The exclusive
            // flags keep text inserted at either edge out of both spans.
            stopIndex = output.length
            output.setSpan(OpenHandlerHtml.OpenSpan(tag), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            output.setSpan(ForegroundColorSpan(color), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        class OpenSpan(private val tag: String) : ClickableSpan(), View.OnClickListener {
            override fun onClick(v: View) {

                try {
                    // Any tag other than exactly "openToPolicy", including a differently cased
                    // one, opens the clause page.
                    if ("openToPolicy" == tag) {
                        StartActivityEngine.internalStartActivity(
                            v.context, LoginActivity::class.java, arrayOf(
                                "type" to 9,
                                "url" to "http://policy.vendor.example/policy.html",
                                "title" to v.context.getString(com.project.commonlibrary.R.string.user_policy_title)
                            )
                        )
                    } else {
                        StartActivityEngine.internalStartActivity(
                            v.context, LoginActivity::class.java, arrayOf(
                                "type" to 8,
                                "url" to "file:////android_asset/clause.html",
                                "title" to v.context.getString(com.project.commonlibrary.R.string.user_clause_title)
                            )
                        )
                    }
                }catch (e : Exception){
                    // A failed launch is printed and swallowed, so the tap has no visible effect.
                    e.printStackTrace()
                }
            }
        }
    }

}
