/*
 * Replaces the classic footer's finished text with one string resource and reuses that string for
 * the no-more-data state.
 */
package com.project.chatmodule.ui.refresh

import android.content.Context
import com.project.chatmodule.R
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Pull-up footer of the chat lists: pulling up loads newer messages.
 */
class RefreshFooter(context: Context) : ClassicsFooter(context) {
    init {
        mTextFinish = context.getString(R.string.already_the_latest_message)
        mTextNothing = mTextFinish
    }
}
