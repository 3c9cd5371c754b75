/*
 * A plain mutable record of one order whose fields start at zero, null or, for deliveryDate, an
 * empty string, so it can be filled field by field. totalPrice is stored as given and is not
 * derived from the fee fields.
 */
package com.project.o2omodule.model

/**
 * One service order. Times are epoch milliseconds; payTimeout is when an unpaid order (state 101)
 * lapses. deliveryDate is "yyyy-MM-dd".
 */
class OrderItemModel {
    var id: Int = 0
    var orderTime: Long = 0
    var orderState: Int = 0
    var payTimeout: Long = 0
    var shopName: String? = null
    var orderDesc: String? = null
    var orderCode: String? = null
    var deliveryAddress: String? = null
    var contact: String? = null
    var contactPhone: String? = null
    var deliveryTime: String? = null
    var deliveryDate: String = ""
    var shopContact: String? = null
    var deliveryManContact: String? = null
    var totalPrice: Float = 0f
    var packingFee: Float = 0f
    var expFee: Float = 0f
    var promotionAmount: Float = 0f
}
