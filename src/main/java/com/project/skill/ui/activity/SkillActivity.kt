/*
 * Activity that opens one skill screen chosen by the int "type" extra. SKILL_SEARCH shows
 * SearchSkillFragment and SKILL_DETAIL shows SkillDetailsFragment, both in fragment_container.
 */
package com.project.skill.ui.activity

import android.view.View
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.base.BaseFragment
import com.project.skill.R
import com.project.skill.ui.fragment.SearchSkillFragment
import com.project.skill.ui.fragment.SkillDetailsFragment

class SkillActivity:BaseActivity() {

    companion object{
        const val SKILL_SEARCH=2
        const val SKILL_DETAIL=3
    }


    override fun getResourceId(): Int {
        return R.layout.activity_skill
    }

    override fun initData() {
        val fragmentLayout=findViewById<View>(R.id.fragment_container)
        // The container gets top padding because the status bar is made transparent on the next
        // line.
        setTopPadding(fragmentLayout)
        setStatusBarTransparent(true)
        intent?.apply {
            // A missing extra reads as -1. Like any other unmatched value, it adds no fragment and
            // leaves the container empty.
            when(getIntExtra("type",-1)){
                SKILL_SEARCH->{
                    addFragment(SearchSkillFragment())
                }
                SKILL_DETAIL->{
                    addFragment(SkillDetailsFragment())
                }
                else->{
                }
            }
        }
    }

    private fun addFragment(fragment: BaseFragment){
        addFragment(fragment,R.id.fragment_container)
    }
}
