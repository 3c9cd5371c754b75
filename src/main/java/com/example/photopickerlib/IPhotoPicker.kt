/*
 * Declares how to start a limited image selection and a camera capture.
 */
package com.example.photopickerlib

import android.app.Activity

import androidx.fragment.app.Fragment

interface IPhotoPicker {
    fun select(context: Fragment, max: Int, authority: String)
    fun capture(activity: Activity, authority: String)
}
