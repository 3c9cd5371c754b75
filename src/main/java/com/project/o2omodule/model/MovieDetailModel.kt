/*
 * Response body for a single movie order, nested under data.
 */
package com.project.o2omodule.model

import com.project.dslnetlibrary.HttpBaseModel

class MovieDetailModel : HttpBaseModel() {

    var data: InnerModel? = null

    class InnerModel {
        var order: MovieSubModel? = null
    }
}
