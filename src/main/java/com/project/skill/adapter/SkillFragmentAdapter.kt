/*
 * Supplies a three-page pager of SkillItemFragment pages, with titles taken from string resources.
 * The first two pages are set to "recommend" and "recreation", and the third keeps the fragment's
 * default. The page count comes from the title array while the pages come from the fragment list,
 * so both must keep the same length and order. The fragments are created once in init and then
 * reused by getItem.
 */
package com.project.skill.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.project.globalinfolibrary.CommonData
import com.project.skill.R
import com.project.skill.ui.fragment.SkillItemFragment

class SkillFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var mTitles:Array<String> = initArray()

    private fun initArray(): Array<String> {

        // Titles are read through the application context held by CommonData rather than a context
        // passed in.
        val mApp = CommonData.get().applictionContext()
        //  将资源存入当前数组
        val title1 = mApp.getString(R.string.skill_Recommend_title)
        val title2 = mApp.getString(R.string.skill_Recreation_title)
        val title3 = mApp.getString(R.string.skill_All_title)

        return arrayOf(title1, title2, title3)
    }


    private val listFragment:MutableList<Fragment> = mutableListOf()

    init {
        //  推荐页面
        listFragment.add(SkillItemFragment().apply { setData("recommend") })

        listFragment.add(SkillItemFragment().apply { setData("recreation") })
        // No setData call here, so this page runs with whatever the fragment does without one.
        listFragment.add(SkillItemFragment())
    }

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getCount(): Int {
        // The count comes from the titles, not the fragment list. A title without a matching
        // fragment would make getItem throw.
        return mTitles.size
    }

    override fun getPageTitle(position:Int): CharSequence? {
        return mTitles[position]
    }


}
