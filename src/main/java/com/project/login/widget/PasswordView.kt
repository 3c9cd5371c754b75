/*
 * Compound password field made of an edit text and an eye icon that switches the text between
 * masked and visible. The two-argument constructor, which XML inflation uses, inflates the layout
 * and then copies the placeholder attribute into the field's hint. Callers read and write the text
 * through setPassword and getPassword. Both go through safe calls, so they do nothing or return
 * null while the field is null.
 */
package com.project.login.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.project.commonlibrary.widget.ClearEditText
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R

class PasswordView : FrameLayout {

    private var password: ClearEditText? = null
    private var showPassword: ImageView? = null
    /**
     * True means the next tap reveals the password; the value flips after every tap.
     */
    private var show = true

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // initView must run before initCustomAttrs, or setPlaceholder finds no field to set the
        // hint on.
        initView()

        initCustomAttrs(attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {


    }

    private fun initCustomAttrs(attributeSet: AttributeSet) {

        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PasswordView)

        val length = obtainStyledAttributes.indexCount

        // Walks only the attributes actually set in XML, so an absent placeholder leaves the hint
        // untouched.
        for (i in 0 until length) {

            when (obtainStyledAttributes.getIndex(i)) {
                R.styleable.PasswordView_placeholder -> {
                    val phoneNumStr = obtainStyledAttributes.getText(obtainStyledAttributes.getIndex(i))

                    setPlaceholder(phoneNumStr.toString())

                }
            }

        }

        // Releases the TypedArray; it must not be read after this call.
        obtainStyledAttributes.recycle()

    }

    private fun setPlaceholder(str: String) {

        password?.setHint(str)

    }

    private fun initView() {

        LayoutInflater.from(context).inflate(R.layout.password_view, this)

        password = findViewById(R.id.password)
        password?.viewOnClick {


        }

        showPassword = findViewById(R.id.pwd_show_iv)
        showPassword?.viewOnClick {

            val showImg = it as ImageView

            // The text is captured before the input type changes so that the cursor can be put
            // back at its end.
            val text: CharSequence = password?.text ?: ""

            if (show) {
                // The visible variation alone, with no class flag, shows the characters in plain
                // form.
                password?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                showImg.setImageResource(R.mipmap.ic_m_open)
            } else {
                password?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                showImg.setImageResource(R.mipmap.ic_m_close)
            }
            password?.setSelection(text.length)
            show = !show

        }
    }

    fun setPassword(text: String) {

        password?.setText(text)

    }

    fun getPassword(): String? {

        return password?.text?.toString()

    }

}
