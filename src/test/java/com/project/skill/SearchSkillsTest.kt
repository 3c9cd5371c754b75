/*
 * Drives SkillActivity in search mode, which open starts with the SKILL_SEARCH type extra. search
 * types into the field and taps the search icon. A result shows either as a toast or as the intent
 * of a started detail screen. tags reads the suggestion TextViews in the order TagLinearLayout
 * holds them. The test checks that only an exact title opens a skill, that a new term goes to the
 * front of three kept tags, and that the tags survive a new activity.
 */
package com.project.skill

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.project.baselibrary.base.BaseApplication
import com.project.skill.model.SkillSubModel
import com.project.skill.ui.activity.SkillActivity
import com.project.skill.widget.TagLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Search: an exact title match on the cached list, suggestion tags, recent searches kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SearchSkillsTest : SkillTestBase() {

    /**
     * Returns a new controller on every call, so each call gets a fresh activity.
     */
    private fun open() = Robolectric.buildActivity(SkillActivity::class.java,
        Intent(app, SkillActivity::class.java).putExtra("type", SkillActivity.SKILL_SEARCH)).setup()

    private fun tags(activity: SkillActivity) = activity.findViewById<TagLinearLayout>(R.id.skill_fg_search_tag_tll)!!
        .let { t -> (0 until t.childCount).map { (t.getChildAt(it) as TextView).text.toString() } }

    private fun search(activity: SkillActivity, text: String) {
        activity.findViewById<EditText>(R.id.skill_fg_search_et)!!.setText(text)
        // Uses tap, which waits out the click guard, so back-to-back searches each register.
        tap(activity.findViewById(R.id.skill_fg_search_iv)!!)
    }

    @Test
    fun findsASkillByItsTitleAndKeepsRecentSearches() {
        val controller = open()
        val activity = controller.get()
        assertEquals(listOf("天气查询", "讲故事", "唐诗宋词"), tags(activity))
        // The first search waits for the whole list, which is then kept.
        until { com.project.skill.manager.SkillManageFile.getSkillModel(app) != null }

        // This text is only part of a skill title: no skill opens, and skill_not is shown.
        search(activity, "播放")
        assertEquals(app.getString(R.string.skill_not), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        search(activity, "播放音乐")
        val detail = nextStarted(activity)
        // Type 3 on the started intent is the detail mode that search opens.
        assertEquals(3, detail.getIntExtra("type", 0))
        assertEquals("播放音乐", detail.getParcelableExtra<SkillSubModel>("model")!!.skillName)
        // Worked example: the tags [weather, stories, poems] become [search term, weather,
        // stories]. The term is put first, the count stays at three, and the oldest tag drops.
        assertEquals(listOf("播放音乐", "天气查询", "讲故事"), tags(activity))

        // A tag searches too; the tags are the same next time.
        tap(activity.findViewById<TagLinearLayout>(R.id.skill_fg_search_tag_tll)!!.getChildAt(2))
        assertEquals("讲故事", nextStarted(activity).getParcelableExtra<SkillSubModel>("model")!!.skillName)
        controller.pause().stop().destroy()
        // A fresh activity after destroy shows the same order, so the tags are stored, not kept
        // only in memory.
        assertEquals(listOf("播放音乐", "天气查询", "讲故事"), tags(open().get()))
    }
}
