/*
 * Drives the assistant chat on the home tab through HomeTestBase, which signs in, binds and
 * scripts a robot, hosts NewHomeFragment and polls with until. One test asks a question and waits
 * until its answer is fully typed out; the other seeds 17 answered chats and pages through them
 * with pull-down and pull-up. chats and ask are shared by the other chat tests in this package.
 */
package com.project.chatmodule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.ui.ChatRecyclerView
import com.project.home.HomeTestBase
import com.project.home.NewHomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The assistant chat on the home tab (ChatMessageView with ChatControlView2). */
@RunWith(RobolectricTestRunner::class)
class AssistantChatTest : HomeTestBase() {

    @Test
    fun aQuestionGoesToTheRobotAndItsAnswerIsTypedOut() {
        signIn()
        bindRobot("SN-CHAT-1")
        robotOnLine("SN-CHAT-1")
        val f = host(NewHomeFragment())
        // The question is typed only once the message view shows.
        until { f.binding!!.homeMessageView.visibility == View.VISIBLE }
        ask(f, "你好")
        // isPrinted marks an answer as fully typed; lastOrNull keeps the poll from throwing while
        // the list is still empty.
        until { chats(f).lastOrNull()?.isPrinted == true }
        val answer = f.binding!!.homeMessageView.findViewById<TextView>(R.id.text2_answer)
        // The on-line robot answers with a fixed prefix followed by the question; the typed text
        // also carries END_TAG at its end, so it is stripped before comparing.
        assertEquals("我听到了：你好", answer.text.toString().removeSuffix(ChatManager.END_TAG))
        // With the robot on line, the input's mask stays hidden.
        assertEquals(View.GONE, f.binding!!.chatControlV.findViewById<View>(R.id.mask_view).visibility)
    }

    @Test
    fun pullingDownShowsEarlierChatsAndPullingUpNewerOnes() {
        signIn()
        bindRobot("SN-CHAT-2")
        // Seeds asks 问题0 to 问题16, oldest first.
        repeat(17) { robotAnswered("SN-CHAT-2", "问题$it", "答案$it") }
        val f = host(NewHomeFragment())
        val refresh = f.binding!!.homeMessageView.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        until { chats(f).size == 2 } // the newest two of the latest page; the rest of it waits
        refresh.autoRefresh()
        // The first pull reveals the 13 waiting chats of the latest page: 2 + 13 = 15.
        until { chats(f).size == 15 }
        refresh.autoRefresh() // the page before, from the server
        // The second pull fetches the 2 oldest, so 15 + 2 = 17 and the oldest ask comes first.
        until { chats(f).size == 17 && chats(f).first().ask == "问题0" }
        robotAnswered("SN-CHAT-2", "问题17", "答案17")
        refresh.autoLoadMore()
        // An answer added after loading arrives only through load-more, as the newest entry.
        until { chats(f).last().ask == "问题17" }
    }
}

/**
 * Reads the adapter's data list on every call, so until re-checks it live; its order runs oldest
 * first and newest last.
 */
internal fun chats(f: NewHomeFragment) =
    (f.binding!!.homeMessageView.findViewById<ChatRecyclerView>(R.id.recyclerView).adapter as ProviderMultiAdapter).data

/** Types the question into the home tab's input and sends it. */
internal fun HomeTestBase.ask(f: NewHomeFragment, question: String) {
    f.binding!!.chatControlV.findViewById<EditText>(R.id.chatContentEt).setText(question)
    tap(f.binding!!.chatControlV.findViewById(R.id.chatSendTv))
}
