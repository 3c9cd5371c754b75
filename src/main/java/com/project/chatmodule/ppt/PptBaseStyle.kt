/*
 * Base for slide-deck builders: a subclass implements create to turn text into PPTShowSide pages
 * and calls the helpers here for each page. The helpers resolve image paths through PptManager,
 * pick a page's entrance animation and page transition by index, and supply background image
 * geometry. Index choices are fixed until the index passes the end of the candidate list, after
 * which they are random. The one cached PPTImgCss is shared by every call on a style instance.
 */
package com.project.chatmodule.ppt

import android.content.Context
import cc.pptshow.ppt.domain.PPTImgCss
import cc.pptshow.ppt.domain.animation.InAnimationType
import cc.pptshow.ppt.show.PPTShowSide
import cc.pptshow.ppt.show.PageSwitchingType
import com.project.chatmodule.manager.PptManager
import kotlin.random.Random

abstract class PptBaseStyle {

    /**
     * Lazily created by backgroundImageCss and reused across all pages of this style object.
     */
    private var pptImgCss: PPTImgCss? = null

    fun imgPath(context: Context, i: String): String {
        return PptManager.imgPath(context, i)
    }

    /**
     * Page 0..6 maps directly to the seven types (0 gives BLINDS); page 7 or more picks one at
     * random. A negative page throws IndexOutOfBoundsException.
     */
    protected fun getAnimationType(page: Int): InAnimationType {
        val animationTypes = listOf(InAnimationType.BLINDS,
            InAnimationType.WIPE,
            InAnimationType.WHEEL,
            InAnimationType.SPLITTING,
            InAnimationType.BOARD,
            InAnimationType.LINE,
            InAnimationType.ZOOM,
        )
        if (page >= animationTypes.size) {
            val nextInt = animationTypes.indices.random(Random)
            return animationTypes[nextInt]
        }
        return animationTypes[page]
    }

    /**
     * Fourteen candidates, so 0..13 are fixed (8 gives FADE_OUT) and 14 or more is random.
     */
    protected fun getSwitchingType(page: Int): PageSwitchingType {
        val animationTypes = listOf(PageSwitchingType.PAGE_CURLING,
            PageSwitchingType.BLIND,
            PageSwitchingType.BOX,
            PageSwitchingType.COMB,
            PageSwitchingType.BOARD,
            PageSwitchingType.CUBE,
            PageSwitchingType.DISSOLVE,
            PageSwitchingType.ERASE,
            PageSwitchingType.FADE_OUT,
            PageSwitchingType.INSERT,
            PageSwitchingType.LAUNCH,
            PageSwitchingType.LINE,
            PageSwitchingType.NEWS_FLASH,
            PageSwitchingType.PLAIN,
        )
        if (page >= animationTypes.size) {
            val nextInt = animationTypes.indices.random()
            return animationTypes[nextInt]
        }
        return animationTypes[page]
    }

    /**
     * Rewrites the fixed geometry left 0, top 0, width 35, height 20 on every call, so the cached
     * style holds these values when clone is called even if an earlier change altered them.
     */
    protected fun backgroundImageCss(): PPTImgCss {
        run {
            if (pptImgCss == null) pptImgCss = PPTImgCss()
            pptImgCss!!.left = 0.0
            pptImgCss!!.top = 0.0
            pptImgCss!!.width = 35.0
            pptImgCss!!.height = 20.0
        }
        return pptImgCss!!.clone()
    }

    abstract fun create(
        context: Context,
        text: String
    ): List<PPTShowSide>
}
