/*
 * Builds the eight labels for the repeat-choice rows from string resources. The order is fixed,
 * and CircleLinearLayout.setData reads exactly indices 0 to 7.
 */
package com.project.remindmodule.utils

import android.content.Context
import com.project.commonlibrary.R

object RemindExtension {
    fun getArrayTag(context: Context): Array<String> =
        arrayOf(
            context.getString(R.string.clock_nerver_tips),
            context.getString(R.string.clock_Monday_tips),
            context.getString(R.string.clock_Tuesday_tips),
            context.getString(R.string.clock_weekly_tips),
            context.getString(R.string.clock_Thursday_tips),
            context.getString(R.string.clock_Friday_tips),
            context.getString(R.string.clock_Saturday_tips),
            context.getString(R.string.clock_nweekday_tips)
        )
}
