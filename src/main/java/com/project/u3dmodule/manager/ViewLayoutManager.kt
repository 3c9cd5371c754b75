/*
 * Computes pixel sizes for the view that shows the model. It either keeps the 480:900
 * width-to-height ratio or scales it by a factor chosen from the screen width that DensityUtil
 * reports. Each method returns a width-to-height pair and keeps no state.
 */
package com.project.u3dmodule.manager

import android.content.Context
import com.project.commonlibrary.utils.DensityUtil

/**
 * @Describe describe ViewLayoutManager
 */
object ViewLayoutManager {

	/**
	 * 根据TextureView的高， 计算宽，保证宽高比为 480:900
	 * param width  ,  TextureView的宽
	 * param height  ,  TextureView的高
	 * param context
	 */
	fun getRealSizeLayoutParam(
		width: Int,
		height: Int,
		context: Context
	): Pair<Int, Int> {

		// The height is reduced by DensityUtil.dip2px of 10f, and the width is derived from that
		// reduced height. If that value is 20, a height of 1000 gives 980 and a width of 480 * 980
		// / 900 = 522 after truncation.
		val realHeight = height - DensityUtil.dip2px(context, 10f)

		val realWidth = (480 * (realHeight / 900f)).toInt()


		return realWidth to realHeight

	}


	/**
	 * 获取显示模型的View的LayoutParam
	 * 	屏幕宽0-720时，为原尺寸(480x900)
	 * 	721-1080时, 为1.6倍尺寸
	 * 	其余 为2倍尺寸
	 * param
	 */
	fun getViewLayoutParamModel(context: Context): Pair<Int, Int> {
		val screenWidth = DensityUtil.getWidthInPx(context)

		// Example: a 1080-pixel-wide screen takes the 1.6 factor and gets 768 by 1440, while
		// anything wider than 1080 gets 960 by 1800.
		val s = when (screenWidth) {
			in 0..720 -> {
				1f
			}
			in 721..1080 -> {
				1.6f
			}
			else -> {
				2f
			}
		}

		val width = (s * 480).toInt()
		val height = (s * 900).toInt()

		return width to height

	}

	/**
	 * 获得展示尺寸
	 */
	fun getNewSize(context: Context): Pair<Int, Int> {
		return 682 to 1280
	}

	/**
	 * 获取展示尺寸
	 */
	fun getShareNewSize(context: Context): Pair<Int, Int> {
		val screenWidth = DensityUtil.getWidthInPx(context)
		val text = when (screenWidth) {
			in 0..720 -> {
				1.2f to 450
			}
			in 721..1080 -> {
				1.6f to 900
			}
			else -> {
				2f to 900
			}
		}

		// Both sides come from the same product, so a 720-pixel-wide screen yields 540 by 540.
		val width = (text.second * text.first).toInt()
		val height = (text.second * text.first).toInt()

		return width to height
	}
}
