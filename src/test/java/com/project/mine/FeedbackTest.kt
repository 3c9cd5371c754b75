/*
 * Exercises the feedback screens and the photo picker they use. The text-only test types and sends
 * feedback, then expects FeedBackActivity to be started again with type 1. The photo test picks
 * files through the album dialog, feeding results back with receiveResult, and sends them. It then
 * reads the saved record straight from the server to compare the uploaded bytes, and finally opens
 * the list and a row's detail. The camera test rebuilds EasyPhotosActivity while the camera is out
 * and delivers the camera result to the rebuilt instance.
 */
package com.project.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.photopickerlib.EasyPhotos
import com.example.photopickerlib.models.album.entity.Photo
import com.example.photopickerlib.ui.EasyPhotosActivity
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.mine.ui.activity.FeedBackActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Feedback from the mine tab: the text (at most 600 characters) and up to 3 photos sent, then listed and opened. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : MineTestBase() {

    @Test
    fun feedbackIsSentAndListed() {
        val f = mineTab()
        click(f.binding!!.ffMmFeedbackRl)
        val a = open(FeedBackActivity::class.java)
        val text = a.findViewById<TextView>(R.id.ff_fd_content_et)
        // 650 characters typed come back as 600, the field's length limit.
        text.text = "x".repeat(650)
        assertEquals(600, text.text.length)
        text.text = "The robot is great"
        click(a.findViewById(R.id.ff_fd_submit_tv))
        until("the feedback sent") { a.isFinishing }
        assertEquals(true, ShadowToast.showedToast(str(R.string.feedback_submit_success_tips)))
        // After sending, FeedBackActivity is started again with type 1.
        assertEquals(1, open(FeedBackActivity::class.java).intent.getIntExtra("type", 0))
    }

    /** The camera choice's screen, rebuilt while the camera is out (a turn, or the process gone), keeps its one request and file. */
    @Test
    fun aPhotoTakenWhileThePickerWasRebuiltComesBack() {
        // Opens the picker straight in camera mode with the app's AlbumProvider authority for the
        // output file.
        val intent = Intent(app, EasyPhotosActivity::class.java).putExtra(EasyPhotosActivity.EXTRA_CAMERA, true)
            .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, "${app.packageName}.AlbumProvider")
        val c = Robolectric.buildActivity(EasyPhotosActivity::class.java, intent).setup()
        // The camera request's EXTRA_OUTPUT uri names the file the shot goes to; the test writes
        // 16 bytes into a file of that name in the pictures directory, standing for the taken
        // picture.
        val camera = shadowOf(c.get()).nextStartedActivityForResult
        val out = camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        val shot = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.lastPathSegment!!).apply { writeBytes(ByteArray(16)) }
        // After recreate no second camera request is started, so the result has to be delivered
        // with the first request's code.
        c.recreate()
        assertNull(shadowOf(c.get()).nextStartedActivityForResult)
        // onActivityResult is protected, so it is called by reflection with the camera's request
        // code, RESULT_OK and null data, as a camera writing to EXTRA_OUTPUT returns.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(c.get(), camera.requestCode, Activity.RESULT_OK, null)
        // The picker's result holds exactly one Photo, whose path is the file written before the
        // recreate.
        assertEquals(shot.path, shadowOf(c.get()).resultIntent.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)!!.single().path)
    }

    @Test
    fun photosAreUploadedWithTheFeedbackThenListedAndOpened() {
        click(mineTab().binding!!.ffMmFeedbackRl)
        val a = open(FeedBackActivity::class.java)
        // READ_MEDIA_IMAGES is granted before the album choice is used.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Three 8 by 8 PNG files in the cache directory serve as the picked photos.
        val files = (1..3).map { n -> File(app.cacheDir, "p$n.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } } }
        // The album choice opens the picker for the slots left; its result goes back as the picker returns it
        fun pick(picked: List<File>): Int {
            click(a.findViewById(R.id.ff_fd_add_pic_iv))
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_photo_tv))
            val started = shadowOf(a).nextStartedActivityForResult
            assertEquals(EasyPhotosActivity::class.java.name, started.intent.component?.className)
            val photos = ArrayList(picked.map { Photo(it.name, Uri.fromFile(it), it.path, it.lastModified(), it.length(), "image/png") })
            shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos))
            idle()
            // Returns the EXTRA_COUNT the picker was started with, the number of slots still free.
            return started.intent.getIntExtra(EasyPhotosActivity.EXTRA_COUNT, 0)
        }
        // With no photos, the picker is asked for 3; after two are added it is asked for 1. After
        // the third, the add button hides and the third slot shows.
        assertEquals(3, pick(files.take(2)))
        assertEquals(1, pick(files.drop(2)))
        assertEquals(View.GONE, a.findViewById<View>(R.id.ff_fd_add_pic_iv).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ff_fd_pic_three_apl).visibility)
        a.findViewById<TextView>(R.id.ff_fd_content_et).text = "Photos of the robot"
        click(a.findViewById(R.id.ff_fd_submit_tv))
        until("the feedback with photos sent") { a.isFinishing }

        // The saved feedback is fetched straight from the server, with the appid and token headers
        // taken from ApiManager and SPUtil.
        val saved = URL(server.url() + "/" + ApiManager.feedbackList()).openConnection().apply {
            setRequestProperty("appid", ApiManager.appId()); setRequestProperty("token", SPUtil.getToken(app))
        }.getInputStream().reader().readText()
        // feedbackUrls is one comma-joined string; its three entries, in pick order, must hold
        // exactly the bytes of the three files.
        val urls = Regex("\"feedbackUrls\":\"([^\"]*)\"").find(saved)!!.groupValues[1].split(",")
        assertEquals(3, urls.size)
        urls.zip(files).forEach { (url, f) -> assertArrayEquals(f.readBytes(), server.state().file(url)) }

        val list = open(FeedBackActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.user_fm_list_rv)
        // The list loads from the server, so the first row's holder is awaited before it is read.
        until("the feedback listed") { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Photos of the robot", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.ad_user_fd_title_tv).text.toString())
        click(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val item = open(FeedBackActivity::class.java)
        // Tapping a row starts FeedBackActivity with type 2, which shows the feedback's text as
        // the question.
        assertEquals(2, item.intent.getIntExtra("type", 0))
        assertEquals("Photos of the robot", item.findViewById<TextView>(R.id.mm_fd_question_tv).text.toString())
    }
}
