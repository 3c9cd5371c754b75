/*
 * Response body for a delete call, with an optional qaId.
 */
package com.project.issuemodule.model

import com.project.dslnetlibrary.HttpBaseModel

class QaDeleteModel(val data: DataBean?) : HttpBaseModel() {
    class DataBean {
        var qaId = 0
    }
}
