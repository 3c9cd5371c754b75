/*
 * Shows one sound-customization fragment, chosen from the "type" extra of the launching intent.
 * initData adds that fragment to the container. onCreate observes backToPreActivity on the shared
 * view model and, once it holds a value, finishes with result code 100 and that value under
 * "data". onDestroy clears it, so a value set here is not replayed to the next observer.
 */
package com.project.soundcustomlib.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.project.baselibrary.base.BaseActivity
import com.project.soundcustomlib.R
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment2
import com.project.soundcustomlib.fragment.SoundRecordFragment

class SoundCustomActivity : BaseActivity() {
    companion object {
        /**
         * Values of the "type" extra: SOUND_COPY, the default -1 and any unknown value all show
         * SoundCopyGuideFragment.
         */
        val SOUND_COPY = 0
        val SOUND_RECORD = 1
        val SOUND_GUIDE_2 = 2

    }

    override fun getResourceId(): Int {
        return R.layout.activity_record
    }

    override fun initData() {
        setStatusBarTransparent(true)
        intent?.let {
            val type = it.getIntExtra("type", -1)
            if (type == SOUND_RECORD){
                addFragment(SoundRecordFragment())
            }else if (type == SOUND_GUIDE_2){
                addFragment(SoundCopyGuideFragment2())
            }else{
                addFragment(SoundCopyGuideFragment())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shareViewModel?.run {
            backToPreActivity?.observe(this@SoundCustomActivity) {
                // Null is skipped, so the reset in onDestroy never sends a result.
                it?.run {
                    val data = Intent().apply {
                        putExtra("data",it)
                    }
                    setResult(100,data)
                    finish()
                }
            }
        }
    }

    private fun addFragment(f: Fragment) {
        addFragment(f, R.id.container)

    }

    override fun onDestroy() {
       shareViewModel?.backToPreActivity?.value = null
        super.onDestroy()
    }
}
