/*
 * Response body for a page of movie orders plus the page count.
 */
package com.project.o2omodule.model

import com.project.dslnetlibrary.HttpBaseModel

class MovieListModel : HttpBaseModel() {
    var data: InnerModel? = null

    class InnerModel {
        var pageCount: Int? = null
        var orders: List<MovieSubModel>? = null
    }

}
