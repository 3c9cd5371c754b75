/*
 * Shows one figure card by switching views through a binding to the layout inflated into this
 * frame. The card has three states: an add slot when there is no model, a refresh state, and a
 * named card whose PNG preview is loaded from local storage on the main coroutine scope. A figure
 * with customized == 1 gets white title text on a background image and a different label icon.
 * When the bounds change, onLayout resizes both image views from the root layout's minimum width
 * and measured height.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.project.bitmaplibrary.GlideImageLoader
import com.project.u3dmodule.R
import com.project.u3dmodule.databinding.AdapterFfManagerItemBinding
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ViewLayoutManager
import com.project.u3dmodule.model.CustomFigureModel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ManagerViewHolder : FrameLayout {
    private var binding: AdapterFfManagerItemBinding? = null
    /**
     * Coroutines launched here run on the main dispatcher, so the preview load below touches views
     * on the UI thread.
     */
    private val mainScope = MainScope()
    /**
     * -1 marks a holder that was never bound; the first setData stores its index, and later calls
     * keep that value.
     */
    var position = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun getViewSize() {

    }

    /**
     * Runs for whichever constructor is used, after the View superclass constructor, so every
     * instance gets the inflated layout and its binding.
     */
    init {
        // Inflating with this as root attaches the layout to the holder; the binding takes the
        // layout's own root (a RelativeLayout), the holder's only child.
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_manager_item, this)
        binding = AdapterFfManagerItemBinding.bind(getChildAt(0))
    }

    fun setData(menuModel: CustomFigureModel?, index: Int) {
        if (position == -1) {
            position = index
            getViewSize()
        }
        // Reset the title styling first, since only the customized branch sets it and a reused
        // holder would otherwise keep the white text and background image.
        binding?.adFfColorTitleLl?.background = null
        binding?.adFfColorTitleTv?.setTextColor(resources.getColor(R.color.color_000000))
        // A null model stands for the add slot, so only the add area stays visible.
        if (menuModel == null) {
            binding?.adFfColorAddRl?.visibility = View.VISIBLE
            binding?.adFfColorTitleLl?.visibility = View.GONE
            binding?.adFfColorRefreshTv?.visibility = View.GONE
            binding?.icFfColorTitleLbIv?.visibility = View.GONE
        } else {
            binding?.adFfColorTitleLl?.visibility = View.VISIBLE
            if (menuModel.customized == 1) {
                binding?.adFfColorLabelIv?.visibility = View.GONE
                binding?.icFfColorTitleLbIv?.visibility = View.VISIBLE
                binding?.adFfColorTitleTv?.setTextColor(resources.getColor(R.color.color_white))
                binding?.adFfColorTitleLl?.setBackgroundResource(R.mipmap.ic_ff_title_bg)
            } else {
                binding?.adFfColorLabelIv?.visibility = View.VISIBLE
                binding?.icFfColorTitleLbIv?.visibility = View.GONE
            }
            // statusDone == -1 shows the refresh view with the name and loads no preview; any
            // other value shows the name and loads the saved image.
            if (menuModel.statusDone == -1) {
                binding?.adFfColorAddRl?.visibility = View.GONE
                binding?.adFfColorTitleTv?.text = menuModel.name
                binding?.adFfColorRefreshTv?.visibility = View.VISIBLE
            } else {
                binding?.adFfColorRefreshTv?.visibility = View.GONE
                binding?.adFfColorAddRl?.visibility = View.GONE
                binding?.adFfColorTitleTv?.text = menuModel.name

                // Load the saved preview image of this figure from local storage
                mainScope.launch {
                    // A figure not yet downloaded has no file name, hence no preview.
                    menuModel.timestampFileName ?: return@launch
                    // For a timestampFileName of "abc", the file name passed is "abc.png".
                    val filePath =
                        ManagerParseFile.getBitmapFilePath(
                            context,
                            menuModel.timestampFileName,
                            "${menuModel.timestampFileName}.png"
                        )
                    GlideImageLoader.loadBitmapByLocal(binding?.adFfMgIv!!, filePath)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only when this view's bounds change: setting layoutParams requests another layout,
        // and a pass with unchanged bounds reports changed as false, so this block does not
        // repeat.
        if (changed) {
            // Both image views get the size ViewLayoutManager derives from the root layout's
            // minimum width and measured height; the casts need each view to sit directly in a
            // RelativeLayout.
            var layoutParams = binding?.adFfMgIv?.layoutParams as RelativeLayout.LayoutParams
            var size = ViewLayoutManager.getRealSizeLayoutParam(
                binding?.adFfRootRl?.minimumWidth!!,
                binding?.adFfRootRl?.measuredHeight!!,
                context
            )
            layoutParams.width = size.first
            layoutParams.height = size.second
            binding?.adFfMgIv?.layoutParams = layoutParams


            layoutParams = binding?.adFfTempIv?.layoutParams as RelativeLayout.LayoutParams
            size = ViewLayoutManager.getRealSizeLayoutParam(
                binding?.adFfRootRl?.minimumWidth!!,
                binding?.adFfRootRl?.measuredHeight!!,
                context
            )
            layoutParams.width = size.first
            layoutParams.height = size.second
            binding?.adFfTempIv?.layoutParams = layoutParams
        }
    }
}
