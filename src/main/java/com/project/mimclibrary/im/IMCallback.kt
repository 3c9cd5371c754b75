/*
 * Defines the single-method listener that receives parsed IM messages.
 */
package com.project.mimclibrary.im

import com.project.mimclibrary.bean.IMContent

interface IMCallback {

    fun onMessage(content: IMContent)

}
