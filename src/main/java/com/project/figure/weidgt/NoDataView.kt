/*
 * Frame layout that inflates the no-data layout and forwards taps on the whole view to onClick.
 * Only the context-and-attributes constructor calls initView, so the context-only constructor
 * produces an empty view with no click handling.
 */
package com.project.figure.weidgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.project.componentlibrary.event.viewOnClick
import com.project.figure.R
import com.project.figure.databinding.FigureNoDataBinding

class NoDataView : FrameLayout {

    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet){
        initView()
    }

    constructor(context: Context):super(context)

    private var binding: FigureNoDataBinding?=null

    var onClick:(()->Unit)?=null

    private fun initView(){
        val v=LayoutInflater.from(context).inflate(R.layout.figure_no_data,null)
        binding= FigureNoDataBinding.bind(v)
        addView(v)
        // onClick is read when the tap happens, so the host can assign it after construction.
        viewOnClick(this){
            onClick?.invoke()
        }
    }
}
