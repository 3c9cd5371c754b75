/*
 * Builds four equal-width EditTexts in a row, and their text joined in order is the code. Each
 * box's watcher and key listener act on neighbouring boxes by index. changed() rebuilds the code
 * from all boxes on every edit and feeds both listeners.
 */
package com.project.baselibrary.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A code of four letters or digits, one box per character. Typing moves to the next box, delete on
 * an empty box goes back. The watcher hears whether all boxes are filled; the complete listener
 * gets the code once they are. Characters show as dots until setVisibleInput.
 */
class VerificationCodeInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The code length follows this count, since changed() compares against boxes.size.
     */
    private val boxes = List(4) { EditText(context) }
    private var onComplete: ((String) -> Unit)? = null
    private var watcher: ((Boolean) -> Unit)? = null
    private var visible = false

    init {
        orientation = HORIZONTAL
        boxes.forEachIndexed { i, box ->
            box.gravity = Gravity.CENTER
            // One character per box; a longer paste is cut to its first character.
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            // Text class, so letters as well as digits can be typed; the variation decides between
            // dots and plain characters.
            box.inputType = inputType()
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Focus moves only when the box gained a character and is not the last, so
                    // clearing a box leaves focus where it is.
                    if (!s.isNullOrEmpty() && i < boxes.size - 1) boxes[i + 1].requestFocus()
                    // Runs for every edit, deletions too, so the watcher hears false again once a
                    // box is emptied.
                    changed()
                }
            })
            // On key down in an empty box after the first, the previous box is cleared and
            // focused, so one delete removes the character before. Returning true consumes the
            // key, and other keys fall through.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && box.text.isEmpty() && i > 0) {
                    boxes[i - 1].setText("")
                    boxes[i - 1].requestFocus()
                    true
                } else false
            }
            // Width 0 with weight 1 gives each box a quarter of the row.
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun inputType() = InputType.TYPE_CLASS_TEXT or
            if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD

    private fun changed() {
        // Joins in box order, e.g. boxes a, empty, 3, b give a3b of length 3, so full is false.
        val code = boxes.joinToString("") { it.text.toString() }
        val full = code.length == boxes.size
        watcher?.invoke(full)
        // Fires on every change that leaves all boxes filled.
        if (full) onComplete?.invoke(code)
    }

    fun setOnCompleteListener(listener: (String) -> Unit) {
        onComplete = listener
    }

    fun setWatcherListener(listener: (Boolean) -> Unit) {
        watcher = listener
    }

    /**
     * One way: nothing here sets visible back to false.
     */
    fun setVisibleInput() {
        visible = true
        boxes.forEach { it.inputType = inputType() }
    }

    fun closeSoftKey() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
    }
}
