/*
 * Fills this LinearLayout with one inflated food_item_view per OrderShopModel. setData clears the
 * old rows and adds at most three of them unless expanded. createView binds each row's product
 * name, quantity and price, and the price shows a shrunk currency mark through SpannableUtils.
 */
package com.project.o2omodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.project.o2omodule.model.OrderShopModel
import com.project.o2omodule.util.SpannableUtils

class FoodListLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * @param list 数据
     * @param isExpend 是否展开
     */
    fun setData(list: List<OrderShopModel>, isExpend: Boolean = false) {
        // Clearing first means repeated calls replace the rows instead of appending to them.
        removeAllViews()
        val listSize = list.size
        // With five items, collapsed shows 3 and expanded shows 5. With two items, both modes show
        // 2.
        val dataSize = if (listSize > 3) 3 else listSize
        val size = if (isExpend) listSize else dataSize
        for (index in 0 until size) {
            addView(createView(list[index]))
        }
    }


    private fun createView(value: OrderShopModel): View {
        // The view is not attached here (attachToRoot is false), but this parent still supplies
        // its layout params. setData then attaches it with addView.
        val view =
            LayoutInflater.from(context).inflate(
                com.project.o2omodule.R.layout.food_item_view,
                this, false
            )
        val priceTv = view.findViewById<TextView>(com.project.o2omodule.R.id.priceTv)
        val numTv = view.findViewById<TextView>(com.project.o2omodule.R.id.numTv)
        val productNameTv = view.findViewById<TextView>(com.project.o2omodule.R.id.productNameTv)
        SpannableUtils.setValueToTextView(numTv, "5", "X")
        productNameTv.text = value.productName
        numTv.text = "X${value.quantity}"
        // The price is shown as the default "¥" mark followed by unitPrice, with the mark at 10sp.
        SpannableUtils.setValueToTextView(priceTv, value.unitPrice.toString())
        return view
    }


}
