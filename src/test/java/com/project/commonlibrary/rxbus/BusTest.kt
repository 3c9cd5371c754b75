/*
 * Checks both event buses: RxBus delivers to a consumer registered for one event class under an
 * owner object, and RxNewBus to methods marked @Subscribe. In each case an event of another type
 * is ignored and nothing posted after unregistering arrives. Delivery goes through the main
 * looper, so each test idles it before checking what was received.
 */
package com.project.commonlibrary.rxbus

import android.app.Application
import android.os.Looper
import com.project.eventbuslibrary.RxNewBus
import com.project.eventbuslibrary.ktanno.Subscribe
import com.project.eventbuslibrary.ktanno.ThreadModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Both buses hand an event to a subscriber of its type, and nothing once it has unregistered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusTest {

    @Test
    fun rxBusDeliversUntilUnregistered() {
        val got = mutableListOf<String?>()
        val owner = Any()
        RxBus.getInstance().subscribe(owner, RxInitData::class.java, object : RxConsumer<RxInitData>() {
            override fun handler(t: RxInitData) {
                got.add(t.tip)
            }
        })
        // An event of another class does not reach this consumer.
        RxBus.getInstance().post(RxModel("another type"))
        RxBus.getInstance().post(RxInitData("first"))
        shadowOf(Looper.getMainLooper()).idle()
        // Unregisters everything held under this owner.
        RxBus.getInstance().unRegister(owner)
        RxBus.getInstance().post(RxInitData("second"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first"), got)
    }

    class Subscriber {
        val got = mutableListOf<Any>()

        /**
         * MAIN delivers through the main looper, which the test idles before checking.
         */
        @Subscribe(threadModel = ThreadModel.MAIN)
        fun onRestore(event: RxRestore) {
            got.add(event)
        }
    }

    @Test
    fun rxNewBusDeliversToSubscribeMethodsUntilUnregistered() {
        val subscriber = Subscriber()
        RxNewBus.registerEvent(subscriber)
        val first = RxRestore(true)
        RxNewBus.postEvent(first)
        RxNewBus.postEvent(RxModel(true))
        RxNewBus.unRegisterEvent(subscriber)
        // The idle comes only after unregistering, yet first is still expected: an event posted
        // while registered still arrives, while this one, posted afterwards, does not.
        RxNewBus.postEvent(RxRestore(false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(first), subscriber.got)
    }
}
