/*
 * Response body for an order detail: the order and its item lines.
 */
package com.project.o2omodule.model

import com.project.dslnetlibrary.HttpBaseModel

class OrderDetailModel : HttpBaseModel() {

    var data: InnerOrderDtModel? = null

    class InnerOrderDtModel {
        var order: OrderItemModel? = null//该商品所属的订单
        var orderItem: List<OrderShopModel>? = null//订单具体明细
    }
}
