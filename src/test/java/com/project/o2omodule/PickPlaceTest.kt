/*
 * Grants location permissions and sets a GPS last-known fix, then opens the address list, its add
 * form and the PoiSearchActivity that the form starts for a result. Nearby places must arrive
 * nearest first. A hot city picked in CitySelectActivity goes back to the search screen, and a
 * keyword search in that city must return one place, which goes back to the form. The search and
 * city screens are built directly from their started intents, so handBack can match each result to
 * the request that opened it.
 */
package com.project.o2omodule

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.project.o2omodule.ui.activity.CitySelectActivity
import com.project.o2omodule.ui.activity.O2OAddressActivity
import com.project.o2omodule.ui.activity.O2OMainActivity
import com.project.o2omodule.ui.activity.PoiSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The address form's place: the device's fix, nearby places, a city from the list, a place by keyword. */
@RunWith(RobolectricTestRunner::class)
class PickPlaceTest : AiBoxTestBase() {

    /**
     * Reads titles from the adapter's data rather than from bound views, so it works before
     * layout.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as com.project.o2omodule.adapter.AddressPoiAdapter).data.map(PoiItem::getTitle)

    @Test
    fun nearbyPlacesThenAPlaceByKeywordInAPickedCity() {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9087; longitude = 116.3975; time = System.currentTimeMillis()
        })

        click(route("/o2o/O2OMainActivity", O2OMainActivity::class.java).findViewById(R.id.gotoLocationRl))
        val list = open(O2OAddressActivity::class.java)
        click(list.findViewById(R.id.topRightIv))
        // The add button starts a second O2OAddressActivity, which is the form; list and form are
        // separate instances.
        val form = open(O2OAddressActivity::class.java)
        click(form.findViewById(R.id.addressRl))
        val poiRequest = startedBy(form)
        // Built directly rather than through open, so it is not registered for resume; poiRequest
        // is kept to hand its result back to the form.
        val poi = Robolectric.buildActivity(PoiSearchActivity::class.java, poiRequest).setup().get()
        val nearby = poi.findViewById<RecyclerView>(R.id.recyclerView)
        until { titles(nearby).isNotEmpty() }
        assertEquals("天安门", titles(nearby)[0]) // nearest first, within 1 km
        // The place found later by keyword in the picked city must not appear among the nearby
        // results.
        assertTrue("东方明珠" !in titles(nearby))

        click(poi.findViewById(R.id.cityNameTv))
        val cityRequest = startedBy(poi)
        val city = Robolectric.buildActivity(CitySelectActivity::class.java, cityRequest).setup().get()
        assertEquals(48, city.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount) // the city database
        val hot = city.findViewById<GridView>(R.id.hotGridView)
        assertEquals(10, hot.adapter.count)
        hot.performItemClick(null, 1, 1) // 上海
        // The city screen has set its result; handBack delivers it to poi, and that updates
        // cityNameTv.
        handBack(city, poi, cityRequest)
        assertEquals("上海", poi.findViewById<TextView>(R.id.cityNameTv).text.toString())

        click(poi.findViewById(R.id.editLl))
        poi.text(R.id.editInputEt, "东方")
        val found = poi.findViewById<RecyclerView>(R.id.searchRecyclerView)
        // Waits for exactly one match and then for its holder to be laid out before clicking it.
        until { titles(found) == listOf("东方明珠") }
        until { found.findViewHolderForAdapterPosition(0) != null }
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Lets the work posted by the click run before handBack reads poi's result.
        idle()
        handBack(poi, form, poiRequest)
        assertEquals("东方明珠", form.findViewById<TextView>(R.id.addressRealTv).text.toString())
    }
}
