package com.project.home.debug

import android.app.Application

/**
 * Application subclass whose onCreate only calls the superclass.
 */
class HomeApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
