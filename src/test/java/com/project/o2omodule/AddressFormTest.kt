/*
 * Builds O2OAddressActivity in edit mode with no server and presses submit after each field is
 * filled, checking the message of each failed check in turn. submit reads the latest toast's text
 * or, when that is empty, the text inside the toast's own view. The location is supplied by
 * calling the form fragment's onActivityResult with a PoiItem.
 */
package com.project.o2omodule

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.project.o2omodule.ui.activity.O2OAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import support.click

/** The address form's checks, in order: location chosen, contact, phone, phone pattern. */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {
    @Test
    fun eachCheckShowsItsMessageInOrder() {
        val intent = Intent(Intent.ACTION_VIEW).putExtra("type", O2OAddressActivity.EDIT_ADDRESS)
        // The component's class is set explicitly under that package name.
        intent.setClassName("com.kdx.starcontrol", O2OAddressActivity::class.java.name)
        val act = Robolectric.buildActivity(O2OAddressActivity::class.java, intent).setup().get()
        // Returns the latest toast's text; if it has none, the toast's custom view is bound with
        // ViewToastBinding and its txtToast is read instead.
        fun submit(): String? {
            click(act.findViewById(R.id.submitTv))
            val t = ShadowToast.getLatestToast()
            return ShadowToast.getTextOfLatestToast()?.toString() ?: t?.view?.let { com.project.commonlibrary.databinding.ViewToastBinding.bind(it).txtToast.text.toString() }
        }
        assertEquals(act.getString(R.string.user_address_add_save_delivery), submit())
        val fragment = act.supportFragmentManager.findFragmentById(R.id.o2o_main_container)!!
        // Delivers a PoiItem under the item extra as the location picker's result with request
        // code 1, which clears the first check.
        fragment.onActivityResult(1, Activity.RESULT_OK, Intent().putExtra("item",
            PoiItem("p1", LatLonPoint(31.23, 121.47), "People's Square", "Huangpu")))
        assertEquals(act.getString(R.string.user_address_add_save_contact), submit())
        act.findViewById<EditText>(R.id.contactNameEt).setText("Li")
        assertEquals(act.getString(R.string.user_address_add_save_phone), submit())
        act.findViewById<EditText>(R.id.phoneEt).setText("12345")
        // Five digits fail the phone pattern check, which shows its message.
        assertEquals("联系方式输入有错", submit())
    }
}
