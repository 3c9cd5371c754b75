/*
 * Response body for a page of orders together with the page count.
 */
package com.project.o2omodule.model

import com.project.dslnetlibrary.HttpBaseModel

class OrderListModel : HttpBaseModel() {

    var data: InnerOrderModel? = null

    class InnerOrderModel {
        var pageCount: Int? = null
        var orders: List<OrderItemModel>? = null
    }


}
