/*
 * Helpers for driving Robolectric screens from tests. click fires a view's click the way a user
 * would and then drains the main looper. until steps the paused main looper while other threads
 * finish their work. first finds a view of a given type in a view tree.
 */
package support

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Clicks v as a person does (the app's click guard drops clicks 450 ms apart or less), then runs what the click posted. */
fun click(v: View) {
    Thread.sleep(460)
    v.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Runs the main looper, its clock on 100 ms a step, until cond holds, giving the network, IM and IO
 * threads time; fails with "timed out waiting for [what]" after [seconds] (wall clock).
 */
fun until(what: String, seconds: Int = 15, cond: () -> Boolean) {
    // cond is checked before the deadline, so a condition that already holds returns at once. With
    // seconds = 10, each pass sleeps 20 ms, so at most about 500 passes fit and the looper clock
    // moves ahead by up to about 50 s.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!cond()) {
        if (System.currentTimeMillis() >= end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The first view of this type at or below v, depth first. */
fun <V : View> first(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }
