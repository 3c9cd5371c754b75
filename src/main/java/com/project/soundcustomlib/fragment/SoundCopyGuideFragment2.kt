/*
 * Recording-guide screen that lists four guidance lines and starts recording only after the
 * privacy checkbox is confirmed and audio permission is granted. The start click flows from
 * ClickProxy.custom through checkPrivacy to requestPermission and, on success, to
 * gotoRecordingPage, which opens SoundCustomActivity with type 1. The protocol view's clause link
 * opens a policy page through ARouter. The binding is created in onCreateView and wired to the
 * list and protocol view in onViewCreated.
 */
package com.project.soundcustomlib.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.project.baselibrary.base.BaseFragment
import com.project.commonlibrary.permission.XXPermissionManager
import com.project.soundcustomlib.R
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.adapter.SoundCopyGuideAdapter
import com.project.soundcustomlib.databinding.FragmentCopyGuide2Binding
import com.project.soundcustomlib.model.GuideModel

class SoundCopyGuideFragment2 : BaseFragment() {
    private var binding: FragmentCopyGuide2Binding? = null
    private var adapter: SoundCopyGuideAdapter? = null
    override fun initData() {
        setTitle(getString(R.string.copy_voice_remind))
    }

    override fun getResourceId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the container's layout params are not applied; bind wraps
        // the detached view.
        binding =
            FragmentCopyGuide2Binding.bind(inflater.inflate(R.layout.fragment_copy_guide2, null))
        binding?.click = ClickProxy()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        adapter = SoundCopyGuideAdapter(R.layout.copy_guide_item1)
        binding?.recyclerView?.adapter = adapter

        // The adapter receives four models whose headings are empty and whose tip carries the
        // whole guidance text.
        adapter?.addData(getGuide2())

        // Clicking the clause text in the protocol view opens the policy page instead of starting
        // a recording.
        binding?.protocol?.onClickClause = { lookClause() }
    }

    private fun getGuide2(): List<GuideModel> {
        val remind1 = getString(R.string.recording_guidance1)
        val remind2 = getString(R.string.recording_guidance2)
        val remind3 = getString(R.string.recording_guidance3)
        val remind4 = getString(R.string.recording_guidance4)
        val model1 = GuideModel("", remind1)
        val model2 = GuideModel("", remind2)
        val model3 = GuideModel("", remind3)
        val mode4 = GuideModel("", remind4)
        return listOf(model1, model2, model3, mode4)
    }

    inner class ClickProxy {
        fun custom() {
            // The request starts only when checkPrivacy returns true; otherwise the click does
            // nothing here. The non-null assertion throws if binding or protocol is null.
            if (binding?.protocol?.checkPrivacy()!!) {
                requestPermission()
            }
        }
    }

    private fun lookClause() {
        // Navigates by route path, passing type 8, the policy URL and a localized title for the
        // target page to display.
        ARouter.getInstance().build("/login/LoginActivity")
            .withInt("type", 8)
            .withString("url", "http://policy.example/record_policy.html")
            .withString("title", getString(R.string.record_clause)).navigation()
    }

    private fun requestPermission() {
        // On API 33 and above the request goes through XXPermissionManager, with one lambda for
        // success and one for failure. Below that, the two permissions are requested by name
        // through PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissionManager.requestPermissions(requireContext(),
                { gotoRecordingPage() },
                { toast(R.string.request_record_permission) })
        } else {
            PermissionUtils.permission(
                "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    // Requires more than one granted permission. For example, granted =
                    // [RECORD_AUDIO] has size 1 and only shows the toast, while both permissions
                    // give size 2 and open the recording page.
                    if (granted.size > 1) {
                        gotoRecordingPage()
                    } else {
                        toast(R.string.request_record_permission)
                    }
                }

                override fun onDenied(
                    deniedForever: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    // Any denial, whether permanent or not, gets the same prompt and no
                    // navigation.
                    toast(R.string.request_record_permission)
                }
            }).request()
        }
    }

    private fun gotoRecordingPage() {
        val intent = Intent(requireContext(), SoundCustomActivity::class.java)
        // Type 1 marks the recording path, as opposed to the type 2 sent by
        // SoundCopyGuideFragment.
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    companion object {
        private const val WRITE_EXTERNAL_STORAGE = 1
    }

}
