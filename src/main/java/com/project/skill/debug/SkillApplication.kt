/*
 * Application entry point; onCreate only defers to the platform implementation.
 */
package com.project.skill.debug

import android.app.Application

class SkillApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
