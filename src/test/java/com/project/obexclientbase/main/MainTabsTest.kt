/*
 * Signs in on a backend tag, opens the main screen, checks that the bottom bar has four items, and
 * reads which fragment class each ViewPager page holds. The GPT tag must give the new home, skill
 * and figure pages plus MineFragment; ApiManager.OLD must put OldFigureFragment third.
 */
package com.project.obexclientbase.main

import androidx.viewpager.widget.ViewPager
import com.project.bottom_navigation_bar.BottomNavigationBar
import com.project.commonlibrary.api.ApiManager
import com.project.figure.NewFigureFragment
import com.project.figure.OldFigureFragment
import com.project.home.NewHomeFragment
import com.project.mine.ui.fragment.MineFragment
import com.project.obexclientbase.R
import com.project.obexclientbase.main.adapter.MainViewPageAdapter
import com.project.skill.ui.fragment.NewSkillFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's four tabs; the figure tab follows the stored backend tag. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : MainTestBase() {

    private fun pages(): List<Class<*>> {
        val a = main()
        val pager = a.findViewById<ViewPager>(R.id.main_at_viewpager)
        val bar = a.findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar)
        // Counts the children of the bar library's item container, which must match the pager's
        // four pages.
        assertEquals(4, bar.findViewById<android.view.ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).childCount)
        val adapter = pager.adapter as MainViewPageAdapter
        // Only the class of each page is compared.
        return (0 until adapter.count).map { adapter.getItem(it).javaClass }
    }

    @Test
    fun fourTabsWithTheNewFigureOnAGptBackend() {
        signIn(GPT)
        assertEquals(listOf(NewHomeFragment::class.java, NewSkillFragment::class.java, NewFigureFragment::class.java, MineFragment::class.java), pages())
    }

    @Test
    fun theClassicBackendGetsTheOldFigure() {
        // serial null: no robot is started for this check.
        signIn(ApiManager.OLD, serial = null)
        assertEquals(OldFigureFragment::class.java, pages()[2])
    }
}
