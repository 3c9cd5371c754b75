/*
 * Application subclass whose onCreate only calls the superclass and adds no startup work.
 */
package com.project.login.debug

import android.app.Application

class LoginApp : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
