/*
 * Looks up a string resource whose name is built from an index at runtime.
 */
package com.project.home

import android.content.Context

object StringLoad {
    /**
     * 根据 index 拼接资源名 bind_broadcast + index 获取字符串，找不到资源时返回空串
     */
    fun getStringRId(context: Context, index:Int):String{
            val strRId = context.resources
                    .getIdentifier("bind_broadcast$index", "string", context.packageName)
            // getIdentifier returns 0 when no resource has that name; for example, index 3 looks
            // up bind_broadcast3.
            if (strRId == 0) {
                return ""
            }
        return context.resources.getString(strRId)
    }
}
