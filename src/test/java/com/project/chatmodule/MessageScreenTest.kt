/*
 * Tests the instant-message screen and its Q&A page. open navigates by route and builds the
 * activity from the recorded intent, so it gets exactly the extras the route passes, then waits
 * for the first page. stored reads the server's list directly, with the same appid and token
 * headers the app sends, to show what was really kept. The voice test feeds the shadow microphone
 * at real-time speed and points the upload manager at the test server before recording.
 */
package com.project.chatmodule

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.chatmodule.adapter.ItemAdapter
import com.project.chatmodule.adapter.ItemEnum
import com.project.chatmodule.ui.ChatMessageActivity
import com.project.chatmodule.ui.QaMessageActivity
import com.project.chatmodule.model.ChatMessageListModel
import com.project.chatmodule.widget.ChatControlView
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
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import support.first
import android.Manifest
import android.view.MotionEvent
import com.project.chatmodule.widget.ChatVoiceView
import com.project.qiniulibrary.UpLoadFileManager
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.time.Duration
import java.net.URL

/** The instant-message screen (/chat/ChatMessageActivity) and its Q&A page. */
@RunWith(RobolectricTestRunner::class)
class MessageScreenTest : HomeTestBase() {

    private fun open(): ChatMessageActivity {
        signIn()
        ARouter.getInstance().build("/chat/ChatMessageActivity").navigation()
        val screen = Robolectric.buildActivity(ChatMessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        until { screen.findViewById<View>(R.id.chat_full_load).visibility == View.GONE } // the first page is in
        return screen
    }

    private fun send(screen: Activity, text: String) {
        screen.findViewById<EditText>(R.id.chatContentEt).setText(text)
        tap(screen.findViewById(R.id.chatSendTv))
    }

    /** The user's messages as the server keeps them. */
    private fun stored() = URL(server.url() + "/message/list").openConnection().apply {
        // The token comes from SPUtil, so it is whatever signIn saved.
        setRequestProperty("appid", ApiManager.appId()); setRequestProperty("token", SPUtil.getToken(app))
    }.getInputStream().reader().readText()

    /** Long-presses the newest message and taps the popup's button. */
    private fun longPressAndTap(list: RecyclerView, button: Int) {
        // findViewByPosition returns null for a row not laid out, so this needs the newest message
        // on screen.
        list.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.chat_it_message_tv).performLongClick()
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(button))
    }

    @Test
    fun messagesWithAnEmojiAreSentRecalledAndDeleted() {
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ItemAdapter
        tap(screen.findViewById(R.id.chatSwitchEOrIIv)) // the emoji panel
        var emoji: EmojiItemView? = null
        // The pager builds its pages after the panel opens, so the search is polled until an emoji
        // view exists.
        until { first(screen.findViewById(R.id.viewPager), EmojiItemView::class.java)?.also { emoji = it } != null }
        tap(emoji!!)
        send(screen, "晚点回家")
        until { adapter.data.firstOrNull()?.sendStatus == 0 }
        assertEquals(emoji!!.emojiModel!!.resourseid, adapter.data.first().emojiId)
        // The chosen emoji travels with the next text message, both in the local item and in the
        // server's copy.
        assertTrue(stored().contains("\"emojiId\":\"${emoji!!.emojiModel!!.resourseid}\""))

        longPressAndTap(list, R.id.chat_repeal_tv)
        // A recalled message stays in the list, turned into a recall entry.
        until { adapter.data.first().msgType == ItemEnum.REPEAL.value }

        send(screen, "第二条")
        until { adapter.data.size == 2 && adapter.data.first().sendStatus == 0 }
        ShadowDialog.getLatestDialog().dismiss() // "sent"
        longPressAndTap(list, R.id.chat_del_tv)
        tap(ShadowDialog.getLatestDialog().findViewById(com.project.commonlibrary.R.id.dialog_tip_right_tv)) // confirm
        // Deleting the second message leaves only the recalled first one.
        until { adapter.data.size == 1 && adapter.data.first().msgType == ItemEnum.REPEAL.value }
    }

    /** A recalled message put back to edit may be longer than the box takes (200). */
    @Test
    fun reEditingALongRecalledMessageKeepsWhatTheBoxTakes() {
        val screen = open()
        screen.findViewById<ChatControlView>(R.id.chatControlV).repealEditContent("字".repeat(250), ChatMessageListModel.DataBean.InstantMessageBean(0))
        // 250 characters are cut to the first 200.
        assertEquals(200, screen.findViewById<EditText>(R.id.chatContentEt).text.length)
    }

    @Test
    fun aVoiceMessageIsRecordedUploadedAndSent() {
        // the microphone: 16-bit mono at 16 kHz, in real time
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // 16 kHz × 2 bytes is 32 bytes per millisecond, so a 3200-byte read sleeps 100 ms.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(it / 32L) }
        })
        UpLoadFileManager::class.java.getDeclaredField("uploadManager\$delegate").apply { isAccessible = true }.set(UpLoadFileManager.INSTANCES,
            lazyOf(UploadManager(Configuration.Builder().useHttps(false).zone(FixedZone(arrayOf(server.url().removePrefix("http://")))).build())))
        // Granted up front, so recording starts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = open()
        tap(screen.findViewById(R.id.chatVoiceIv))
        val hold = screen.findViewById<ChatVoiceView>(R.id.chatVoiceVv)
        val t = android.os.SystemClock.uptimeMillis()
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The real sleep gives the recording thread 1.5 s of audio; the idle then moves the main
        // looper's clock by the same amount.
        Thread.sleep(1500)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)) // the count reaches 1 s
        // Both events share down time t, so the release is read as a single 1.5 s press.
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10f, 10f, 0))
        until { screen.findViewById<View>(R.id.chatRepealIv).visibility == View.VISIBLE } // recorded, ready to send
        tap(screen.findViewById(R.id.chatSendTv))
        val adapter = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter as ItemAdapter
        // A longer wait, since the upload runs before the message is sent.
        until(20) { adapter.data.firstOrNull()?.sendStatus == 0 }
        assertEquals(ItemEnum.VOICE.value, adapter.data.first().msgType)
        assertTrue(adapter.data.first().duration!! >= 1)
        assertTrue(stored().contains("/instantmsg/$userId/")) // the uploaded recording's address
    }

    @Test
    fun theQaPageOpensFromTheTopBar() {
        val screen = open()
        tap(screen.findViewById(R.id.top_color_right_iv))
        val qa = Robolectric.buildActivity(QaMessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The Q&A page loads a bundled asset; the next line checks that asset exists and is HTML.
        assertTrue(shadowOf(qa.findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("/android_asset/chat_qa.html"))
        assertTrue(app.assets.open("chat_qa.html").reader().readText().contains("<html"))
    }
}
