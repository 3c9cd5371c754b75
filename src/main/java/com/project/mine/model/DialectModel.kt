package com.project.mine.model

import com.project.baselibrary.base.BaseModel

class DialectModel : BaseModel<DialectModel>() {
    /**
     * A new entry has blank key and content and starts unselected.
     */
    class Dialect {
        var key: String = ""
        var content: String = ""
        var selected: Boolean = false

        override fun toString(): String {
            return "Dialect(key='$key', content='$content', selected=$selected)"
        }
    }

    var dialect: String = ""
    /**
     * Stays null until assigned, which is different from an empty list.
     */
    var dialectList: List<Dialect>? = null
}
