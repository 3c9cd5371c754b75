/*
 * Hosts the capture screens in the shared activity_skill layout and picks one from the int
 * "fragment" extra. A value of 1 adds NewTakePicVideoFragment. Values other than 1 and 2,
 * including a missing extra, add TakePicAndVideoFragment. The added fragment is kept in a field so
 * back presses and activity results can be routed to it.
 */
package com.project.skill.ui.activity

import android.content.Intent
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.base.BaseFragment
import com.project.skill.R
import com.project.skill.ui.fragment.NewTakePicVideoFragment
import com.project.skill.ui.fragment.TakePicAndVideoFragment
import com.project.skill.ui.fragment.ViewPicVideoFragment

class TakeUploadActivity : BaseActivity() {

    private var takePicAndVideoFragment: TakePicAndVideoFragment? = null
    private var viewPicVideoFragment: ViewPicVideoFragment? = null
    private var newTakePicVideoFragment: NewTakePicVideoFragment? = null

    override fun getResourceId(): Int {
        return R.layout.activity_skill
    }

    override fun initData() {
        setStatusBarTransparent(true)
        initView()
    }

    private fun initView() {
        // type is null when the activity has no intent, and like -1 it falls to the else branch.
        val type=intent?.getIntExtra("fragment",-1)
        when(type){
            1->{
                toTakePicAndVideoFragment()
            }
            2->{
                toViewPicVideoFragment()
            }
            else->{
                takePicAndVideoFragment = TakePicAndVideoFragment()
                // Kept in a field so onBackPressed and onActivityResult can reach it.
                addFragment(takePicAndVideoFragment!!)
            }
        }

    }

    private fun toTakePicAndVideoFragment() {
        newTakePicVideoFragment = NewTakePicVideoFragment()
        addFragment(newTakePicVideoFragment!!)
    }

    private fun toViewPicVideoFragment() {

    }

    private fun addFragment(fragment: BaseFragment) {
        addFragment(fragment, R.id.fragment_container)
    }

    /**
     * Back only proceeds when TakePicAndVideoFragment was added and reports canBack, or when
     * NewTakePicVideoFragment was added. Otherwise the press is consumed and the activity stays
     * open.
     */
    override fun onBackPressed() {
        if (takePicAndVideoFragment != null && takePicAndVideoFragment!!.canBack()) {
            super.onBackPressed()
        } else if (newTakePicVideoFragment != null) {
            super.onBackPressed()
        }
    }

    /**
     * The album is opened with this activity, so its result is passed to the fragment shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment field that is set receives every result, so filtering by requestCode is
        // left to the fragment.
        newTakePicVideoFragment?.onResult(requestCode, resultCode, data)
        takePicAndVideoFragment?.onResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        takePicAndVideoFragment = null
        viewPicVideoFragment = null
        super.onDestroy()
    }
}
