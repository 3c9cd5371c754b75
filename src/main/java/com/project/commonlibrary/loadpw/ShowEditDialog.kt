/*
 * The binding is inflated at construction, so init can wire both buttons before the lazily built
 * dialog exists. showDialog resets the field and the tip each time, so every opening starts blank,
 * and the save callback stays until it is replaced.
 */
package com.project.commonlibrary.loadpw

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.project.commonlibrary.R
import com.project.commonlibrary.databinding.DialogShowEditBinding
import com.project.commonlibrary.utils.DensityUtil

/**
 * Asks for a name (layout dialog_show_edit): the right button hands the trimmed text to the save
 * click, unless it is empty; the left button closes.
 */
class ShowEditDialog(val context: Context) {

    private val binding = DialogShowEditBinding.inflate(LayoutInflater.from(context))
    private var saveClick: ((String) -> Unit)? = null

    private val dialog: BaseDialog by lazy {
        BaseDialog(context, R.style.bottomPopDialog).apply {
            setContentView(binding.root)
            window?.let { w ->
                w.attributes = w.attributes.apply {
                    gravity = Gravity.CENTER
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The width is 80% of the screen in pixels, e.g. 864 on a screen 1080 px wide.
                    width = (DensityUtil.getWidthInPx(context) * 0.8f).toInt()
                }
            }
        }
    }

    init {
        binding.dialogTipLeftTv.setOnClickListener { dialog.dismiss() }
        binding.dialogTipRightTv.setOnClickListener {
            // Blank input such as "   " trims to empty, so it only shows the tip and keeps the
            // dialog open.
            val name = binding.dialogSaveNameEt.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                binding.dialogSaveTipTv.text = context.getString(R.string.dialog_edit_empty)
                return@setOnClickListener
            }
            // The dialog closes before the callback runs, so the callback finds it already
            // dismissed.
            dialog.dismiss()
            saveClick?.invoke(name)
        }
    }

    fun setSaveClick(click: (String) -> Unit) {
        saveClick = click
    }

    fun showDialog() {
        binding.dialogSaveNameEt.setText("")
        binding.dialogSaveTipTv.text = ""
        if (!dialog.isShowing) dialog.show()
    }
}
