/*
 * Shows the details of one movie ticket order, identified by the integer "orderId" extra. onCreate
 * inflates the data-bound layout, and setData closes the screen when no id is present or otherwise
 * creates the presenter. lazyData asks that presenter for the order detail using the stored token,
 * and the result goes to getOrderDetailModel, which fills the views. The theatre contact stored
 * there in shopContact is the number the call button dials after the user confirms in the tip
 * dialog.
 */
package com.project.o2omodule.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.project.bitmaplibrary.GlideImageLoader
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.o2omodule.R
import com.project.o2omodule.databinding.O2oMovieDetailsActivityBinding
import com.project.o2omodule.model.MovieDetailModel
import com.project.o2omodule.presenter.O2OMoviePresenter
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.util.SpannableUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MovieDetailsActivity : CompBaseActivity() {

    private var binding: O2oMovieDetailsActivityBinding? = null

    /**
     * Evaluated once, on first access; the safe cast gives null when the extra is missing or is
     * not an Int, and setData treats null as a reason to finish.
     */
    internal val orderId by lazy {
        intent?.extras?.get("orderId") as? Int
    }

    /**
     * Assigned only in setData, after orderId has been checked, so lazyData depends on setData
     * having run first.
     */
    lateinit var o2oPresent: O2OMoviePresenter

    private val showTipDialog: ShowTipDialog by lazy {
        ShowTipDialog(this)
    }

    /**
     * Empty until getOrderDetailModel copies the theatre contact into it.
     */
    var shopContact: String = ""

    /**
     * Returns 0 because onCreate sets the content view itself through data binding.
     */
    override fun getResourceId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<O2oMovieDetailsActivityBinding>(this, R.layout.o2o_movie_details_activity)
        setData()
    }

    private fun setData() {
        setStatusBarTransparent(true)
        val topRl = findViewById<View>(R.id.topRL)
        setTopPadding(topRl)
        binding?.topRl?.topTitleTv?.setText(R.string.user_service_movie)
        // Without an order id there is nothing to load, so the screen closes and setData returns
        // before the presenter is created.
        orderId ?: run {
            finish()
            return
        }
        o2oPresent = O2OMoviePresenter(this, this)
    }

    override fun initData() {

    }

    override fun lazyData() {
        // When no token is stored, no request is made and the views keep their layout defaults.
        val accessToken = SPUtil.getToken(applicationContext)
        MainScope().launch {
            accessToken?.let {
                o2oPresent.getMovieDetail(accessToken, orderId!!) {
                    getOrderDetailModel(it)
                }
            }
        }
    }

    override fun initEvent() {
        binding?.topRl?.topLeftIv?.viewOnClick { finish() }
        binding?.telShopTv?.viewOnClick {
            showTipDialog.setDialogStyle(
                    resources.getString(R.string.user_order_detail_tips_title),
                    resources.getString(R.string.user_order_detail_tips_shop)
            )
            // callTel runs only when the dialog's click callback reports true.
            showTipDialog.setClickEvent {
                if (it) {
                    callTel(shopContact)
                }
            }
            showTipDialog.showDialog()
        }
    }

    /**
     * Only the part before the first "/" is dialed, e.g. "010-1234/010-5678" dials "010-1234".
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, and any
     * exception from starting it is printed and ignored.
     */
    fun callTel(phoneNum: String) {
        try {
            val tel: String = if (phoneNum.contains("/")) {
                val telArr = phoneNum.split("/")
                telArr[0]
            } else {
                phoneNum
            }
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$tel")
            intent.data = data
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getOrderDetailModel(itemModel: MovieDetailModel.InnerModel?) {
        // A null model or a null order returns early and leaves every view unchanged.
        val order = itemModel?.order ?: return
        binding?.movieAddressShopTv?.setText(order.theatre)
        // The call button is hidden when the contact is null or empty, so the dialog and callTel
        // are reached only with a non-empty number.
        binding?.telShopTv?.visibility = if (order.theatreContact != null) {
            shopContact = order.theatreContact
            if (shopContact.isEmpty()) View.GONE else View.VISIBLE
        } else View.GONE
        binding?.addressOrderTv?.setText(order.theatreAddress)
        SpannableUtils.setValueToTextView(binding?.orderTotalPriceTv!!, order.orderTotalPrice.toString())
        binding?.phoneTv?.setText(order.contactPhone + resources.getString(R.string.user_service_movie_detail_phone_tips))
        binding?.orderNumTv?.setText(order.orderCode)
        binding?.orderTimeTv?.setText(DateUtils.getDate(order.orderTime, "yyyy/MM/dd HH:mm:ss"))
        binding?.movieNumTv?.setText(resources.getString(R.string.user_service_movie_detail_num_android, order.quantity.toString()))
        binding?.movieNameTv?.setText(order.filmName)
        binding?.movieNumLabTv?.setText("x" + order.quantity)
        binding?.movieTimeTv?.setText(order.filmDuration + "/" + order.filmLanguage + "/" + order.filmVersion)
        binding?.movieAddressTv?.setText(order.theatre.toString())
        binding?.moviePlayTimeTv?.setText(DateUtils.showMovieTime(this, order.filmBeginTime, order.filmEndTime))
        binding?.hallNameTv?.setText(order.hallName)
        val imgUrl = order.postImg
        GlideImageLoader.loadImage(imgUrl, binding?.movieImgIv)
        val ticketSeat = order.ticketSeat
        val showSeat = SpannableUtils.handlerTickerSeat(ticketSeat)
        binding?.seatTv?.setText(showSeat)
        val movieTicketCodeTv = binding?.movieTicketCodeTv
        movieTicketCodeTv?.run {
            ProvideData.setTextValue(movieTicketCodeTv, order.ticketStatus, order.ticketCode, true)
            // Status 143: grey, struck-through ticket code
            if (order.ticketStatus == 143) {
                movieTicketCodeTv.setBackgroundResource(R.drawable.movie_address_line_max_bg)
                movieTicketCodeTv.setTextColor(movieTicketCodeTv.resources.getColor(com.project.citypickerlibrary.R.color.color_999999))
                // Assigning flags rather than or-ing them leaves strike-through as the only paint
                // flag set.
                movieTicketCodeTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

}
