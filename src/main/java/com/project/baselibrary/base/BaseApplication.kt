/*
 * Application acting as a ViewModelStoreOwner so view models can outlive single activities.
 * getAppViewModelProvider builds a provider over this application's viewModelStore with one
 * AndroidViewModelFactory. That factory is made on the first request and reused, so a given view
 * model class yields one shared instance app-wide.
 */
package com.project.baselibrary.base

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApplication : Application(), ViewModelStoreOwner {


    private var appViewModelStore: ViewModelStore? = null

    private var mFactory: ViewModelProvider.Factory? = null


    override fun onCreate() {
        super.onCreate()

        appViewModelStore = ViewModelStore()
    }



    // lifecycle 2.6's ViewModelStoreOwner is a Kotlin interface with a viewModelStore property.
    override val viewModelStore = ViewModelStore()


    fun getAppViewModelProvider(activity:Activity): ViewModelProvider {
        return ViewModelProvider(
            activity.applicationContext as BaseApplication,
            (activity.applicationContext as BaseApplication).getAppFactory(activity)!!
        )
    }

    /**
     * Cached in mFactory, so only the first call builds the factory and later calls reuse it.
     */
    private fun getAppFactory(activity: Activity): ViewModelProvider.Factory? {
        val application = checkApplication(activity)
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return mFactory
    }


    /**
     * Throws IllegalStateException when the activity has no application yet, which happens before
     * it is attached.
     */
    private fun checkApplication(activity: Activity): Application {

        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }


}
