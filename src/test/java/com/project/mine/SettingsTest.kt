/*
 * Drives SettingActivity's list screens from the mine tab. Rows are tapped through the adapter's
 * item listener rather than through views, and each tap runs the main looper. The dialect and
 * language tests read the values the app stores in SPUtils, and the language test builds its
 * screen straight from the started intent so it can run the full lifecycle to destroy. The
 * new-features test only checks that the pager has pages.
 */
package com.project.mine

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.project.mine.ui.activity.AboutActivity
import com.project.mine.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Character, dialect and language settings, the KuGou account, the new-features pager. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : MineTestBase() {

    /** Taps a row of the settings list through the list's own item listener. */
    private fun tapRow(a: SettingActivity, position: Int) {
        val adapter = a.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The listener gets the decor view as the item view, so the tap does not depend on a row's
        // holder being laid out; idle then runs the work it posted.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, a.window.decorView, position)
        idle()
    }

    @Test
    fun theDialectIsChosenFromTheCharacterSettings() {
        bindRobot()
        val f = mineTab()
        click(f.binding!!.ffMmCharacterSettingRl)
        val character = open(SettingActivity::class.java)
        // With a robot bound, the character screen lists four rows, and row 1 opens the dialects.
        assertEquals(4, character.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        tapRow(character, 1)
        val dialects = open(SettingActivity::class.java)
        // The dialect list fills in later, so twelve rows are awaited before tapping.
        until("the dialects") { dialects.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 12 }
        tapRow(dialects, 1)
        until("the dialect switched") { ShadowToast.showedToast(str(R.string.dialect_switch_success)) }
        assertEquals("cat", SPUtils.getInstance().getString("SAVE_DIALECT_KEY"))
    }

    /** The language (type 8) chosen is applied when its screen is left: English (UK) here; none if none was chosen. */
    @Test
    fun theLanguageChosenIsAppliedOnLeaving() {
        val f = mineTab()
        click(f.binding!!.ffMmCharacterSettingRl)
        // started takes the intent off the queue, so the screen is built from it by hand below
        // instead of through open.
        tapRow(open(SettingActivity::class.java), 1) // without a robot: versions, then language
        val intent = started(SettingActivity::class.java)
        assertEquals(8, intent.getIntExtra("type", 0))
        // Run through to destroy with no row tapped, the screen stores an empty language.
        org.robolectric.Robolectric.buildActivity(SettingActivity::class.java, intent).setup().pause().stop().destroy()
        assertEquals("", SPUtils.getInstance().getString("CURRENT_LANGUAGE_SP_KEY")) // left with no row chosen
        // A second screen from the same intent; tapping row 1 and destroying the screen stores
        // en_GB and applies Locale.UK.
        val languages = org.robolectric.Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        tapRow(languages.get(), 1)
        languages.pause().stop().destroy()
        assertEquals("en_GB", SPUtils.getInstance().getString("CURRENT_LANGUAGE_SP_KEY"))
        assertEquals(java.util.Locale.UK, com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage())
    }

    @Test
    fun theNewFeaturesPagerOpensFromAbout() {
        val f = mineTab()
        click(f.binding!!.ffMmAboutRl)
        click(open(AboutActivity::class.java).findViewById(R.id.user_fg_about_news_rl))
        val pager = open(SettingActivity::class.java).findViewById<ViewPager>(R.id.user_fg_new_fun_vp)
        // Only a non-empty page count is checked.
        assertTrue(pager.adapter!!.count > 0)
    }
}
