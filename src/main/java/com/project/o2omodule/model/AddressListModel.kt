/*
 * Response body for one page of the user's saved addresses.
 */
package com.project.o2omodule.model

import com.project.dslnetlibrary.HttpBaseModel

class AddressListModel : HttpBaseModel() {
    var data: InnerModel? = null

    class InnerModel {
        var addresses: MutableList<AddressItemModel>? = null
    }
}
