/*
 * Shows one order's details, looked up by the orderId extra. setData checks the id and builds the
 * presenter, and lazyData asks the presenter for the detail with the saved token, passing
 * getOrderDetailModel as the callback. That callback fills the bound views, stores the shop and
 * courier numbers and the item list, and may start a payment countdown. initEvent wires the back
 * button, the expand/collapse toggle and two call buttons that share one tip dialog. The running
 * countdown is kept so onDestroy can cancel it.
 */
package com.project.o2omodule.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.o2omodule.MyCountDown
import com.project.o2omodule.R
import com.project.o2omodule.databinding.O2oOrderDetailsActivityBinding
import com.project.o2omodule.model.OrderDetailModel
import com.project.o2omodule.model.OrderShopModel
import com.project.o2omodule.presenter.O2OOrderPresenter
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.util.SpannableUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OrderDetailsActivity : CompBaseActivity() {

    private var binding: O2oOrderDetailsActivityBinding? = null
    /**
     * Item list from the latest detail response, null until it arrives; read by both the expand
     * toggle and handlerFoodLayout.
     */
    private var shopModel: List<OrderShopModel>? = null
    private var isExpend = false
    private var orderId = -1
    /**
     * Assigned only in setData after a valid orderId, so lazyData must not run before that or it
     * throws.
     */
    private lateinit var o2oPresent: O2OOrderPresenter
    private var tempCountDown: MyCountDown? = null;
    /**
     * Lazy, so both call buttons reuse one dialog; each click overwrites its text and click
     * handler before showing it.
     */
    private val showTipDialog: ShowTipDialog by lazy {
        ShowTipDialog(this)
    }

    // 店铺电话号码
    var shopContact: String = ""

    // 配送员电话号码
    var deliveryManContact: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.o2o_order_details_activity)
        setData()
    }

    override fun initData() {
    }

    private fun setData() {
        setStatusBarTransparent(true)
        val detailsTopRl = findViewById<View>(R.id.topRL)
        setTopPadding(detailsTopRl) // 需要为顶部的layout设置PaddingTop
        binding?.topRl?.topTitleTv?.setText(R.string.user_order)

        orderId = intent.getIntExtra("orderId", -1)

        // A missing extra keeps the default -1, and the activity closes before any presenter is
        // created.
        if (orderId == -1) {
            finish()
            return
        }

        o2oPresent = O2OOrderPresenter(this, this)
    }

    override fun lazyData() {
        MainScope().launch {
            val token = SPUtil.getToken(applicationContext)
            // Without a token no request is made and the screen keeps its layout defaults.
            if (token != null) {
                o2oPresent.getOrderDetail(token, orderId, ::getOrderDetailModel)
            }
        }
    }

    override fun initEvent() {
        binding?.topRl?.topLeftIv?.viewOnClick {
            finish()
        }

        binding?.isExpendLl?.viewOnClick {
            // Example: going from collapsed to expanded passes true to foodLayout, switches the
            // text to the retract string and turns the arrow 180 degrees.
            isExpend = !isExpend
            shopModel?.let {
                binding?.foodLayout?.setData(it, isExpend)
            }
            binding?.isExpendTv?.text =
                resources.getText(if (isExpend) R.string.user_order_detail_retract else R.string.user_order_detail_more)

            binding?.isExpendIv?.rotation = if (isExpend) 180f else 0f

        }

        // 点击联系商铺
        binding?.telShopTv?.viewOnClick {
            showTipDialog.setDialogStyle(
                resources.getString(R.string.user_order_detail_tips_title),
                resources.getString(R.string.user_order_detail_tips_shop)
            )
            // The number is dialed only when the dialog reports true.
            showTipDialog.setClickEvent {
                if (it) {
                    callTel(shopContact)
                }
            }
            showTipDialog.showDialog()
        }

        // 点击联系配送员
        binding?.telDisTv?.viewOnClick {
            showTipDialog.setDialogStyle(
                resources.getString(R.string.user_order_detail_tips_title),
                resources.getString(R.string.user_order_detail_tips_distributor)
            )
            showTipDialog.setClickEvent {
                if (it) {
                    callTel(deliveryManContact)
                }
            }
            showTipDialog.showDialog()
        }

    }

    fun callTel(phoneNum: String) {
        try {
            // Only the part before the first slash is dialed, so "123/456" becomes "123".
            // ACTION_DIAL opens the dialer with the number filled in without placing the call; any
            // exception is printed and ignored.
            var real = if (phoneNum.contains("/")) {
                phoneNum.split("/")[0]
            } else {
                phoneNum
            }

            var intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + real)
            startActivity(intent);

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null itemModel changes nothing; a null order skips the field updates but still refreshes
     * the item list.
     */
    fun getOrderDetailModel(itemModel: OrderDetailModel.InnerOrderDtModel?) {
        itemModel?.order?.let {
            // The !! throws if binding is null here.
            SpannableUtils.setValueToTextView(binding?.packedTv!!, it.packingFee.toString())
            SpannableUtils.setValueToTextView(binding?.deliveryTv!!, it.expFee.toString())
            SpannableUtils.setValueToTextView(binding?.totalPayTv!!, it.totalPrice.toString())
            SpannableUtils.setValueToTextView(
                binding?.discountsTv!!,
                startValue = "(优惠",
                endValue = "${it.promotionAmount})"
            )

            binding?.orderNumTv?.text = it.orderCode
            binding?.addressTv?.text = it.deliveryAddress
            binding?.userNameTv?.text = "${it.contact}   ${it.contactPhone}"
            binding?.deliveryTimeTv?.text = it.deliveryTime
            binding?.orderTimeTv?.text =
                DateUtils.formatDate(this, it.orderTime, "yyyy/MM/dd HH:mm:ss", false)

            // Dashes in the delivery date are replaced with slashes.
            binding?.deliveryDateTv?.text = "${it.deliveryDate.replace("-", "/")}"

            handlerPayStatus(it.orderState, it.payTimeout)

            // 设置店铺的联系方式
            binding?.telShopTv?.apply {
                // A null or empty number hides the button; a non-null value is stored even when
                // empty, replacing any earlier number.
                val mShopContact = it.shopContact
                visibility =
                    if (mShopContact != null) {
                        shopContact = mShopContact
                        if (!mShopContact.isNullOrEmpty()) {
                            View.VISIBLE;
                        } else{
                             View.GONE;
                        }
                    } else View.GONE;
            }
            // 设置配送员的联系方式
            binding?.telDisTv?.apply {
                var mDeliveryManContact = it.deliveryManContact;
                // Same rule as the shop contact, applied to the courier number.
                visibility = if(mDeliveryManContact!=null){
                     deliveryManContact = mDeliveryManContact;

                    if (!mDeliveryManContact.isNullOrEmpty()){
                        View.VISIBLE;
                    }  else{
                        View.GONE;
                    }
                } else
                     View.GONE;
            }
        }
        if (itemModel != null) {
            shopModel = itemModel.orderItem
            handlerFoodLayout()
        }
    }

    /**
     * 处理刷餐列表布局
     */
    private fun handlerFoodLayout() {

        // More than two items shows the expand text: 3 items show it, 2 hide it.
        var itemSize = shopModel?.size ?: 0

        binding?.isExpendTv?.visibility = if (itemSize > 2) View.VISIBLE
        else View.GONE

        shopModel?.let {
            binding?.foodLayout?.setData(it)
        }
    }

    /**
     * Defaults to showing the label, as used when a countdown starts.
     */
    private fun showPayStatusLab(show: Boolean = true) {
        binding?.payStatusLabIv?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun handlerPayStatus(orderStatus: Int, payTimeout: Long) {
        // payTimeout is compared with the current epoch milliseconds. With 5000 ms left a
        // countdown starts; with 800 ms left state 103 is shown at once.
        if (orderStatus == 101) {
            val timeOut = payTimeout - System.currentTimeMillis()
            Log.e("${MyCountDown.getFormatTime(timeOut)}    时间差 ")

            // 判断订单是否已经超时
            if (timeOut > 1000) {
                // The countdown writes into payStatusTv and reports back through onComplete and
                // getTickMsg.
                tempCountDown =
                    MyCountDown(binding?.payStatusTv!!, timeOut, onComplete = ::onComplete, getTickMsg = ::getTickMsg)
                showPayStatusLab()
                tempCountDown?.start()

            } else {
                ProvideData.setTextValue(binding?.payStatusTv!!, 103);
            }
        } else {
            ProvideData.setTextValue(binding?.payStatusTv!!, orderStatus);
        }
    }

    /**
     * Runs when the countdown ends: hides the label and remaining-time text and writes state 103
     * into the given view.
     */
    fun onComplete(tv: TextView) {
        showPayStatusLab(false)
        binding?.countDownTimeTv?.visibility = View.GONE
        ProvideData.setTextValue(tv, 103)
    }

    fun getTickMsg(tv: TextView, millisUntilFinished: Long) {
        // Shows the remaining milliseconds formatted by MyCountDown.
        binding?.countDownTimeTv?.text = "${MyCountDown.getFormatTime(millisUntilFinished)}"
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from writing into views of a
        // destroyed activity.
        tempCountDown?.let {
            it.cancel();
        }

        super.onDestroy()
    }

    override fun getResourceId(): Int {
        // The layout is set in onCreate through data binding instead.
        return 0
    }
}
