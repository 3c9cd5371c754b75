/*
 * Checks how an answer becomes a Word or PowerPoint file and is opened. homeWith signs in, binds a
 * robot, records the given question and answer pairs on the backend, and waits until the home
 * screen lists that many chats. Tapping an answer's card starts ChatWordActivity or
 * ChatPptActivity. viewed runs that screen, waits for it to finish, checks it fired ACTION_VIEW
 * with the app's provider authority, and returns the file path from its extras. Apache POI reads
 * the files back to check their text or slide count.
 */
package com.project.chatmodule

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.ui.ChatFileShareActivity
import com.project.chatmodule.ui.ChatPptActivity
import com.project.chatmodule.ui.ChatRecyclerView
import com.project.chatmodule.ui.ChatWordActivity
import com.project.commonlibrary.utils.FileUtils
import com.project.home.HomeTestBase
import com.project.home.NewHomeFragment
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

/** An answer made into a Word or PowerPoint file, opened through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest : HomeTestBase() {

    private fun homeWith(vararg answered: Pair<String, String>): NewHomeFragment {
        signIn()
        bindRobot("SN-DOC-1")
        // Every pair is recorded before the fragment exists, so the first load already sees them.
        answered.forEach { robotAnswered("SN-DOC-1", it.first, it.second) }
        val f = host(NewHomeFragment())
        until { chats(f).size == answered.size }
        return f
    }

    private fun started(): Intent {
        var intent: Intent? = null
        // Each nextStartedActivity call removes the intent from the app's queue, so an intent is
        // returned only once.
        until { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Starts the screen the app navigated to; it hands the file to a viewer and closes. */
    private fun viewed(screen: Intent): File {
        // Builds whatever activity the intent names and reuses the intent, so its extras reach the
        // screen.
        val c = Robolectric.buildActivity(Class.forName(screen.component!!.className) as Class<android.app.Activity>, screen).setup()
        // The screen finishes itself after handing the file over; the viewer's intent is looked up
        // only then.
        until { c.get().isFinishing }
        val view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Expects the URI authority to be the package name plus ".provider".
        assertEquals("${app.packageName}.provider", view.data!!.authority)
        // The path comes from the screen intent's "filePath" extra, not from the view intent's
        // content URI.
        return File(screen.getStringExtra("filePath")!!)
    }

    private fun text(docx: File) = XWPFWordExtractor(XWPFDocument(docx.inputStream())).text

    @Test
    fun aWordAnswerIsMadeByTheBackendSavedUnderWordAndOpened() {
        val f = homeWith("写一篇word文档" to "春天\n春天来了，花开了", "再写一篇word文档" to "夏天\n夏天到了，天热了")
        val rv = f.binding!!.homeMessageView.findViewById<ChatRecyclerView>(R.id.recyclerView)
        // each answer's card opens its own document (a card shows once its answer is typed out)
        val texts = (0..1).map { i ->
            val at = (rv.adapter as ProviderMultiAdapter).headerLayoutCount + i
            // Positions are offset by the adapter's header count. Scrolling binds the card,
            // otherwise findViewHolderForAdapterPosition returns null.
            rv.scrollToPosition(at)
            val card = { rv.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(R.id.text2_word) }
            until { card() != null }
            tap(card()!!)
            val screen = started()
            assertEquals(ChatWordActivity::class.java.name, screen.component!!.className)
            val docx = viewed(screen)
            // Word files go into the "word" directory that FileUtils.getFileDir gives for the app.
            assertEquals(File(FileUtils.getFileDir(app, "word")), docx.parentFile)
            text(docx)
        }
        // Checked with any rather than by index, so the result does not depend on which card maps
        // to which answer.
        assertTrue(texts.toString(), texts.any { it.contains("春天来了，花开了") } && texts.any { it.contains("夏天到了，天热了") })
    }

    /** An error page from the backend is no document: nothing is saved or opened. */
    @Test
    fun anErrorPageIsNotKeptAsTheWordOrPptFile() {
        // Both document endpoints answer 502 with an HTML body instead of a file.
        listOf("chatMsg/word", "chatMsg/ppt").forEach { server.on(it) { throw StandInServer.HttpError(502, "<html>Bad Gateway</html>") } }
        val f = homeWith("写一篇word文档" to "春天\n春天来了，花开了", "做一个PPT" to "标题：夏天\n夏天到了，天热了")
        val rv = f.binding!!.homeMessageView.findViewById<ChatRecyclerView>(R.id.recyclerView)
        listOf(R.id.text2_word to "word", R.id.ppt_text to "ppt").forEachIndexed { i, (card, dir) ->
            val at = (rv.adapter as ProviderMultiAdapter).headerLayoutCount + i
            rv.scrollToPosition(at)
            val view = { rv.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(card) }
            until { view() != null }
            // Cleared for each card, so the toast checked belongs to this card.
            ShadowToast.reset()
            tap(if (dir == "ppt") view()!!.parent as View else view()!!) // the answer's card
            until { ShadowToast.getTextOfLatestToast() == "生成失败" }
            // Nothing is started and the directory is empty or missing (list() returns null then),
            // so the error page was not written out.
            assertNull(shadowOf(app).nextStartedActivity)
            assertTrue(File(FileUtils.getFileDir(app, dir)).list().isNullOrEmpty())
        }
    }

    @Test
    fun anAnswerIsCopiedAndSavedLocallyAsWord() {
        val f = homeWith("春天是什么样的" to "春天来了，花开了")
        tap(f.binding!!.homeMessageView.findViewById<View>(R.id.text2_copy))
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text keeps ChatManager.END_TAG at its end.
        assertEquals("春天来了，花开了" + ChatManager.END_TAG, clip.text.toString())
        tap(f.binding!!.homeMessageView.findViewById<View>(R.id.text2_share)) // saved here (POI), then shared
        val share = started()
        assertEquals(ChatFileShareActivity::class.java.name, share.component!!.className)
        assertTrue(text(File(share.getStringExtra("filePath")!!)).contains("春天来了，花开了"))
    }

    @Test
    fun aPptAnswerIsMadeByTheBackendAndOpened() {
        val f = homeWith("做一个PPT" to "标题：春天\n春天来了，花开了")
        tap(f.binding!!.homeMessageView.findViewById<View>(R.id.ppt_text).parent as View) // the answer's card
        val screen = started()
        assertEquals(ChatPptActivity::class.java.name, screen.component!!.className)
        val pptx = viewed(screen)
        assertEquals("春天", screen.getStringExtra("title"))
        // The backend's file for this answer holds exactly one slide.
        assertEquals(1, XMLSlideShow(pptx.inputStream()).slides.size)
    }

    @Test
    fun withoutTheBackendFileThePptIsBuiltLocally() {
        signIn()
        // No file has been fetched to this path, so the slides must come from the answer text
        // passed in the extras.
        val path = PptManager.filePath(app, "u1", "春天")
        val screen = Intent(app, ChatPptActivity::class.java).putExtra("title", "春天").putExtra("uniqueId", "u1")
            .putExtra("answer", "标题：春天\n春天来了，花开了" + ChatManager.END_TAG).putExtra("filePath", path)
        val pptx = viewed(screen)
        assertTrue(XMLSlideShow(pptx.inputStream()).slides.isNotEmpty())
    }
}
