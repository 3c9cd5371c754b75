/*
 * Covers three chat rules, building on HomeTestBase's sign-in, robot and screen helpers. First, an
 * answer counts as printed only when its end marker arrives, not when its text has been typed out.
 * Second, DocumentManager.append joins answer pieces in numeric order, with the "end" piece last
 * and ChatManager.END_TAG after it. Third, a recall is refused once the message is older than
 * HomeChatArea.RECALL_MINUTES. The recall case moves HomeChatArea.now forward and resets it in
 * finally, so later tests see the real clock.
 */
package com.project.chatmodule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.chatmodule.adapter.ItemAdapter
import com.project.chatmodule.adapter.ItemEnum
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.ui.ChatMessageActivity
import com.project.home.HomeTestBase
import com.project.home.NewHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.HomeChatArea
import java.util.function.LongSupplier

/** Rules the chat jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest : HomeTestBase() {

    @Test
    fun answerPrintingEndsAtItsMarker() {
        signIn()
        bindRobot("SN-RULE-1")
        // With cutOff set, the answer's text arrives, but the asserts below show it is not marked
        // printed until endAnswer is called.
        robotOnLine("SN-RULE-1").cutOff = true
        val f = host(NewHomeFragment())
        until { f.binding!!.homeMessageView.visibility == View.VISIBLE }
        ask(f, "你好")
        val answer = { f.binding!!.homeMessageView.findViewById<TextView>(R.id.text2_answer) }
        until { answer()?.text.toString() == "我听到了：你好" }
        // Two seconds of looper time let the typing finish, so only the marker is missing at the
        // assert.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertFalse(chats(f).last().isPrinted) // all typed, but no end marker yet
        assertEquals(View.VISIBLE, f.binding!!.homeMessageView.findViewById<View>(R.id.answering).visibility)
        robot!!.endAnswer(userId)
        until { chats(f).last().isPrinted }
        assertEquals(View.GONE, f.binding!!.homeMessageView.findViewById<View>(R.id.answering).visibility)
    }

    /** An answer's pieces join in their number order; an end piece marked "end" joins last. */
    @Test
    fun anAnswersPiecesJoinInOrderWhateverMarksTheEnd() {
        fun piece(ending: String, answer: String) = ChatModel.ChatsBean().apply { this.ending = ending; this.answer = answer }
        // The pieces are given as 10, end, 9. Sorted numerically, 9 ("b") comes before 10 ("c"),
        // which a string sort would reverse. The end piece's "." follows, then END_TAG, giving
        // "bc." plus END_TAG.
        val answer = ChatModel.ChatsBean().apply { chats = mutableListOf(piece("10", "c"), piece("end", "."), piece("9", "b")) }
        assertEquals("bc." + ChatManager.END_TAG, DocumentManager.append(answer))
    }

    @Test
    fun aRecallOutsideItsTimeWindowIsRefused() {
        signIn()
        val screen = Robolectric.buildActivity(ChatMessageActivity::class.java).setup().get()
        until { screen.findViewById<View>(R.id.chat_full_load).visibility == View.GONE } // the first page is in
        screen.findViewById<EditText>(R.id.chatContentEt).setText("晚点回家")
        tap(screen.findViewById(R.id.chatSendTv))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ItemAdapter
        // The newly sent message is the first item of the adapter's data.
        until { adapter.data.firstOrNull()?.sendStatus == 0 }
        // Puts the clock one minute past the window: now plus (RECALL_MINUTES + 1) × 60 000 ms.
        HomeChatArea.now = LongSupplier { System.currentTimeMillis() + (HomeChatArea.RECALL_MINUTES + 1) * 60_000L }
        try {
            until { list.findViewById<View>(R.id.chat_it_message_tv) != null }
            list.findViewById<View>(R.id.chat_it_message_tv).performLongClick()
            tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.chat_repeal_tv))
            until { toastText() == screen.getString(R.string.message_cancel_failed) }
            // After the refused recall, the message keeps its text type.
            assertEquals(ItemEnum.TEXT.value, adapter.data.first().msgType)
        } finally {
            HomeChatArea.now = LongSupplier { System.currentTimeMillis() }
        }
    }
}

/** The text of the latest toast (CustomToast shows its own view). */
internal fun toastText(): String? = ShadowToast.getLatestToast()?.view
    ?.findViewById<TextView>(com.project.commonlibrary.R.id.txt_toast)?.text?.toString()
