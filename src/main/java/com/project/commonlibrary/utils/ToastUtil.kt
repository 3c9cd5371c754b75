/*
 * Shows a string as a long-duration toast in the given Context.
 */
package com.project.commonlibrary.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun show(context:Context,string:String){
        Toast.makeText(context,string,Toast.LENGTH_LONG).show()
    }
}
