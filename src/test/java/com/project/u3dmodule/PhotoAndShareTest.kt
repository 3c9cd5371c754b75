/*
 * Follows two multi-screen flows by hand, because Robolectric does not start activities on its
 * own. Each started intent is taken from the shadow, the target is built with it, and its result
 * is fed back through receiveResult. The first flow goes from the editor to the take-photo screen
 * and the picture selector and back, ending when the scene holds a texture. The second captures a
 * figure on the share screen, saves it to external storage and hands it to an installed share
 * package. Native graphics mode lets bitmaps be really encoded, and camera and storage permissions
 * are granted before each test.
 */
package com.project.u3dmodule

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.project.baselibrary.base.BaseApplication
import com.project.picturelibrary.PictureSelectorActivity
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.ui.U3DCustomActivity
import com.project.u3dmodule.ui.U3DShareActivity
import com.project.u3dmodule.ui.U3DTakeActivity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import support.click
import java.io.File

/** Photo to figure (gallery pick, face check, P2A in Unity) and sharing a figure's picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoAndShareTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Utils.init(app)
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
    }

    private fun idle(what: String, until: () -> Boolean) = support.until(what, 10, until)

    private fun toastText(): String? {
        // Falls back to the plain toast text when the toast has no custom view.
        val v = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()?.toString()
        fun find(v: View): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(v)
    }

    /**
     * Builds a new intent on each call, with a fresh timestamp so each activity gets its own
     * figure file name.
     */
    private fun model() = Intent().putExtra("model", CustomFigureModel().apply { gender = "2"; wdID = 2001; position = -1; timestampFileName = "${System.currentTimeMillis()}" })

    @Test
    fun aPhotoWithAFaceFromTheGalleryBecomesTheFigure() {
        val editor = Robolectric.buildActivity(U3DCustomActivity::class.java, model()).setup().get()
        idle("the editor") { editor.binding?.pbFullU3d?.visibility == View.GONE }
        click(editor.binding!!.ffMakeNewFigureTv)
        // The editor started the take screen for a result, and its intent is reused below to route
        // the reply back.
        val toTake = shadowOf(editor).nextStartedActivityForResult
        val take = Robolectric.buildActivity(U3DTakeActivity::class.java, toTake.intent).setup().get()

        click(take.findViewById(R.id.ff_take_photo_iv))
        val toSelector = shadowOf(take).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(PictureSelectorActivity::class.java, toSelector.intent).setup().get()
        val photo = File(app.cacheDir, "face.png").apply {
            // A 64x64 single-colour PNG written to the cache serves as the picked photo.
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 140)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The selector itself started a further activity for a result. Answering it with the
        // file's URI is what makes the selector finish.
        shadowOf(selector).receiveResult(shadowOf(selector).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(selector.isFinishing)
        // The selector's recorded result code and intent are relayed to the take screen under the
        // intent it used to start the selector.
        shadowOf(take).receiveResult(toSelector.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        idle("the face check") { take.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(take).resultCode)

        // The editor gets RESULT_OK with no data and then runs the conversion in the scene, which
        // sets the texture.
        shadowOf(editor).receiveResult(toTake.intent, Activity.RESULT_OK, null)
        idle("the P2A figure") { UnityPlayer.scene()!!.p2aTexture != null }
        // The texture path must name a non-empty file.
        assertTrue(File(UnityPlayer.scene()!!.p2aTexture).length() > 0)
    }

    @Test
    fun captureSaveToTheGalleryAndShareToQQ() {
        val share = Robolectric.buildActivity(U3DShareActivity::class.java, model()).setup().get()
        val b = { id: Int -> share.findViewById<View>(id) }
        idle("the figure") { b(R.id.pb_full_u3d).visibility == View.GONE }
        click(b(R.id.ff_share_take_rl))
        // The function bar becomes visible only once the capture is done.
        idle("the capture") { b(R.id.ff_share_fun_rl).visibility == View.VISIBLE }

        click(b(R.id.ff_share_save_tv))
        idle("saved") { toastText() == app.getString(R.string.figure_save_success) }
        // Exactly one image must land in the save folder on external storage.
        assertEquals(1, File(android.os.Environment.getExternalStorageDirectory(), "appObexx").list()!!.size)

        // The package is registered with the shadow package manager before sharing, and the
        // started intent must target it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        click(b(R.id.ff_share_share_tv))
        click(b(R.id.ff_share_qq_tv))
        val toQQ = shadowOf(share).nextStartedActivityForResult
        assertEquals("com.tencent.mobileqq", toQQ.intent.`package`)
        // The image handed over is a non-empty local file.
        assertTrue(File(toQQ.intent.getStringExtra("imageLocalUrl")!!).length() > 0)
        // A response with ret 0 is fed back, after which the share screen must show its success
        // toast.
        shadowOf(share).receiveResult(toQQ.intent, Activity.RESULT_OK, Intent().putExtra("response", "{\"ret\":0}"))
        idle("shared") { toastText() == app.getString(R.string.ff_share_success) }
    }
}
