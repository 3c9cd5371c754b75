/*
 * Application subclass whose startup only runs the default Application setup.
 */
package debug.app

import android.app.Application

class MyApplication:Application() {

    override fun onCreate() {
        super.onCreate()

    }

}
