/*
 * Activity that shows the new home screen by placing a NewSkillFragment into the
 * fragment_container of the activity_skill layout.
 */
package com.project.skill.ui.activity

import com.project.baselibrary.base.BaseActivity
import com.project.skill.R
import com.project.skill.ui.fragment.NewSkillFragment

/**
 * 新版首页
 */
class NewSkillActivity:BaseActivity() {
    override fun getResourceId(): Int {
        return R.layout.activity_skill
    }

    override fun initData() {

        addFragment(NewSkillFragment(), R.id.fragment_container)
    }

}
