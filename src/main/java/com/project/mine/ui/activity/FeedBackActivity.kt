/*
 * Shows one of three feedback screens in the shared container, chosen by the "type" int extra.
 * Only the default feedback-form fragment is kept in a field, so activity results can be passed on
 * to it.
 */
package com.project.mine.ui.activity

import android.content.Intent
import android.view.View
import com.project.baselibrary.base.BaseActivity
import com.project.mine.R
import com.project.mine.ui.fragment.FeedBackFragment
import com.project.mine.ui.fragment.MineFdItemFragment
import com.project.mine.ui.fragment.MineFeedbackFragment

class FeedBackActivity : BaseActivity() {

    /**
     * Set only in the default branch of initData; stays null for the list and item screens.
     */
    private var feedbackFg: FeedBackFragment? = null

    companion object{
        const val FEEDBACK_LIST = 1
        const val FEEDBACK_ITEM = 2
    }

    override fun getResourceId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {

        val fragmentContainer = findViewById<View>(R.id.fragment_container)
        setTopPadding(fragmentContainer)

        setStatusBarTransparent(true)

        intent?.let {
            // A missing extra reads as -1, so with no type, or with any value other than 1 or 2,
            // the feedback form is shown.
            when(it.getIntExtra("type", -1)) {
                FEEDBACK_LIST -> addFragment(MineFeedbackFragment(), R.id.fragment_container)
                FEEDBACK_ITEM -> addFragment(MineFdItemFragment(), R.id.fragment_container)
                else -> {
                    feedbackFg = FeedBackFragment()
                    addFragment(feedbackFg!!, R.id.fragment_container)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the fragment only when the feedback form was shown; otherwise feedbackFg
        // is null and nothing is forwarded.
        feedbackFg?.onResult(requestCode, resultCode, data)
    }
}
