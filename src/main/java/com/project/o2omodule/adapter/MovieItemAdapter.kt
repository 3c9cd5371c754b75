/*
 * Binds movie ticket orders with load-more support: the ticket code text styled by status, the
 * film name, quantity, show time and theatre. An overlay on each row depends on the ticket code
 * and the film's start time.
 */
package com.project.o2omodule.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.commonlibrary.utils.DateUtils
import com.project.o2omodule.R
import com.project.o2omodule.model.MovieSubModel
import com.project.o2omodule.provide.ProvideData

class MovieItemAdapter: BaseQuickAdapter<MovieSubModel, BaseViewHolder>(R.layout.movie_item_adapter), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MovieSubModel) {
        val movieTicketCodeTv = helper.getView<TextView>(R.id.movieTicketCodeTv)
        ProvideData.setTextValue(movieTicketCodeTv,item.ticketStatus,item.ticketCode)
        helper.setText(R.id.movieTicketTitleTv,item.filmName)
        // Quantity is shown with an x prefix, so a quantity of 2 reads x2.
        helper.setText(R.id.movieTicketNumTv,"x${item.quantity}")
        val time = DateUtils.showMovieTime(context,item.filmBeginTime,item.filmEndTime)
        helper.setText(R.id.movieTicketTimeTv,time)
        helper.setText(R.id.movieAddressLabTv,item.theatre)

        // The overPlayRl is hidden for tickets without a code.
        if(item.ticketCode.isNullOrEmpty()){
            helper.setVisible(R.id.overPlayRl,false)
        }else{
            // When a code is present, the overlay's visibility is exactly the boolean
            // DateUtils.isTimeOut returns for the start time.
            val overTime = DateUtils.isTimeOut(item.filmBeginTime)
            helper.setVisible(R.id.overPlayRl,overTime)
        }
    }
}
