/*
 * Abstract main screen that keeps a four-page ViewPager and a bottom navigation bar pointing at
 * the same index. onCreate binds the layout and then builds the fragments, adapter, bar items and
 * listeners in that order. Tapping a tab moves the pager, and swiping the pager selects the tab.
 * Both paths call the subclass's handleUI only when the index differs from previousPosition, which
 * both listeners share and update.
 */
package com.project.obexclientbase.main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvpActivity
import com.project.bottom_navigation_bar.BottomNavigationBar
import com.project.bottom_navigation_bar.BottomNavigationItem
import com.project.figure.NewFigureFragment
import com.project.figure.OldFigureFragment
import com.project.home.NewHomeFragment
import com.project.mine.ui.fragment.MineFragment
import com.project.obexclientbase.R
import com.project.obexclientbase.databinding.ActivityMainBinding
import com.project.obexclientbase.main.adapter.MainViewPageAdapter
import com.project.obexclientbase.main.presenter.MainPresenter
import com.project.skill.ui.fragment.NewSkillFragment

@SuppressLint("Registered")
abstract class BottomNavigationBarActivity : BaseMvpActivity<MainPresenter>() {

    /**
     * Set by DataBindingUtil in onCreate and null before that.
     */
    protected var binding: ActivityMainBinding? = null

    private var viewPageAdapter: MainViewPageAdapter? = null

    private lateinit var bottomNavigationBar: BottomNavigationBar

    private lateinit var fragments: MutableList<Fragment>

    /**
     * Starting tab index and the last seen index, checked by both listeners before calling
     * handleUI.
     */
    protected var previousPosition = 0

    override fun getResourceId(): Int {
        // Returns 0 because the content view is set through DataBindingUtil in onCreate.
        return 0
    }

    override fun initData() {}

    /**
     * Both presenter factories return a new MainPresenter bound to this activity.
     */
    override fun getOldPresenter(): MainPresenter? {
        return MainPresenter(this)
    }

    override fun getGptPresenter(): MainPresenter? {
        return MainPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initNavigationBar, which reads the bar and pager from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initNavigationBar()
    }

    private fun initNavigationBar() {
        // The !! throws if the binding or its bar is null.
        bottomNavigationBar = binding?.bottomNavigationBar!!
        bottomNavigationBar.setMode(1)
        bottomNavigationBar.setBackgroundStyle(1)
        // The order of the fragments fixes the page indices 0 to 3, which must match the order of
        // the bar items added in initEventListener: home, skill, figure, mine.
        fragments = ArrayList(4)
        fragments.add(NewHomeFragment())
        fragments.add(NewSkillFragment())
        // The stored SERVER_KEY chooses the figure page. The listed keys get NewFigureFragment,
        // and any other value, including a missing key, gets OldFigureFragment.
        when (SPUtils.getInstance().getString("SERVER_KEY")) {
            "p72f892q1lv", "T_p72f892q1lv", "54u0haaf5wm", "T_54u0haaf5wm", "fy5rthx8c8o" -> fragments.add(
                NewFigureFragment()
            )
            else -> fragments.add(OldFigureFragment())
        }
        fragments.add(MineFragment())
        viewPageAdapter = MainViewPageAdapter(supportFragmentManager, fragments)
        binding?.mainAtViewpager?.setAdapter(viewPageAdapter)
        // A limit of 4 keeps the pages beside the current one alive, so switching tabs does not
        // recreate them.
        binding?.mainAtViewpager?.setOffscreenPageLimit(4)
        initEventListener()
    }

    private fun initEventListener() {
        bottomNavigationBar
            .addItem(
                BottomNavigationItem(R.mipmap.ic_main_home, getString(R.string.menu_home))
                    .setActiveColorResource(R.color.colorPrimary)
                    .setInActiveColorResource(R.color.color_999999)
            )
            .addItem(
                BottomNavigationItem(R.mipmap.ic_main_sk, getString(R.string.menu_skill))
                    .setActiveColorResource(R.color.colorPrimary)
                    .setInActiveColorResource(R.color.color_999999)
            )
            .addItem(
                BottomNavigationItem(R.mipmap.ic_main_ff, getString(R.string.menu_figure))
                    .setActiveColorResource(R.color.colorPrimary)
                    .setInActiveColorResource(R.color.color_999999)
            )
            .addItem(
                BottomNavigationItem(R.mipmap.ic_main_m, getString(R.string.menu_mine))
                    .setActiveColorResource(R.color.colorPrimary)
                    .setInActiveColorResource(R.color.color_999999)
            )
            .initialise()
        // Runs before the tab listener is registered below, so this first selection does not go
        // through onTabSelected.
        bottomNavigationBar.selectTab(previousPosition, true)
        bottomNavigationBar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                // The check skips handleUI and the pager move when the same index is reported
                // again. The index is recorded either way.
                if (previousPosition != position) {
                    handleUI(position)
                    binding?.mainAtViewpager?.setCurrentItem(position)
                }
                previousPosition = position
            }

            override fun onTabUnselected(position: Int) {}
            override fun onTabReselected(position: Int) {}
        })
        binding?.mainAtViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Swipe path: updates the UI and moves the bar's highlight to the new page.
            override fun onPageSelected(position: Int) {
                if (previousPosition != position) {
                    handleUI(position)
                    bottomNavigationBar.selectTab(position, true)
                }
                previousPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Subclass hook called with the new index when the bar or the pager reports a change.
     */
    abstract fun handleUI(position: Int)
}
