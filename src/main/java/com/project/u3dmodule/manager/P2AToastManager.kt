/*
 * Maps a numeric photo-to-avatar result code to a localized message taken from the given context;
 * branches are tried top to bottom.
 */
package com.project.u3dmodule.manager

import android.content.Context
import com.project.u3dmodule.R

/**
 * 照片转办
 */

object P2AToastManager {

	/**
	 * 照片转办
	 * param code , context
	 */
	fun getP2AResult(code: Int, context: Context): String = when (code) {
		1100 -> {
			context.getString(R.string.ff_wait)
		}
		1101, 1102 -> {
			context.getString(R.string.p2a_error_msg_failed)
		}
		1105 -> {
			context.getString(R.string.p2a_1105)
		}
		in 1102..1110 -> {
			// Only reached by 1103, 1104 and 1106 to 1110, because 1102 and 1105 match earlier
			// branches.
			context.getString(R.string.figure_no_face)
		}
		1113 -> {
			context.getString(R.string.p2a_error_net)
		}
		in 1111..1118 -> {
			// Covers 1111, 1112 and 1114 to 1118, since 1113 is caught above as a network error.
			context.getString(R.string.p2a_error_msg_failed)
		}
		in 1119..1126 -> {
			context.getString(R.string.p2a_error_net)
		}
		else -> {
			context.getString(R.string.p2a_error_msg_otherError)
		}
	}
}
