/*
 * Response model holding the current dialect value and an optional list of Dialect entries, each
 * with key, content and selection flag.
 */
package com.project.mine.model

import com.project.baselibrary.base.BaseModel

class DialectModel : BaseModel<DialectModel>() {
    class Dialect {
        var key: String = ""
        var content: String = ""
        var selected: Boolean = false

        /** The settings screens read and set the flag under this name. */
        var isSelected: Boolean
            /**
             * Both accessors read and write the same selected field, so either name changes one
             * state; Java callers see them as isSelectedFlag and setSelectedFlag.
             */
            @JvmName("isSelectedFlag") get() = selected
            @JvmName("setSelectedFlag") set(value) { selected = value }

        override fun toString(): String {
            return "Dialect(key='$key', content='$content', selected=$selected)"
        }
    }

    var dialect: String = ""
    var dialectList: List<Dialect>? = null
}
