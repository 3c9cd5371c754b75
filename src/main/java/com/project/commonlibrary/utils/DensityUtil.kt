/*
 * Every method reads the DisplayMetrics from metrics, which falls back to the system resources
 * when context is null.
 */
package com.project.commonlibrary.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * Screen sizes and dp/sp to px conversions.
 */
object DensityUtil {

    fun getWidthInPx(context: Context?): Int = metrics(context).widthPixels

    fun getHeightInPx(context: Context?): Int = metrics(context).heightPixels

    fun getWidthInDp(context: Context?): Int = (getWidthInPx(context) / metrics(context).density).toInt()

    fun scaledDensity(context: Context?): Float = metrics(context).scaledDensity

    /**
     * Adding 0.5 rounds the result: 10 dp at density 2.75 is 27.5, which gives 28, while dp2px
     * below truncates the same value to 27.
     */
    fun dip2px(context: Context?, dpValue: Float): Int = (dpValue * metrics(context).density + 0.5f).toInt()

    fun dip2px(context: Context?, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    fun dp2px(resources: Resources, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    /**
     * sp uses scaledDensity, which also follows the user's font size setting.
     */
    fun sp2px(context: Context, spValue: Float): Int = (spValue * metrics(context).scaledDensity + 0.5f).toInt()

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics
}
