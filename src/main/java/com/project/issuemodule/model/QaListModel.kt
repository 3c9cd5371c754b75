/*
 * Question list reply: data.qas holds the QaModel entries, and either may be null.
 */
package com.project.issuemodule.model

import com.project.dslnetlibrary.HttpBaseModel

class QaListModel : HttpBaseModel() {
    var data: DataBean? = null

    class DataBean {
        var qas: MutableList<QaModel>? = null
    }
}
