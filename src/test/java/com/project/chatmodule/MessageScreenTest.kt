package com.project.chatmodule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.chatmodule.adapter.ItemAdapter
import com.project.chatmodule.adapter.ItemEnum
import com.project.chatmodule.ui.ChatMessageActivity
import com.project.chatmodule.ui.QaMessageActivity
import com.project.chatmodule.widget.EmojiItemView
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.home.HomeTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The instant-message screen (/chat/ChatMessageActivity) and its Q&A page. */
@RunWith(RobolectricTestRunner::class)
class MessageScreenTest : HomeTestBase() {

    private fun open(): ChatMessageActivity {
        signIn()
        ARouter.getInstance().build("/chat/ChatMessageActivity").navigation()
        return Robolectric.buildActivity(ChatMessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun send(screen: Activity, text: String) {
        screen.findViewById<EditText>(R.id.chatContentEt).setText(text)
        tap(screen.findViewById(R.id.chatSendTv))
    }

    private fun <V : View> first(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    /** Long-presses the newest message and taps the popup's button. */
    private fun longPressAndTap(list: RecyclerView, button: Int) {
        list.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.chat_it_message_tv).performLongClick()
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(button))
    }

    @Test
    fun messagesWithAnEmojiAreSentRecalledAndDeleted() {
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val messages = (list.adapter as ItemAdapter).data
        val emoji = first(screen.findViewById(R.id.viewPager), EmojiItemView::class.java)!!
        tap(emoji)
        send(screen, "晚点回家")
        until { messages.firstOrNull()?.sendStatus == 0 }
        assertEquals(emoji.emojiModel!!.resourseid, messages.first().emojiId)
        val stored = URL(server.url() + "/message/list").openConnection().apply {
            setRequestProperty("appid", ApiManager.appId()); setRequestProperty("token", SPUtil.getToken(app))
        }.getInputStream().reader().readText()
        assertTrue(stored.contains("\"emojiId\":\"${emoji.emojiModel!!.resourseid}\""))

        longPressAndTap(list, R.id.chat_repeal_tv)
        until { messages.first().msgType == ItemEnum.REPEAL.value }

        send(screen, "第二条")
        until { messages.size == 2 && messages.first().sendStatus == 0 }
        ShadowDialog.getLatestDialog().dismiss() // "sent"
        longPressAndTap(list, R.id.chat_del_tv)
        tap(ShadowDialog.getLatestDialog().findViewById(com.project.commonlibrary.R.id.dialog_tip_right_tv)) // confirm
        until { messages.size == 1 && messages.first().msgType == ItemEnum.REPEAL.value }
    }

    @Test
    fun theQaPageOpensFromTheTopBar() {
        val screen = open()
        tap(screen.findViewById(R.id.top_color_right_iv))
        val qa = Robolectric.buildActivity(QaMessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(shadowOf(qa.findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("/android_asset/chat_qa.html"))
        assertTrue(app.assets.open("chat_qa.html").reader().readText().contains("<html"))
    }
}
