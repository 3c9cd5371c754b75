/*
 * A plain mutable order line; quantity and unitPrice default to zero.
 */
package com.project.o2omodule.model

/**
 * One line of an order: a product, how many and the price of one.
 */
class OrderShopModel {
    var productName: String? = null
    var quantity: Int = 0
    var unitPrice: Float = 0f
}
