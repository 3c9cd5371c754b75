/*
 * Hosts one issue screen in fragment_container, chosen by the "type" intent extra. ISSUE_MAKE (1)
 * shows IssueMakeFragment and attaches the height workaround to android.R.id.content. Any other
 * value, including a missing extra (-1), shows IssueListFragment. The CompBaseActivity hooks
 * supply the layout (getResourceId) and run the setup (initData), and activity results are passed
 * on to whichever fragment sits in the container.
 */
package com.project.issuemodule.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.base.CompBaseActivity
import com.project.issuemodule.R
import com.project.issuemodule.ui.fragment.IssueListFragment
import com.project.issuemodule.ui.fragment.IssueMakeFragment

class IssueActivity : CompBaseActivity() {

    companion object {
        const val requestCode = 1001

        const val ISSUE_MAKE = 1
    }

    override fun getResourceId(): Int {
        return R.layout.issue_activity
    }

    override fun initData() {
        setStatusBarTransparent(true)

        val fragmentContainer = findViewById<View>(R.id.fragment_container)
        setTopPadding(fragmentContainer)

        // This runs before any fragment is added.
        FileManager.manager.initContext(this)

        val intent = intent
        // With no intent, no fragment is added and the container stays empty.
        if (intent != null) {
            when (intent.getIntExtra("type", -1)) {
                ISSUE_MAKE -> {
                    val content = findViewById<View>(android.R.id.content)
                    // The resize helper is attached only for the make screen, not for the list.
                    AndroidBug5497Workaround.assistActivity(content)
                    addFragment(IssueMakeFragment.getInstance())
                }
                else -> {
                    addFragment(IssueListFragment())
                }
            }
        }
    }

    private fun addFragment(fragment: Fragment) {
        addFragment(fragment, R.id.fragment_container)
    }

    override fun initEvent() {
    }

    override fun lazyData() {
    }

    // IssueListFragment opens the make screen through this activity; the result goes back to it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first. If the container holds no fragment, the null-safe call skips
        // forwarding.
        supportFragmentManager.findFragmentById(R.id.fragment_container)?.onActivityResult(requestCode, resultCode, data)
    }
}
