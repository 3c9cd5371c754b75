/*
 * Response body for adding an address, carrying the new address id.
 */
package com.project.o2omodule.model

import com.project.dslnetlibrary.HttpBaseModel

class AddressAddModel : HttpBaseModel() {
    var data:DataModel?=null

    class DataModel{
        var addressId:Int?=null
    }
}
