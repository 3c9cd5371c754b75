/*
 * Opens LoginActivity in CHOOSE_VERSION mode, waits for the six-row server list, picks the row at
 * adapter position 2 and taps next. It then checks that ApiManager.C2_0 is the current server both
 * in memory and under SERVER_KEY in the default SPUtils file, that a LoginActivity without a type
 * extra was started, and that no token was stored.
 */
package com.project.login

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The backend chooser. */
@RunWith(RobolectricTestRunner::class)
class ChooseBackendTest : LoginTestSupport() {

    @Test
    fun chooseABackendFromTheServerList() {
        val a = login(LoginActivity.CHOOSE_VERSION).get()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the server list") { list.adapter!!.itemCount == 6 && list.childCount > 0 }
        // Measuring and laying out at a fixed 1080x1920 size makes the RecyclerView attach its
        // rows, so the holder at position 2 is found rather than null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        click(row.findViewById(R.id.item_cl))
        click(a.view(R.id.next))

        assertEquals(ApiManager.C2_0, ApiManager.server)
        assertEquals(ApiManager.C2_0, SPUtils.getInstance().getString(ApiManager.SERVER_KEY))
        val next = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(-1, next.getIntExtra("type", -1))
        assertNull(token())
    }
}
