/*
 * Exercises the reminder list and form screens reached through the "/remind/RemindActivity" route.
 * Reminders are also created and counted with robotPost, the way the robot's side makes its calls.
 * RemindActivity shows a RemindAdapter list, and its add and edit buttons start
 * RemindUpdateActivity. That form's repeat-days row in turn starts RemindCirculationActivity. Each
 * child screen's result goes back to its parent through handBack, which is what makes the parent
 * reload. The first test covers the cleanup done on load, plus create, edit and delete; the second
 * covers a voice reminder's recording on the OLD backend.
 */
package com.project.remindmodule

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.commonlibrary.api.ApiManager
import com.project.componentlibrary.FileManager
import com.project.o2omodule.AiBoxTestBase
import com.project.remindmodule.adapter.RemindAdapter
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.ui.RemindActivity
import com.project.remindmodule.ui.RemindUpdateActivity
import com.project.remindmodule.widget.CircleLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat

/** The robot's reminders from the mine tab's entry. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest : AiBoxTestBase() {

    /**
     * Reads the adapter's current data rather than its views, casting each item to RemindModel.
     */
    private fun items(list: Activity) = (list.findViewById<RecyclerView>(R.id.skill_fg_remind_rv).adapter as RemindAdapter).data.map { it as RemindModel }

    /**
     * Returns the item view of the first row with that name, waiting until the RecyclerView has a
     * holder at that position; an unknown name gives index -1, and no holder ever appears for it.
     */
    private fun row(list: Activity, name: String): View {
        val rv = list.findViewById<RecyclerView>(R.id.skill_fg_remind_rv)
        val i = items(list).indexOfFirst { it.eventName == name }
        until { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Saves the form; it closes and the list reloads. */
    private fun save(form: Activity, list: Activity, request: android.content.Intent) {
        // Saves, waits for the form to finish, then hands its result to the list with the same
        // intent that started the form.
        click(form.findViewById(R.id.skill_fg_update_save_tv))
        until { form.isFinishing }
        handBack(form, list, request)
    }

    @Test
    fun listCreateEditDeleteAndAOneTimeOneInThePastIsRefused() {
        signedIn()
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = System.currentTimeMillis()
        // A one-time reminder due 1.5 s from now, and a daily one first due a day ago; the 1.6 s
        // sleep lets the one-time reminder expire.
        robotPost("remind/add", """{"eventName":"Soon over","eventType":"0","repetition":"0","reminderTime":"${fmt.format(now + 1500)}"}""")
        robotPost("remind/add", """{"eventName":"Walk","eventType":"0","repetition":"1","cycle":"1,2,3,4,5,6,7","reminderTime":"${fmt.format(now - 86_400_000)}"}""")
        Thread.sleep(1600)

        // The expired one-time reminder is deleted; the repeating one moves to its nearest coming
        // day: tomorrow, as every day repeats and today's time has passed.
        val list = route("/remind/RemindActivity", RemindActivity::class.java)
        until { items(list).map { it.eventName } == listOf("Walk") }
        // Walk keeps its clock time from a day ago, so today's slot (about now, with seconds
        // truncated by the format) has passed; tomorrow's slot falls at most now + 86,400,000 ms.
        assertTrue(items(list)[0].timeMillis in now + 1..now + 86_400_000)
        // The server's own count drops to 1, so the expired reminder is deleted there as well, not
        // only hidden in the list.
        until { robotPost("remind/list", "{}").contains("\"total\":\"1\"") }

        click(list.findViewById(R.id.common_top_add_iv))
        var request = startedBy(list)
        val form = Robolectric.buildActivity(RemindUpdateActivity::class.java, request).setup().get()
        form.text(R.id.skill_fg_update_en_et, "Drink water")
        click(form.findViewById(R.id.skill_fg_update_save_tv))
        assertEquals(app.getString(R.string.skill_time_invalid), toast()) // now, once: already past
        click(form.findViewById(R.id.skill_fg_update_c_rl))
        val daysRequest = startedBy(form)
        val days = Robolectric.buildActivity(com.project.remindmodule.ui.RemindCirculationActivity::class.java, daysRequest).setup().get()
        val circle = days.findViewById<CircleLinearLayout>(R.id.skill_fg_circle_rl)
        // Selects the day cells at index 2 and index 4; the cycle "2,4" expected below shows that
        // these indexes are the day numbers.
        click(circle.listHolder[2].itemView)
        click(circle.listHolder[4].itemView)
        // Back closes the day picker, and its result goes to the form before the save.
        click(days.findViewById(R.id.back_iv))
        handBack(days, form, daysRequest)
        save(form, list, request)
        // With repeat days chosen the save is accepted, and the list gains the reminder with cycle
        // "2,4".
        until { items(list).any { it.eventName == "Drink water" && it.cycle == "2,4" } }

        // The row's edit button starts the same form preloaded with the reminder; only the name is
        // changed before saving.
        click(row(list, "Drink water").findViewById(R.id.ad_remind_update_rl))
        request = startedBy(list)
        val edit = Robolectric.buildActivity(RemindUpdateActivity::class.java, request).setup().get()
        edit.text(R.id.skill_fg_update_en_et, "Drink tea")
        save(edit, list, request)
        // The edit replaces the name rather than adding a row, so exactly two names remain.
        until { items(list).map { it.eventName }.sorted() == listOf("Drink tea", "Walk") }

        // Deleting Walk leaves one reminder, both in the list and on the server.
        click(row(list, "Walk").findViewById(R.id.ad_remind_del_rl))
        until { items(list).map { it.eventName } == listOf("Drink tea") }
        assertTrue(robotPost("remind/list", "{}").contains("\"total\":\"1\""))
    }

    /** The Classic backend's list: a repeating voice reminder whose time has passed keeps its recording. */
    @Test
    fun aPastRepeatingVoiceReminderKeepsItsRecordingOnTheClassicBackend() {
        signedIn(ApiManager.OLD)
        FileManager.manager.initContext(app) // as the home screen's chat does at start
        // Puts a 44-byte hi.wav in the app's wav folder, so a local file with that name exists
        // before the list loads.
        File(FileManager.manager.getRootPath(app) + "/wav", "hi.wav").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(44)) }
        val past = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() - 86_400_000)
        // eventType "1" with eventName set to a URL on the test server ending in hi.wav; it
        // repeats daily and was first due a day ago.
        robotPost("remind/add", """{"eventName":"${server.url()}/hi.wav","eventType":"1","duration":"3","repetition":"1","cycle":"1,2,3,4,5,6,7","reminderTime":"$past"}""")

        val list = route("/remind/RemindActivity", RemindActivity::class.java)
        until { items(list).isNotEmpty() }
        // The reminder survives the handling of past times, and its localVoicePath ends with the
        // local file's name.
        assertTrue(items(list)[0].localVoicePath!!.endsWith("hi.wav"))
    }
}
