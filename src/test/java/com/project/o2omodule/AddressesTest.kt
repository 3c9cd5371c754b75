/*
 * Runs the address list from the service entry against a signed-in user. The list starts the form
 * for adding or editing; submitForm builds the form from that request, fills it, submits it and,
 * if the form finishes, hands its result back to the list. If the form shows a dialog instead, it
 * stays open and the caller reads the dialog. The test adds two addresses, tries to unset and
 * delete the default, then renames and deletes the second.
 */
package com.project.o2omodule

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.project.o2omodule.ui.activity.O2OAddressActivity
import com.project.o2omodule.ui.activity.O2OMainActivity
import com.project.o2omodule.widget.TagMangerLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Delivery addresses from the mine tab's service entry: list, add (with a tag), edit, delete, the default's rules. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest : AiBoxTestBase() {

    /**
     * Row count of the list's adapter.
     */
    private fun rows(list: Activity) = list.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount

    /** Fills the form opened from the list (add or a row's edit) and submits it; the result goes back to the list. */
    private fun submitForm(list: Activity, name: String?, tag: Int = -1, unsetDefault: Boolean = false, rename: String? = null): Activity {
        // The request is the intent the list started the form with; the form is built from it so
        // handBack can return the form's result to the list for that request.
        val request = startedBy(list)
        val form = org.robolectric.Robolectric.buildActivity(O2OAddressActivity::class.java, request).setup().get()
        until { form.findViewById<TagMangerLayout>(R.id.tagManagerLy).childCount == 3 } // the tags of assets/addressTag.json
        // With a name, the form is filled as a new address: location, contact and phone. With
        // null, an existing address is submitted as it was loaded, apart from rename.
        if (name != null) {
            form.supportFragmentManager.findFragmentById(R.id.o2o_main_container)!!.onActivityResult(100, Activity.RESULT_OK,
                Intent().putExtra("item", PoiItem("p", LatLonPoint(39.9087, 116.3975), "天安门", "东长安街")))
            form.text(R.id.contactNameEt, name)
            form.text(R.id.phoneEt, "13912345678")
        }
        if (rename != null) form.text(R.id.contactNameEt, rename)
        // tag is the child index in TagMangerLayout; a negative value leaves the tag unchosen.
        if (tag >= 0) click(form.findViewById<TagMangerLayout>(R.id.tagManagerLy).getChildAt(tag))
        if (unsetDefault) click(form.findViewById(R.id.switchLl))
        click(form.findViewById(R.id.submitTv))
        // The submit ends in either a finished form or a dialog, and only a finished form's result
        // is handed back to the list.
        until { form.isFinishing || dialog() != null }
        if (form.isFinishing) handBack(form, list, request)
        return form
    }

    @Test
    fun addEditDeleteAndTheDefaultRules() {
        signedIn()
        val main = route("/o2o/O2OMainActivity", O2OMainActivity::class.java)
        click(main.findViewById(R.id.gotoLocationRl))
        val list = open(O2OAddressActivity::class.java)
        until { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }

        click(list.findViewById(R.id.topRightIv))
        submitForm(list, "Li", tag = 1)
        // Each added address is awaited as a new row before the next one starts.
        until { rows(list) == 1 }
        click(list.findViewById(R.id.topRightIv))
        submitForm(list, "Wang")
        until { rows(list) == 2 }
        fun saved() = (list.findViewById<RecyclerView>(R.id.recycleView).adapter as com.project.o2omodule.adapter.AddressItemAdapter).data
        assertEquals("Company&#3D7EFF", saved()[0].tags) // the first address is the default, listed first
        assertEquals("1", saved()[0].isDefault)

        // The default address stays the default (5090) and cannot be deleted while others exist (5091).
        list.findViewById<RecyclerView>(R.id.recycleView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Submitting the default address with its default switch turned off is refused with a
        // dialog, and the form stays open.
        var form = submitForm(list, null, unsetDefault = true)
        assertEquals(app.getString(R.string.user_address_default_reset), dialogText())
        dialog()!!.dismiss()
        // The still-open form's delete is confirmed and also refused, while another address
        // exists.
        click(form.findViewById(R.id.topRightTv))
        confirmDialog()
        until { dialogText() == app.getString(R.string.user_address_default_reset_delete) }
        dialog()!!.dismiss()

        // Another address is edited, then deleted and leaves the list.
        list.findViewById<RecyclerView>(R.id.recycleView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        submitForm(list, null, rename = "Zhao")
        // The edit keeps two addresses, with the second one's contact renamed.
        until { saved().size == 2 && saved()[1].userName == "Zhao" }
        until { list.findViewById<RecyclerView>(R.id.recycleView).findViewHolderForAdapterPosition(1) != null }
        list.findViewById<RecyclerView>(R.id.recycleView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val request = startedBy(list)
        // The second row's form is built by hand, instead of through submitForm, so it can be
        // deleted rather than submitted.
        form = org.robolectric.Robolectric.buildActivity(O2OAddressActivity::class.java, request).setup().get()
        until { form.findViewById<android.widget.TextView>(R.id.contactNameEt).text.toString() == "Zhao" }
        click(form.findViewById(R.id.topRightTv))
        confirmDialog()
        until { form.isFinishing }
        handBack(form, list, request)
        assertEquals(1, rows(list))
        // The deleted row's index, 1, goes back to the list under removeIndex.
        assertEquals(1, shadowOf(form).resultIntent.getIntExtra("removeIndex", -1))
    }
}
