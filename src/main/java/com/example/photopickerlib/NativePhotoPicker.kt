package com.example.photopickerlib

import android.app.Activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.project.mine.GlideEngine

import java.lang.ref.WeakReference

/**
 * The system picker's launcher is registered on first use, not when the callers build this (after
 * the fragment's onCreate, when registering throws).
 */
class NativePhotoPicker(context: Fragment) : IPhotoPicker {
    // Registers a photo picker activity launcher in multi-select mode, up to 3 items.
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> by lazy {
        context.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
            // Callback is invoked after the user selects media items or closes the photo picker.
            if (uris != null) {
                LogUtils.d("返回结果： ${uris.toString()}")
            }
        }
    }

    /**
     * Opens the EasyPhotos album with request code 101, the same code capture uses; max caps how
     * many items can be picked.
     */
    override fun select(context: Fragment, max: Int, authority: String) {
        val weader = WeakReference(context)
        val activity : FragmentActivity? = context.activity

        // Opens the EasyPhotos album, allowing up to max selected items.
        EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance()!!)
            .setCount(max)
            .start(101)

    }

    override fun capture(activity: Activity, authority: String) {
        // The FileProvider authority is passed so the camera app can write its output file.
        EasyPhotos.createCamera(WeakReference(activity).get(), true).setFileProviderAuthority(authority).start(101)
    }
}
