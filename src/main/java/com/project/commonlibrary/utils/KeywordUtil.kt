/*
 * Colours every match of a keyword inside a text for display. The keyword is made literal by
 * escapeExprSpecialWord and then compiled, case-insensitive by default. Each match in the original
 * text gets a ForegroundColorSpan in the given colour.
 */
package com.project.commonlibrary.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.regex.Matcher
import java.util.regex.Pattern

object KeywordUtil {

    /**
     * 关键字高亮处理
     * @param color 显示的颜色
     * @param text 文本
     * @param keyword 要高亮的文字
     * @param ignoreCase 是否忽略大小写
     */
    fun matcherSearchTitle(
        color: Int,
        text: String,
        keyword: String,
        ignoreCase: Boolean = true
    ): SpannableString {
        val s = SpannableString(text)
        // Escaping makes the keyword match literally: a.b becomes a\.b, so the dot no longer
        // matches any character.
        val searchText = escapeExprSpecialWord(keyword)
        var text = text
        // The escaped text is used only for the contains pre-check; the pattern below runs on the
        // unescaped SpannableString.
        text = escapeExprSpecialWord(text)
        // An empty keyword, or one not found in the text, returns the text with no spans.
        if (text.contains(searchText, ignoreCase = ignoreCase)&& !TextUtils.isEmpty(
                searchText
            )) {
            try {
                val p: Pattern = if (ignoreCase) Pattern.compile(
                    searchText,
                    Pattern.CASE_INSENSITIVE
                ) else Pattern.compile(searchText)
                val m: Matcher = p.matcher(s)
                while (m.find()) {
                    val start: Int = m.start()
                    val end: Int = m.end()
                    // Matches never overlap, because find resumes searching after the end of the
                    // previous match.
                    s.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return s
    }

    /**
     * 转义正则特殊字符 （$()*+.[]?\^{}|）
     *
     * @param keyword 需要转义特殊字符的字符串
     * @return 转义后的字符串
     */
    private fun escapeExprSpecialWord(keyword: String): String {
        var keyword = keyword
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash comes first so that the backslashes added for later characters are not
            // escaped a second time.
            val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (key in fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key)
                }
            }
        }
        return keyword
    }
}
