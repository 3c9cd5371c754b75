/*
 * Shows a vertical list of four numbered guide steps, each pairing a heading with a tip from
 * string resources, and opens SoundCustomActivity with type 2 when the layout's click handler
 * fires. onCreateView inflates the layout, binds it and attaches a ClickProxy for data binding.
 * onViewCreated then gives the RecyclerView its layout manager and adapter and fills it from
 * getGuide1. The screen title is set separately in initData.
 */
package com.project.soundcustomlib.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.project.baselibrary.base.BaseFragment
import com.project.soundcustomlib.R
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.adapter.SoundCopyGuideAdapter
import com.project.soundcustomlib.databinding.FragmentCopyGuideBinding
import com.project.soundcustomlib.model.GuideModel

class SoundCopyGuideFragment : BaseFragment() {
    /**
     * Set in onCreateView; every later use goes through safe calls, so a missing binding skips the
     * step instead of throwing.
     */
    private var binding: FragmentCopyGuideBinding? = null
    private var adapter: SoundCopyGuideAdapter? = null

    override fun initData() {
        setTitle(getString(R.string.copy_voice))
    }

    override fun getResourceId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the view is not attached to the container here; bind
        // wraps that detached tree.
        binding = FragmentCopyGuideBinding.bind(inflater.inflate(R.layout.fragment_copy_guide, null))
        // Exposes custom() to the layout's data-binding click expression.
        binding?.click = ClickProxy()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        // Every row uses the copy_guide_item1 layout.
        adapter = SoundCopyGuideAdapter(R.layout.copy_guide_item1)
        binding?.recyclerView?.adapter = adapter

        // Runs on each view creation, adding the four models to the fresh adapter in list order.
        adapter?.addData(getGuide1())
    }

    /**
     * List order is display order: step one through step four, each heading matched with the tip
     * string of the same number.
     */
    private fun getGuide1(): List<GuideModel> {
        val remind1 = getString(R.string.first)
        val remindTip1 = getString(R.string.first_tip)
        val remind2 = getString(R.string.second)
        val remindTip2 = getString(R.string.second_tip)
        val remind3 = getString(R.string.thirth)
        val remindTip3 = getString(R.string.thirth_tip)
        val remind4 = getString(R.string.forth)
        val remindTip4 = getString(R.string.forth_tip)
        val model1 = GuideModel(remind1, remindTip1)

        val model2 = GuideModel(remind2, remindTip2)
        val model3 = GuideModel(remind3, remindTip3)
        val mode4 = GuideModel(remind4, remindTip4)
        return listOf(model1, model2, model3, mode4)
    }

    inner class ClickProxy {
        fun custom() {
            val intent = Intent(requireContext(), SoundCustomActivity::class.java)
            // Passes type 2, while SoundCopyGuideFragment2 passes 1 for its recording path.
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }

}
