/*
 * Runs the debug seeding once when the process starts, before any activity.
 */
package debug

import android.app.Application

class IssueApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppInit.initData(this)
    }
}
