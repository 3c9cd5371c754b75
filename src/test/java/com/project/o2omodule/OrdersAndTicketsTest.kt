/*
 * Posts one service order and one film ticket through robotPost, then uses the main screen to open
 * each list and the details of its first row. Both lists must hold exactly one row, and
 * openFirstRow waits for that, so the posted data must be all the account has. The assertions
 * check how the detail screens format the posted values: the countdown, the discount, the 24-hour
 * time, the dialled number, the seat text and the ticket code.
 */
package com.project.o2omodule

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.o2omodule.ui.activity.MovieActivity
import com.project.o2omodule.ui.activity.MovieDetailsActivity
import com.project.o2omodule.ui.activity.O2OMainActivity
import com.project.o2omodule.ui.activity.OrderActivity
import com.project.o2omodule.ui.activity.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service orders and movie tickets the robot placed, their lists and details. */
@RunWith(RobolectricTestRunner::class)
class OrdersAndTicketsTest : AiBoxTestBase() {

    /**
     * Waits for the count and also for a bound holder at position 0: the data arrives
     * asynchronously, layout can lag behind the count, and clicking a null holder would throw.
     */
    private fun openFirstRow(list: android.app.Activity) {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        until { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun ordersAndTicketsFromTheListsToTheirDetails() {
        signedIn()
        // now anchors the pay timeout ten minutes ahead (600_000 ms) and the film one hour
        // (3_600_000) to 2.5 hours (9_000_000) ahead.
        val now = System.currentTimeMillis()
        // Today at 15:30:00, so the order time can be checked on the 24-hour clock; a 12-hour
        // format would not end in 15:30:00.
        val afternoon = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 15); set(java.util.Calendar.MINUTE, 30); set(java.util.Calendar.SECOND, 0) }.timeInMillis
        robotPost("mrorder/add", """{"shopName":"Noodle House","orderState":101,"payTimeout":${now + 600_000},"orderTime":$afternoon,
            "deliveryDate":"2026-12-15","deliveryAddress":"东长安街","contact":"Li","contactPhone":"13912345678","shopContact":"010-6512/3456",
            "totalPrice":42.5,"promotionAmount":3.5,"orderItem":[{"productName":"Noodles","quantity":2,"unitPrice":18},{"productName":"Tea","quantity":1,"unitPrice":6.5}]}""")
        robotPost("mrfilmticket/add", """{"filmName":"Big Fish","theatre":"Capital Cinema","theatreContact":"010-8888","ticketSeat":"3,5;3,6",
            "ticketCode":"TC2026","ticketStatus":141,"quantity":2,"orderTotalPrice":90,"orderTime":$now,"filmBeginTime":${now + 3_600_000},"filmEndTime":${now + 9_000_000}}""")
        val main = route("/o2o/O2OMainActivity", O2OMainActivity::class.java)

        // main stays open underneath, and its tiles are clicked again later for the tickets.
        click(main.findViewById(R.id.gotoOrderRl))
        openFirstRow(open(OrderActivity::class.java))
        val order = open(OrderDetailsActivity::class.java)
        until { order.findViewById<TextView>(R.id.orderNumTv).text.isNotEmpty() }
        // The pay timeout is ten minutes away, so the countdown is still running when this is
        // read.
        assertTrue(order.findViewById<TextView>(R.id.countDownTimeTv).text.matches(Regex("\\d\\d:\\d\\d"))) // pay within the countdown
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.payStatusLabIv).visibility)
        assertEquals("(优惠¥3.5)", order.findViewById<TextView>(R.id.discountsTv).text.toString())
        assertTrue(order.findViewById<TextView>(R.id.orderTimeTv).text.endsWith("15:30:00")) // on the 24-hour clock
        click(order.findViewById(R.id.telShopTv))
        // The dial intent is only started after the confirm dialog is accepted.
        confirmDialog()
        val dial = startedBy(order)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // shopContact holds two numbers separated by a slash; only the part before the slash is
        // dialled.
        assertEquals("tel:010-6512", dial.dataString)

        click(main.findViewById(R.id.gotoMvRl))
        openFirstRow(open(MovieActivity::class.java))
        val ticket = open(MovieDetailsActivity::class.java)
        until { ticket.findViewById<TextView>(R.id.movieNameTv).text.toString() == "Big Fish" }
        // ticketSeat "3,5;3,6" is split on ; into seats and on , into row and seat, and the seats
        // are joined with tab-bar-tab.
        assertEquals("3排5座\t|\t3排6座", ticket.findViewById<TextView>(R.id.seatTv).text.toString())
        // Spaces are removed before the check, so any grouping of the code by spaces does not
        // matter.
        assertTrue(ticket.findViewById<TextView>(R.id.movieTicketCodeTv).text.toString().replace(" ", "").contains("TC2026"))
        assertEquals(View.VISIBLE, ticket.findViewById<View>(R.id.telShopTv).visibility)
    }
}
