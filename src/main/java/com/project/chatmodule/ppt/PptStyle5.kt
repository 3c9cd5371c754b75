/*
 * Turns a block of text into a slide deck. The text is split on the marker "幻灯片", and each
 * non-empty chunk becomes a slide with background image "8" and a single white bold text box.
 * Chunks that contain "标题" are trimmed first. A closing slide with the thanks text and an entry
 * animation is always added last. The background path, image css, switching type and animation
 * type all come from PptBaseStyle helpers.
 */
package com.project.chatmodule.ppt

import android.content.Context

import cc.pptshow.ppt.domain.PPTInnerLineCss
import cc.pptshow.ppt.domain.PPTInnerTextCss
import cc.pptshow.ppt.domain.PPTTextCss
import cc.pptshow.ppt.domain.animation.InAnimation
import cc.pptshow.ppt.element.impl.PPTImg
import cc.pptshow.ppt.element.impl.PPTInnerLine
import cc.pptshow.ppt.element.impl.PPTInnerText
import cc.pptshow.ppt.element.impl.PPTText
import cc.pptshow.ppt.show.PPTShowSide

object PptStyle5 : PptBaseStyle() {
    override fun create(context: Context, text: String): MutableList<PPTShowSide> {
        val showSides = ArrayList<PPTShowSide>()
        // Text before the first marker becomes chunk 0. For example, "幻灯片A幻灯片B" splits into ["",
        // "A", "B"], and only "A" and "B" become slides.
        val list = text.split("幻灯片")
        for (i in list.indices) {
            var slide = list[i]
            if (slide.isNotEmpty()) {
                val item = PPTShowSide.build()
                // i counts the skipped empty chunks too, so in the example above the two slides
                // get switching types 1 and 2.
                item.pageSwitchingType = getSwitchingType(i)
                val bg = PPTImg.build(imgPath(context, "8"))
                bg.css = backgroundImageCss()
                // The background is inserted at index 0 so it lies beneath the text box added
                // later.
                item.add(bg, 0)

                // Title slides: strip the cover/subtitle markers and cut off at the image part
                if (slide.contains("标题")) {
                    // The "标题" marker itself stays in the text. For example, "标题：A副标题：B图片：C"
                    // becomes "标题：AB".
                    slide = slide.replace("封面", "").replace("副标题：", "").split("图片").first()
                }
                val innerText = PPTInnerText.build(slide)
                innerText.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(35).setSpacing(20.0)
                val line = PPTInnerLine.build(innerText)
                val textCss = PPTTextCss()
                // Every chunk uses the same fixed box (top 3, left 3, width 29, height 16),
                // whatever the length of its text.
                textCss.top = 3.0
                textCss.left = 3.0
                textCss.width = 29.0
                textCss.height = 16.0
                item.add(PPTText.build(line, textCss))

                showSides.add(item)
            }
        }
        // This slide is appended even when no chunk produced a slide, so the result always holds
        // at least one slide.
        showSides.add(thanksPage(context))
        return showSides
    }

    val positions = listOf(
        listOf(2.0, 2.0, 20.0, 18.0),//标题，位置大小
        listOf(2.0, 17.0, 15.0, 18.0),//图片，位置大小
    )
    val bg = listOf(8, 7)

    fun getTitleLine(line: String): PPTInnerLine {
        val item = PPTInnerText.build(line)
        // Same white bold style as the slide text, but at size 60 instead of 35.
        item.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0)
        val innerLine = PPTInnerLine.build(item)
        PPTInnerLineCss.build().setAlign("l")
        return innerLine
    }

    private fun thanksPage(context: Context): PPTShowSide {
        val item = PPTShowSide.build()
        // Uses a fixed switching-type index of 8 rather than this slide's position.
        item.pageSwitchingType = getSwitchingType(8)
        val bg = PPTImg.build(imgPath(context, "8"))
        bg.css = backgroundImageCss()
        item.add(bg, 0)

        val text = PPTInnerText.build("谢谢观赏")
        text.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0)
        val line = PPTInnerLine.build(text)
        val textCss = PPTTextCss()
        textCss.top = 8.0
        textCss.left = 13.0
        textCss.width = 10.0
        textCss.height = 5.0
        val face = PPTText.build(line, textCss)
        val animation = InAnimation()
        // This text is the only one in the style that gets an entry animation (type index 10).
        animation.inAnimationType = getAnimationType(10)
        face.inAnimation = animation
        item.add(face)
        return item
    }
}
