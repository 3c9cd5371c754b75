/*
 * Holds app-wide LiveData flags and values that screens sharing this ViewModel observe and post
 * to.
 */
package com.project.baselibrary.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.HashMap

class ShareViewModel : ViewModel() {

    val logout = MutableLiveData<Boolean>()
    /**
     * The JVM getter is renamed so it does not clash with the isSwitchVersion() function, which
     * returns the same LiveData.
     */
    @get:JvmName("switchVersion")
    val isSwitchVersion = MutableLiveData<Boolean>()
    fun isSwitchVersion() = isSwitchVersion
    val forceLogout = MutableLiveData<Boolean>()
    val signOut = MutableLiveData<Boolean>()
    val binded = MutableLiveData<Boolean>()

    val isBlePair = MutableLiveData<Boolean>()
    val keyboardVisible = MutableLiveData<Boolean>()
    val keyboardHeight = MutableLiveData<Int>()
    val backToPreActivity = MutableLiveData<HashMap<String, String>>()
    val hasSerialNum = MutableLiveData<Boolean>()
}
