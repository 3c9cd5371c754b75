/*
 * Covers the profile editor reached from the mine tab. editor waits until the tab shows the seeded
 * nickname before it taps the edit icon, so the editor opens on loaded data. save types a nickname
 * and taps save. The tests check the backend account after saving, and check that a nickname out
 * of range only toasts and leaves both the screen and the account unchanged.
 */
package com.project.mine

import android.widget.TextView
import com.project.login.activity.UserPwdSettingActivity
import com.project.mine.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile editor (SettingActivity type 2) from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest : MineTestBase() {

    private fun editor(): SettingActivity {
        val f = mineTab()
        until("the user") { f.binding!!.mineFgUserNiceTv.text.toString() == "Alice" }
        click(f.binding!!.mineFgUserUpdateIv)
        return open(SettingActivity::class.java)
    }

    private fun save(a: SettingActivity, nick: String) {
        a.findViewById<TextView>(R.id.user_fg_info_nice_et).text = nick
        click(a.findViewById(R.id.save_tv))
    }

    @Test
    fun nicknameAndGenderAreSaved() {
        val a = editor()
        // manLl sets the account's gender to 1 once saved; the setup seeded it as 2.
        click(a.findViewById(R.id.manLl))
        save(a, "Bob")
        until("the editor to close") { a.isFinishing }
        assertEquals("Bob", account.nickName)
        assertEquals("1", account.gender)
    }

    @Test
    fun nicknameHasOneToSixteenCharacters() {
        val a = editor()
        // The empty nickname and the 17-character one each toast their own message in turn, while
        // the screen stays open and the account keeps its nickname.
        save(a, "")
        assertEquals(str(R.string.toast_input_empty), toast())
        save(a, "x".repeat(17))
        assertEquals(str(R.string.toast_input_nice), toast())
        assertFalse(a.isFinishing)
        assertEquals("Alice", account.nickName)
    }

    @Test
    fun aPasswordSetFromTheProfileShowsThere() {
        // With the password cleared on the backend, the profile's password row shows the not-set
        // label.
        account.password = null
        val a = editor()
        val label = a.findViewById<TextView>(R.id.user_fg_info_pwd_tv)
        assertEquals(str(R.string.user_no_setting), label.text.toString())
        click(a.findViewById(R.id.user_fg_info_pwd_rl))
        val p = open(UserPwdSettingActivity::class.java)
        // The password field is nested in the pwd view of the login module's layout, so both ids
        // come from com.project.login.R.
        p.findViewById<android.view.View>(com.project.login.R.id.pwd).findViewById<TextView>(com.project.login.R.id.pwd_edit_text).text = "abc12345"
        click(p.findViewById(com.project.login.R.id.user_fg_info_pwd_submit_tv))
        until("the profile to show the password") { label.text.toString() == str(R.string.user_reset) }
        // The account stores the MD5 of the new password, as computed by FileUtils.getMD5, rather
        // than the typed text.
        assertEquals(com.project.netlibrary.cache.FileUtils.getMD5("abc12345"), account.password)
    }
}
