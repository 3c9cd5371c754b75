/*
 * Two-image gender toggle. Each constructor inflates the same layout into this LinearLayout, binds
 * it and wires the female and male images to a private switch routine. That routine ignores a tap
 * on the gender already selected. Otherwise it resizes both images so the chosen one is 100 px and
 * the other 60 px, stores the choice, then passes "1" or "2" to the public switch callback. The
 * selection starts as FEMALE, but the images keep their layout sizes until the first change.
 */
package com.project.figure.weidgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.project.figure.R
import com.project.figure.databinding.FigureSwitchGenderItemBinding

class GenderSwitch : LinearLayout {
    companion object {
        /**
         * These gender codes are sent to the callback, while zoomGenderImg compares against the
         * literals "1" and "2".
         */
        const val MALE = "1"
        const val FEMALE = "2"
    }

    private var binding: FigureSwitchGenderItemBinding? = null
    /**
     * Because the start value is FEMALE, a first tap on female fires no callback and does not
     * resize.
     */
    private var gender = FEMALE
    /**
     * Set by the host, and called only when the selection actually changes.
     */
    var `switch`: ((String) -> Unit)? = null


    constructor(context: Context) : super(context) {
        binding = FigureSwitchGenderItemBinding.bind(
        LayoutInflater.from(getContext()).inflate(R.layout.figure_switch_gender_item, this))

        binding?.female?.setOnClickListener {
            switch(FEMALE)
        }
        binding?.male?.setOnClickListener {
            switch(MALE)
        }
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = FigureSwitchGenderItemBinding.bind(
        LayoutInflater.from(getContext()).inflate(R.layout.figure_switch_gender_item, this))

        binding?.female?.setOnClickListener {
            switch(FEMALE)
        }
        binding?.male?.setOnClickListener {
            switch(MALE)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
    context, attributeSet, i
    ) {
        binding = FigureSwitchGenderItemBinding.bind(
        LayoutInflater.from(getContext()).inflate(R.layout.figure_switch_gender_item, this))

        binding?.female?.setOnClickListener {
            switch(FEMALE)
        }
        binding?.male?.setOnClickListener {
            switch(MALE)
        }
    }


    private fun switch(sex: String) {
        // Returns early on a repeated selection, which skips a needless resize and callback.
        if (sex == gender) return
        zoomGenderImg(sex)
        gender = sex
        // The explicit invoke is required because a plain call by this name resolves to the
        // private function, not to this property.
        switch?.invoke(sex)
    }

    private fun zoomGenderImg(sex: String) {
        if (sex == "1") {
            binding?.female?.apply { zoom(this, 60) }
            binding?.male?.apply {
                zoom(this, 100)
            }
        } else if (sex == "2") {
            binding?.female?.apply { zoom(this, 100) }
            binding?.male?.apply {
                zoom(this, 60)
            }
        }
    }

    private fun zoom(imageView: ImageView, size: Int) {
        val param = imageView.layoutParams
        // Width and height are raw layout values in pixels, so 60 means 60 px, not dp.
        param.width = size
        param.height = size
        // Assigning the params back through the setter makes the view request a new layout.
        imageView.layoutParams = param
    }
}
