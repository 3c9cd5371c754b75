/*
 * Builds a new ArrayMap from twelve dialect keys to their string resource ids, so a caller can
 * look up the display text for a stored key. Each call allocates a fresh map, so a caller may
 * change its copy without affecting others.
 */
package com.project.mine.data

import android.util.ArrayMap
import com.project.mine.R

object DialectStrings {
    fun dialects(): ArrayMap<String, Int> {
        val map = ArrayMap<String, Int>()
        map["devLanguage_zh"] = R.string.devLanguage_zh
        map["devLanguage_cat"] = R.string.devLanguage_cat
        map["devLanguage_eng"] = R.string.devLanguage_eng
        map["devLanguage_tai"] = R.string.devLanguage_tai
        map["devLanguage_jp"] = R.string.devLanguage_jp
        map["devLanguage_kr"] = R.string.devLanguage_kr
        map["devLanguage_tjh"] = R.string.devLanguage_tjh
        map["devLanguage_uyg"] = R.string.devLanguage_uyg
        map["devLanguage_bra"] = R.string.devLanguage_bra
        map["devLanguage_mex"] = R.string.devLanguage_mex
        map["devLanguage_esp"] = R.string.devLanguage_esp
        map["devLanguage_sch"] = R.string.devLanguage_sch

        return map
    }
}
