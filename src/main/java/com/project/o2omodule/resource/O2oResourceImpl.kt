/*
 * Gives the common library's O2oResource this module's selected and default sex icon mipmap ids.
 */
package com.project.o2omodule.resource

import com.project.commonlibrary.o2o.O2oResource
import com.project.o2omodule.R

class O2oResourceImpl:O2oResource {
    override val o2oSexSelectMipmap: Int get() {
        return R.mipmap.ic_o2o_sex_select
    }

    override val o2oSexDefaultMipmap: Int get() {
        return R.mipmap.ic_o2o_sex_default
    }
}
