/*
 * Checks the skills tab of NewSkillActivity against the test server. It covers the banner count,
 * the titles and rows of the three pager pages, a skill's detail screen, and the per-user JSON
 * cache used once the server stops. Each page is a SkillItemFragment held by NewSkillFragment's
 * child manager. pages finds these fragments by the tag FragmentPagerAdapter gives them,
 * "android:switcher:<pager id>:<position>". names reads only the rows currently laid out, so any
 * list longer than the screen is checked through its adapter instead.
 */
package com.project.skill

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LanguageUtils
import com.project.baselibrary.base.BaseApplication
import com.project.skill.adapter.SkillItemAdapter
import com.project.skill.manager.SkillManageFile
import com.project.skill.ui.activity.NewSkillActivity
import com.project.skill.ui.activity.SkillActivity
import com.project.skill.ui.fragment.SkillItemFragment
import com.project.skill.widget.SkillItemView
import com.zhouwei.mzbanner.MZBannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.project.skill.model.SkillSubModel
import java.util.Locale

/** The skills tab: banner, the three lists from the server, a skill's detail; per-user cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BrowseSkillsTest : SkillTestBase() {

    /**
     * Counts only attached child views of the RecyclerView, and returns an empty list while the
     * fragment has no view yet.
     */
    private fun names(page: SkillItemFragment) =
        page.view?.findViewById<RecyclerView>(R.id.skill_fg_item_rv)?.let { rv ->
            (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.adapter_skill_name_tv)?.text?.toString() }
        } ?: emptyList()

    /** The pager and its three pages, as the pager made them. */
    private fun pages(activity: NewSkillActivity): Pair<ViewPager, List<SkillItemFragment>> {
        val pager = activity.findViewById<ViewPager>(R.id.skill_fg_viewpager)!!
        // The page fragments belong to this fragment's childFragmentManager, not to the activity's
        // manager.
        val tab = activity.supportFragmentManager.fragments.first { it is com.project.skill.ui.fragment.NewSkillFragment }
        // Waits until all three pages have made their views, so the later casts and view lookups
        // cannot hit null.
        until { (0 until 3).all { tab.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$it")?.view != null } }
        return pager to (0 until 3).map { tab.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$it") as SkillItemFragment }
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun ukUserBrowsesTheListsAndOpensASkill() {
        // Together with the en-rGB qualifier, this makes titles and skill texts come out in
        // English.
        LanguageUtils.applyLanguage(Locale.UK)
        val activity = Robolectric.buildActivity(NewSkillActivity::class.java).setup().get()
        assertEquals(3, activity.findViewById<MZBannerView<Int>>(R.id.main_at_banner)!!.viewPager.adapter!!.count)
        val (pager, pages) = pages(activity)
        assertEquals(listOf("Recommended", "Fun", "All"), (0 until 3).map { pager.adapter!!.getPageTitle(it).toString() })
        // "All" holds six skills, so it is checked through the adapter's data, because not every
        // row may be laid out.
        until { names(pages[0]).size == 3 && names(pages[1]).size == 3 && (pages[2].view!!.findViewById<RecyclerView>(R.id.skill_fg_item_rv)!!.adapter as SkillItemAdapter).data.size == 6 }
        assertEquals(listOf("Weather", "Reminders", "Questions"), names(pages[0]))
        assertEquals(listOf("Stories", "Poems", "Music"), names(pages[1]))
        // Each list is kept for this user, in the user's own folder.
        until { java.io.File(app.getExternalFilesDir(""), "obexx_$userId/skModel/recreation.json").length() > 0 }

        pages[0].view!!.findViewById<RecyclerView>(R.id.skill_fg_item_rv)!!.getChildAt(0).performClick()
        // Tapping the first "Recommended" row starts SkillActivity with the skill as the "model"
        // extra.
        val opened = nextStarted(activity)
        val detail = Robolectric.buildActivity(SkillActivity::class.java, opened).setup().get()
        val samples = detail.findViewById<SkillItemView>(R.id.skill_fg_dt_add_sit)!!
        // Each example phrase is a direct TextView child of SkillItemView, in order.
        assertEquals(listOf("What's the weather today", "Will it rain in London tomorrow"),
            (0 until samples.childCount).map { (samples.getChildAt(it) as TextView).text.toString() })
        assertEquals("Weather anywhere", detail.findViewById<TextView>(R.id.skill_fg_dt_name_tv)!!.text.toString())
        // A skill the server sends without UK texts opens too.
        opened.getParcelableExtra<SkillSubModel>("model")!!.setI18n(null)
        Robolectric.buildActivity(SkillActivity::class.java, opened).setup()
        // Runs posted main-looper work, so a failure from that second opening shows inside this
        // test.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun listsComeFromTheUsersOwnCacheWhenTheServerIsAway() {
        val first = Robolectric.buildActivity(NewSkillActivity::class.java).setup()
        // Waits until the "recommend" list has been cached with three skills before anything
        // stops.
        until { SkillManageFile.getSkillModel(app, "recommend")?.data?.skillInfos?.size == 3 }
        first.pause().stop().destroy()
        // The first activity is destroyed before the server stops, so the second instance can only
        // get its lists from the cache.
        server.stop()

        val (_, pages) = pages(Robolectric.buildActivity(NewSkillActivity::class.java).setup().get())
        until { names(pages[0]).size == 3 }
        // Without the UK locale, the names are the default-language texts stored in the cache.
        assertEquals(listOf("天气查询", "闹钟提醒", "百科问答"), names(pages[0]))

    }
}
