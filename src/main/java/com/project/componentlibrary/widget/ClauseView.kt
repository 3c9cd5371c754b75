/*
 * A privacy-terms row. It inflates view_clause, routes taps on the text to onClickClause, and
 * keeps its own select flag toggled by taps on the radio button; checkPrivacy reads that flag to
 * approve or show an error toast. Clicks on both views go through viewOnClick, so a second tap
 * within 450 ms is dropped. Text can come from the txt attribute or setText.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.project.commonlibrary.utils.ToastUtil
import com.project.componentlibrary.R
import com.project.componentlibrary.event.viewOnClick

class ClauseView : LinearLayout {


    private var clause: TextView? = null

    private var select:Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet)
            : super(context, attributeSet) {
        // initView must run before initCustomAttrs, since setText writes into the clause view
        // found there; the one-argument constructor runs neither, leaving clause null so setText
        // does nothing.
        initView()
        initCustomAttrs(attributeSet)
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_clause, this)
        clause = findViewById(R.id.clause_text)

        clause?.viewOnClick {
            onClickClause?.invoke()
        }
        val radioButton = findViewById<RadioButton>(R.id.clause_radio_bt)
        radioButton.viewOnClick {

            (it as RadioButton).let {
                rb ->
                if(select){
                    rb.isChecked = false
                    select = false
                }else{
                    rb.isChecked = true
                    select = true
                }
            }
        }
    }
    var onClickClause:(()->Unit)? = null
    /**
     * 初始化属性
     */
    private fun initCustomAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClauseView)
        for (i in 0 until typedArray.indexCount) {
            when (typedArray.getIndex(i)) {
                R.styleable.ClauseView_txt ->{
                    setText(typedArray.getText(typedArray.getIndex(i)).toString())
                }
                else -> {

                }
            }
        }
        typedArray.recycle();
    }

    fun setText(text:String){
        clause?.text = text
    }
    /**
     * 校验隐私条款
     */
    fun checkPrivacy(): Boolean {
        return if (select)
            true
        else {
            ToastUtil.show(context, context.getString(R.string.ck_tip_error))
            false
        }
    }



}
