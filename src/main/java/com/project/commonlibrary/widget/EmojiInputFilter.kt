/*
 * The text is walked by code point, so a surrogate pair is judged and dropped as a whole.
 */
package com.project.commonlibrary.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji (surrogate pairs and the symbol blocks they live in) from typed or pasted text.
 */
class EmojiInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        var changed = false
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val n = Character.charCount(cp)
            if (isEmoji(cp)) changed = true else kept.appendCodePoint(cp)
            i += n
        }
        // null tells the view to keep the input unchanged; otherwise only the kept characters
        // replace it, without their spans.
        return if (changed) kept else null
    }

    /**
     * Any code point above 0xFFFF counts, along with the listed ranges.
     */
    private fun isEmoji(cp: Int) = cp > 0xFFFF || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF ||
            cp in 0xFE00..0xFE0F || cp == 0x200D || cp in 0x2190..0x21FF
}
