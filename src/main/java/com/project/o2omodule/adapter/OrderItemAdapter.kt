/*
 * Binds order rows and, for unpaid orders in state 101, runs a live payment countdown in the
 * status TextView. Each running MyCountDown is stored under its TextView's hash code, so rebinding
 * a recycled row first cancels the timer left on that view. When a timer finishes, the status
 * switches to state 103. cancelAllCountDown stops every stored timer and empties the map.
 */
package com.project.o2omodule.adapter

import android.util.SparseArray
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.o2omodule.MyCountDown
import com.project.o2omodule.R
import com.project.o2omodule.model.OrderItemModel
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.util.SpannableUtils

class OrderItemAdapter : BaseQuickAdapter<OrderItemModel, BaseViewHolder>(R.layout.o2o_order_item_adapter), LoadMoreModule{

    /**
     * Maps a status TextView's hash code to the timer currently writing into it.
     */
    private val sparseArray by lazy { SparseArray<MyCountDown>() }

    fun cancelAllCountDown(){
        val size = sparseArray.size()
        for(index in 0 until size){
            val countDown = sparseArray.valueAt(index)
            countDown?.cancel()
        }
        sparseArray.clear()
    }

    override fun convert(helper: BaseViewHolder, item: OrderItemModel) {
        val payStatusTv = helper.getView<TextView>(R.id.payStatusTv)
        handlerOrderState(payStatusTv,item)

        helper.getView<TextView>(R.id.shopNameTv).text = item.shopName
        helper.getView<TextView>(R.id.foodNameTv).text = item.orderDesc
        val time = DateUtils.formatDate(context, item.orderTime, "yyyy/MM/dd HH:mm:ss",false)
        helper.getView<TextView>(R.id.orderTimeTv).text = time
        val orderMoneyTv = helper.getView<TextView>(R.id.orderMoneyTv)
        SpannableUtils.setValueToTextView(orderMoneyTv,"${item.totalPrice}")
    }

    private fun handlerOrderState(payStatusTv: TextView,item: OrderItemModel) {
        val hashCode = payStatusTv.hashCode()
        val countDown = sparseArray.get(hashCode)
        // The old timer is cancelled before either branch runs, so an earlier order's timer cannot
        // overwrite the text for the new item.
        countDown?.cancel()
        if(item.orderState == 101){
            // Milliseconds left to pay. For example, a payTimeout ten minutes ahead gives 600000,
            // formatted as 10:00.
            val diff = item.payTimeout - System.currentTimeMillis()
            Log.e("${MyCountDown.getFormatTime(diff)}    时间差 ")
            // One second or less remaining is treated as expired: state 103 is shown at once and
            // no timer is started.
            if(diff > 1000){
                val myCountDown = MyCountDown(payStatusTv,diff,onComplete = ::onComplete,getTickMsg = ::getTickMsg)
                myCountDown.start()
                sparseArray.put(hashCode, myCountDown)
                payStatusTv.setTextColor(payStatusTv.resources.getColor(R.color.color_e50000))
            }else{
                ProvideData.setTextValue(payStatusTv, 103)
                sparseArray.delete(hashCode)
            }
        }else{
            ProvideData.setTextValue(payStatusTv,item.orderState)
        }
    }

    private fun onComplete(textView: TextView){
        ProvideData.setTextValue(textView, 103)
    }

    /**
     * Each tick prefixes the remaining mm:ss with a localized label.
     */
    private fun getTickMsg(textView: TextView,millisUntilFinished: Long){
        val str = textView.resources.getString(R.string.user_order_state_pay_time_ios)
        textView.text = "$str ${MyCountDown.getFormatTime(millisUntilFinished)}"
    }
}
