/*
 * Tests the document list: one Word file saved through DocumentManager and one PowerPoint file
 * written directly with POI are listed in that order, tapping a row opens it through the
 * FileProvider, and swiping the second row left reveals a delete button that removes both its row
 * and its file.
 */
package com.project.chatmodule

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.ui.ChatWordListActivity
import com.project.commonlibrary.utils.FileUtils
import com.project.home.HomeTestBase
import kotlinx.coroutines.runBlocking
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The document list (/chat/ChatWordListActivity): the answers saved as Word and PowerPoint. */
@RunWith(RobolectricTestRunner::class)
class WordListTest : HomeTestBase() {

    @Test
    fun savedDocumentsAreListedOpenedAndSwipedAway() {
        signIn()
        val word = DocumentManager.filePath(app, "u1", "春天")
        runBlocking { DocumentManager.saveWord("春天来了", word) }
        // The parent folder is made here, since this file is written directly rather than through
        // the app.
        val ppt = File(PptManager.filePath(app, "u2", "夏天")).apply { parentFile!!.mkdirs() }
        XMLSlideShow().use { s -> s.createSlide(); ppt.outputStream().use { s.write(it) } }

        ARouter.getInstance().build("/chat/ChatWordListActivity").navigation() // as the mine tab opens it
        val screen = Robolectric.buildActivity(ChatWordListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val files = (list.adapter as BaseQuickAdapter<*, *>).data
        // Waits for either outcome, so an empty list fails the assertion below instead of timing
        // out.
        until { screen.findViewById<View>(R.id.no_documents_tv).visibility == View.VISIBLE || files.isNotEmpty() }
        assertEquals(listOf(File(word).name, ppt.name), files.map { (it as File).name })

        tap(list.getChildAt(0).findViewById(R.id.content_view))
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("${app.packageName}.provider", open.data!!.authority)

        val row = list.getChildAt(1)
        val t = SystemClock.uptimeMillis()
        // The finger moves from x 300 to 255, 45 px left over 50 ms; the first event is the down,
        // the rest are moves.
        for ((i, x) in listOf(300f, 295f, 285f, 275f, 265f, 255f).withIndex()) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, 10f, 0))
        }
        // A positive scrollX means the row's content slid left.
        assertTrue(row.scrollX > 0) // the delete button slides in
        tap(row.findViewById(R.id.delete))
        until { files.size == 1 }
        assertFalse(ppt.exists())
        // Only the swiped file is removed; the Word file stays in its folder.
        assertTrue(File(FileUtils.getFileDir(app, "word"), File(word).name).exists())
    }
}
