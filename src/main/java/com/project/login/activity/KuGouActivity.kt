/*
 * Shows one lazily created Kugou login fragment in the container and sends back presses to that
 * fragment instead of the activity.
 */
package com.project.login.activity

import com.project.baselibrary.base.BaseActivity
import com.project.login.R
import com.project.login.fragment.KugouLoginFragment

class KuGouActivity : BaseActivity(){
    private val kugouLogin by lazy {
        KugouLoginFragment()
    }
    override fun getResourceId(): Int =R.layout.activity_kugou
    override fun initData() {
        setStatusBarTransparent(true)
        addFragment(kugouLogin,R.id.fragment_container)
    }

    /**
     * super is not called, so this activity never closes on back unless the fragment closes it.
     */
    override fun onBackPressed() {
        kugouLogin.onBackPressed()
    }
}
