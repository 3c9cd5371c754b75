/*
 * Holds home-screen LiveData for device-add visibility and robot data, and builds a list of
 * display strings.
 */
package com.project.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.errorprone.annotations.Keep
import com.project.baselibrary.vm.UnPeekLiveData
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.home.StringLoad

@Keep
class HomeViewModel : ViewModel() {

    val addDeviceVisible = UnPeekLiveData<Boolean>()

    val robotData = MutableLiveData<RobotDeviceModel>()

    /**
     * Fills the list from StringLoad for indexes 1 through 11, so a non-null context gives eleven
     * entries and a null context gives an empty list.
     */
    fun initList(context: Context?): List<String> {
        val listData = mutableListOf<String>()
        context?.let {
            for (x in 1..11) {
                listData.add(StringLoad.getStringRId(context, x))
            }
        }
        return listData
    }
}
