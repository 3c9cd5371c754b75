/*
 * Implements the picker interface for album selection and camera capture.
 */
package com.example.photopickerlib

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.project.mine.GlideEngine

import java.lang.ref.WeakReference

class ThirdPhotoPicker : IPhotoPicker {
    override fun select(context: Fragment, max: Int, authority: String) {
        val weader = WeakReference(context)
        // This is null when the fragment is not attached to an activity.
        val activity : FragmentActivity? = context.activity

        EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance()!!)
            .setCount(max)
            .start(101)
    }

    override fun capture(activity: Activity, authority: String) {
        // The authority is set as the FileProvider authority for the camera request; both calls
        // start with request code 101.
        EasyPhotos.createCamera(WeakReference(activity).get(), true).setFileProviderAuthority(authority).start(101)
    }
}
