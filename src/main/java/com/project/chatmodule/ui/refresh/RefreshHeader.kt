/*
 * Replaces the classic header's pull and release prompts with one string resource, sets its own
 * finished text, and hides the last-update time line.
 */
package com.project.chatmodule.ui.refresh

import android.content.Context
import com.project.chatmodule.R
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Pull-down header of the chat lists: pulling down loads older conversations.
 */
class RefreshHeader(context: Context) : ClassicsHeader(context) {
    init {
        mTextPulling = context.getString(R.string.view_recent_conversations)
        mTextRelease = mTextPulling
        mTextFinish = context.getString(R.string.header_finish)
        // The title view is set directly so the new prompt is shown from the start.
        mTitleText.text = mTextPulling
        setEnableLastTime(false)
    }
}
