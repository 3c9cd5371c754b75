/*
 * Hosts the address screens in a single container. When the intent's "type" extra equals
 * EDIT_ADDRESS, the container shows the add-or-edit fragment, and otherwise it shows the address
 * list. Back presses go to the edit fragment when it is shown, and activity results are forwarded
 * to whichever fragment occupies the container.
 */
package com.project.o2omodule.ui.activity

import android.view.View
import com.project.componentlibrary.base.CompBaseActivity
import com.project.o2omodule.R
import com.project.o2omodule.ui.fragment.AddressAddOrEditFragment
import com.project.o2omodule.ui.fragment.AddressListFragment

class O2OAddressActivity : CompBaseActivity() {
    /**
     * Set only in edit mode, and onBackPressed uses it to decide who handles back.
     */
    private var addOrEditFragment: AddressAddOrEditFragment? = null

    companion object {
        const val EDIT_ADDRESS = 1
    }

    override fun getResourceId() = R.layout.o2o_address_activity

    override fun initData() {
        setStatusBarTransparent(true)
        val mainContainer = findViewById<View>(R.id.o2o_main_container)
        setTopPadding(mainContainer)
        initGetIntent()
    }

    override fun initEvent() {
    }

    override fun lazyData() {
    }

    private fun initGetIntent() {
        // A missing "type" extra reads as -1, so the list is the default.
        if (intent.getIntExtra("type", -1) == EDIT_ADDRESS) {
            addOrEditFragment = AddressAddOrEditFragment.getInstance()
            replaceFragment(addOrEditFragment!!, R.id.o2o_main_container)
        } else replaceFragment(AddressListFragment.getInstance(), R.id.o2o_main_container)
    }

    override fun onBackPressed() {
        // In edit mode super is not called here, so leaving the screen is up to doCanBack.
        if (addOrEditFragment != null) {
            addOrEditFragment!!.doCanBack()
        } else super.onBackPressed()
    }

    // The fragments start screens through this activity; their results go back to them.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.o2o_main_container)?.onActivityResult(requestCode, resultCode, data)
    }

}
