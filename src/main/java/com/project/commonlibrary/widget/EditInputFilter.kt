/*
 * InputFilter that rejects a whole insertion when it holds any character outside the allowed set.
 */
package com.project.commonlibrary.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 输入中含有字母、数字、汉字以外的字符时, 整段输入被拒绝
 */
class EditInputFilter constructor(supperBigWord: Boolean = false) : InputFilter {

    /**
     * Without supperBigWord, uppercase letters fall outside the set, so "Ab" is rejected while
     * "ab1" passes.
     */
    private val pattern = if (supperBigWord) "[^a-zA-Z0-9\u4E00-\u9FA5]" else "[^a-z0-9\u4E00-\u9FA5]"
    private val edit: Pattern = Pattern.compile(pattern) // 正则表达式

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val m: Matcher = edit.matcher(source)
        // The first disallowed character found rejects the whole insertion, so "ab!" adds nothing;
        // otherwise source is kept as typed.
        return if (m.find()) "" else source
    }
}
