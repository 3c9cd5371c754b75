/*
 * Password field built with view binding. The bound edit text takes its hint from the XML hint
 * attribute. The bound icon toggles the input between masked and visible and swaps its own image
 * to match. Only the two-argument constructor inflates and binds the layout. Until then binding is
 * null, so every setter is a no-op and getPassword returns null.
 */
package com.project.login.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.PasswordViewTwoBinding

class PasswordViewTwo : RelativeLayout {

    private var binding : PasswordViewTwoBinding? = null
    /**
     * Starts true, so the first tap shows the password.
     */
    private var show = true

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // The binding must exist before attributes are read, because the hint is set through it.
        initView()

        initCustomAttrs(attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {


    }

    private fun initCustomAttrs(attributeSet: AttributeSet) {

        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PasswordViewTwo)

        val length = obtainStyledAttributes.indexCount

        for (i in 0 until length) {

            when (obtainStyledAttributes.getIndex(i)) {
                R.styleable.PasswordViewTwo_hint -> {
                    val phoneNumStr = obtainStyledAttributes.getText(obtainStyledAttributes.getIndex(i))

                    setPlaceholder(phoneNumStr.toString())

                }
            }

        }

        obtainStyledAttributes.recycle()

    }

    private fun setPlaceholder(str: String) {

        binding?.pwdEditText?.setHint(str)

    }

    private fun initView() {

        // Inflating with this as the root attaches the layout and returns this view. bind then
        // maps that view to its child fields.
        binding = PasswordViewTwoBinding.bind(LayoutInflater.from(context).inflate(R.layout.password_view_two, this))

        binding?.pwdEditText?.viewOnClick {


        }

        binding?.pwdEditText?.setDarkDrawable()

        binding?.pwdTwoShowIv?.let { it ->

            it.viewOnClick {

                // The click listener receives the clicked view, which is the icon.
                val showImg = it as ImageView

                binding?.pwdEditText?.let { pwd ->
                    val text: CharSequence = pwd.text ?: ""

                    if (show) {
                        pwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        showImg.setImageResource(R.mipmap.ic_m_open_b)
                    } else {
                        pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        showImg.setImageResource(R.mipmap.ic_m_close_b)
                    }
                    // Keeps the cursor at the end after the input type changes, e.g. at position 8
                    // for an eight-character password.
                    pwd.setSelection(text.length)
                }

                // The flag flips outside the let block, so it toggles even when the edit text is
                // missing.
                show = !show

            }

        }
    }

    fun setPassword(text: String) {

        binding?.pwdEditText?.setText(text)

    }

    fun getPassword(): String? {

        return binding?.pwdEditText?.text?.toString()

    }

}
