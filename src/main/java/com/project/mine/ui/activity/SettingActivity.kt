/*
 * Opens one settings screen in the shared container, chosen by the "type" int extra. The user-info
 * fragment is kept so back presses can be offered to it first. While the activity is resumed, it
 * watches the shared view model's version-switch flag: when that flag turns true, it closes itself
 * and raises the logout flag. On destroy it resets the switch flag.
 */
package com.project.mine.ui.activity

import androidx.fragment.app.Fragment
import com.project.baselibrary.base.BaseActivity
import com.project.mine.R
import com.project.mine.ui.fragment.CharacterSettingsFragment
import com.project.mine.ui.fragment.DialectSettingsFragment
import com.project.mine.ui.fragment.InternationalSettingsFragment
import com.project.mine.ui.fragment.KugouInfoFragment
import com.project.mine.ui.fragment.NewFunFragment
import com.project.mine.ui.fragment.UserInfoFragment

class SettingActivity : BaseActivity() {
    /**
     * Non-null only when type is SETTING_USER_INFO.
     */
    private var userInfoFragment: UserInfoFragment? = null
    companion object {
        const val SETTING_BIND_DEVICE = 1 //绑定设备
        const val SETTING_USER_INFO = 2 //用户信息
        const val SETTING_USER_PWD = 3 //修改密码
        const val NEW_FUN_VIEW = 4 //新功能
        const val KUGOU_INFO = 5 //酷狗
        const val CHARACTER_SETTING = 6 //人物设置
        const val DIALECT_SETTING = 7 //方言设置
        const val INTERNATIONALIZATION = 8 //国际化设置
    }

    override fun getResourceId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {
        setStatusBarTransparent(true)
        intent?.let {
            // Types 1 and 3, and a missing extra (-1), fall into the empty else, so no fragment is
            // added.
            when(it.getIntExtra("type", -1)) {
                SETTING_USER_INFO -> {
                    userInfoFragment = UserInfoFragment()
                    addFragment(userInfoFragment!!)
                }
                NEW_FUN_VIEW -> {
                    addFragment(NewFunFragment())
                }
                KUGOU_INFO -> {
                    addFragment(KugouInfoFragment())
                }
                CHARACTER_SETTING -> {
                    addFragment(CharacterSettingsFragment())
                }
                DIALECT_SETTING -> {
                    addFragment(DialectSettingsFragment())
                }
                INTERNATIONALIZATION -> {
                    addFragment(InternationalSettingsFragment())
                }
                else -> {}
            }
        }
    }

    /**
     * Short form that always puts the fragment in R.id.fragment_container.
     */
    private fun addFragment(fragment: Fragment) {
        addFragment(fragment, R.id.fragment_container)
    }

    override fun onResume() {
        super.onResume()
        // The observer runs on a true value: it finishes this screen and then sets logout to true
        // on the shared view model.
        shareViewModel?.isSwitchVersion()?.observe(this) {
            if (it) {
                finish()
                shareViewModel?.logout?.value = true
            }
        }
    }
    override fun onBackPressed() {
        // Compared with != false, so a null fragment or a true return lets normal back handling
        // run; only a false return keeps the activity open.
        if (userInfoFragment?.handlerBackPressed() != false) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Clears the switch flag so it does not stay true once this screen is gone.
        shareViewModel?.isSwitchVersion()?.value = false
        super.onDestroy()
    }


}
