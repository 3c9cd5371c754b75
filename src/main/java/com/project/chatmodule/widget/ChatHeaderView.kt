package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.project.chatmodule.R

class ChatHeaderView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    /**
     * Adds chat_header_view as a child of this frame; both constructors call
     * this.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.chat_header_view, this)
    }
}
