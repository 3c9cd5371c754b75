/*
 * Feeds a ViewPager2 from a list of fragments. setFragments triggers no refresh, so it has to be
 * called before the pager reads the count. createFragment hands back the list's own instance for
 * each position.
 */
package com.project.soundcustomlib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var fragments: List<Fragment>? = null
    fun setFragments(fragments: List<Fragment>){
        this.fragments = fragments
    }
    private fun getData(): List<Fragment> = fragments ?: emptyList()

    override fun getItemCount(): Int {
        return getData().size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }
}
