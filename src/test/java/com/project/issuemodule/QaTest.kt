/*
 * Exercises the mine tab's Q&A list and question form on AiBoxTestBase: asking, viewing an answer,
 * and the server's refusals for a repeated question and for a full list of fifty. ask opens the
 * form from the list, fills it, confirms and waits for either the form finishing or a toast. Only
 * when the form finished is its result handed back and the list resumed, which makes the list
 * reload. The rest of the test then reads the list's adapter count after each step.
 */
package com.project.issuemodule

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.issuemodule.ui.activity.IssueActivity
import com.project.o2omodule.AiBoxTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The robot's questions and answers, from the mine tab's Q&A entry. */
@RunWith(RobolectricTestRunner::class)
class QaTest : AiBoxTestBase() {

    /**
     * The number of rows in the list's adapter.
     */
    private fun rows(list: Activity) = list.findViewById<RecyclerView>(R.id.issue_fg_list_rv).adapter!!.itemCount

    /** Opens the question form from the list, asks, and confirms; returns the form. */
    private fun ask(list: Activity, question: String, answer: String): Activity {
        // Clears earlier toasts, so toast() below reports only this question's outcome.
        ShadowToast.reset()
        click(list.findViewById(R.id.issue_fg_add_tv))
        // The intent the list started is used to build the form, so the form receives the list's
        // extras.
        val request = startedBy(list)
        val form = Robolectric.buildActivity(IssueActivity::class.java, request).setup().get()
        form.text(R.id.issue_fg_q_et, question)
        form.text(R.id.issue_fg_a_et, answer)
        click(form.findViewById(R.id.issue_fmg_add_tv))
        confirmDialog()
        // Success finishes the form; a refusal leaves it open and shows a toast.
        until { form.isFinishing || toast() != null }
        if (form.isFinishing) {
            handBack(form, list, request)
            resume(list) // the list reloads when it is in front again
        }
        return form
    }

    @Test
    fun askViewDeleteAndTheServersLimits() {
        signedIn()
        // Navigates with the avatar and gender extras before the list is opened.
        ARouter.getInstance().build("/issue/IssueActivity").withString("avatar", "").withInt("gender", 2).navigation()
        val list = open(IssueActivity::class.java)
        // A new account has no questions, so the empty view shows.
        until { list.findViewById<View>(R.id.issue_fg_empty_tv).visibility == View.VISIBLE }

        ask(list, "What is your name?", "I am Obex.")
        until { rows(list) == 1 }
        val rv = list.findViewById<RecyclerView>(R.id.issue_fg_list_rv)
        until { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Tapping a row shows the answer in a dialog fragment tagged "dialog".
        val shown = list.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        assertEquals("I am Obex.", shown.dialog!!.findViewById<TextView>(R.id.adapter_home_answer_tv).text.toString())
        shown.dismiss()

        // The same question again (5053), then a full list on the server (5052).
        var form = ask(list, "What is your name?", "Obex.")
        // A repeated question is refused with a toast, and the form stays open.
        assertEquals(app.getString(R.string.issue_a_exist), toast())
        // The form's question label changes to the existing-question text.
        assertEquals(app.getString(R.string.issue_exit_q), form.findViewById<TextView>(R.id.issue_fmg_question_tv).text.toString())
        // Adds 49 more questions directly on the server: 1 + 49 = 50, the server's limit.
        for (i in 2..50) robotPost("qa/save", """{"question":"Q$i","answer":"A$i","answerType":"0"}""")
        // A 51st question is refused by the server.
        ask(list, "One more?", "No.")
        assertEquals(app.getString(R.string.issue_createMac50_number), toast())

        // Back on the list: the server's 50, no form past 50, and a delete.
        resume(list)
        until { rows(list) == 50 }
        click(list.findViewById(R.id.issue_fg_add_tv))
        // At fifty the list refuses to open the form and shows a dialog with the limit instead.
        assertEquals(app.getString(R.string.issue_create_max, 50), dialogText())
        dialog()!!.dismiss()
        until { rv.findViewHolderForAdapterPosition(0) != null }
        click(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ad_issue_del_iv))
        // Deleting one row leaves 49.
        until { rows(list) == 49 }
    }
}
