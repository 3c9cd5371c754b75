/*
 * Checks that both base screen types attach their presenter before initData. A fragment added with
 * commitNow and an activity built with Robolectric's setup each ask the presenter in initData, and
 * it answers only after onAttach has set its service. The activity also records the content view
 * it sees in initData, proving that setContentView in onCreate ran first.
 */
package com.project.baselibrary

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseApplication
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.R
import com.project.commonlibrary.databinding.PwLoadBinding
import com.project.componentlibrary.base.CompBaseMvpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's presenter is attached (its service made) before the screen's first request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PresenterAttachTest {

    /** Like the screens' presenters: the service exists only once onAttach has run. */
    class Presenter : ABasePresenter() {
        /**
         * Null until onAttach runs, so a request made too early returns null.
         */
        private var service: String? = null
        override fun onAttach() {
            super.onAttach()
            service = "service"
        }
        fun request() = service
    }

    class Screen : BaseMvpFragment<Presenter, PwLoadBinding>() {
        /**
         * Starts as "not asked" so the outcomes differ: never called keeps it, called too early or
         * with no presenter gives null, and called in time gives "service".
         */
        var firstRequest: String? = "not asked"
        override fun getResourceId() = R.layout.pw_load
        override fun bindView(view: View) = PwLoadBinding.bind(view)
        /**
         * Both presenter factories return a fresh Presenter, so the test holds whichever one the
         * base class uses.
         */
        override fun getOldPresenter() = Presenter()
        override fun getGptPresenter() = Presenter()
        override fun initData() {
            firstRequest = presenter?.request()
        }
    }

    class ScreenActivity : CompBaseMvpActivity<Presenter>() {
        var content: View? = null
        var seen: View? = null
        var firstRequest: String? = "not asked"
        /**
         * Returns 0; the content is inflated and set by hand in onCreate instead.
         */
        override fun getResourceId() = 0
        override fun getOldPresenter() = Presenter()
        override fun getGptPresenter() = Presenter()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Set after super.onCreate returns; if the base class ran initData inside
            // super.onCreate, seen would stay null and the last assertion would fail.
            content = PwLoadBinding.inflate(layoutInflater).root
            setContentView(content)
        }
        override fun initData() {
            seen = content
            firstRequest = presenter?.request()
        }
        override fun lazyData() {}
        override fun initEvent() {}
    }

    @Test
    fun fragmentPresenterIsAttachedBeforeInitData() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = Screen()
        // commitNow runs the transaction immediately instead of queueing it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Runs anything the base fragment posted to the main looper, in case initData is posted
        // rather than called directly.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("service", screen.firstRequest)
    }

    @Test
    fun activityPresenterIsAttachedAndContentSetBeforeInitData() {
        val screen = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        assertEquals("service", screen.firstRequest)
        assertEquals(screen.content, screen.seen)
    }
}
