/*
 * Application subclass whose onCreate adds nothing beyond the platform's own startup.
 */
package com.project.mine.debug

import android.app.Application

/**
 * 调试状态的Application
 */
class MineApp : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
