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

object PptStyle1 : PptBaseStyle() {

    /**
     * Background image keys passed to imgPath: index 0 for content pages, index 1 for the closing
     * page.
     */
    val bg = listOf(2, 1)

    override fun create(
        context: Context,
        text: String
    ): List<PPTShowSide> {
        val list = mutableListOf<PPTShowSide>()
        // Chunk indexes count empty pieces too, so text starting with "幻灯片" skips chunk 0, and the
        // first real page uses index 1 (BLIND transition).
        val split = text.split("幻灯片")
        split.forEachIndexed { i, it ->
            if (it.isEmpty()) return@forEachIndexed
            val build = PPTShowSide.build()
            build.pageSwitchingType = getSwitchingType(i)
            val gender = i % 2
            val img = PPTImg.build(imgPath(context,bg[0].toString()))
            img.css = backgroundImageCss()
            build.add(img,0)
            var content = it
            // For chunks with "标题", strip "封面" and "副标题：" and keep only the text before the first
            // "图片".
            if (content.contains("标题")) {
                content = content.replace("封面","").replace("副标题：","").split("图片").first()
            }
            val list1 = mutableListOf<PPTInnerLine>()
            content.split("\n").forEachIndexed { index, s ->
                if (s.startsWith("标题") || index == 0) {
                    // Keeps the text after the last ASCII or full-width colon, e.g. "标题：市场分析"
                    // becomes "市场分析".
                    val title = s.split(":", "：").last()
                    val line = getTitleLine(title)
                    val lineCss = PPTInnerLineCss()
                    lineCss.align = "ctr"
                    line.css = lineCss
                    val textCss = PPTTextCss()
                    // Uses the title's character count: "市场分析" has 4 characters, so top is 7.0.
                    val position = getTitlePosition(title.length)
                    textCss.top = position[0]
                    textCss.left = position[1]
                    textCss.width = position[2]
                    textCss.height = position[3]

                    val title1 = PPTText.build(line, textCss)
                    val bQMass = InAnimation()
                    bQMass.inAnimationType = getAnimationType(index)
                    title1.inAnimation = bQMass
                    build.add(title1)
                } else {
                    val s1 = s
                    val build1 = PPTInnerText.build(s1)
                    build1.css = PPTInnerTextCss.build().setColor("ffffff")
                        .setBold(true).setFontSize(35).setSpacing(20.0)
                    val line = PPTInnerLine.build(build1)
                    list1.add(line)
                }
            }
            // All body lines share one text box; when the chunk had "标题", the box is smaller and
            // lower (top 6, height 10) than otherwise (top 2, height 16).
            if (list1.isNotEmpty()) {
                val textCss = PPTTextCss()
                if (content.contains("标题")) {
                    textCss.top = 6.0
                    textCss.left = 13.0
                    textCss.width = 17.0
                    textCss.height = 10.0
                } else {
                    textCss.top = 2.0
                    textCss.left = 13.0
                    textCss.width = 19.0
                    textCss.height = 16.0
                }
                val add = PPTText.build(list1, textCss)
                val bQMass = InAnimation()
                // 9 is past the seven animation types, so the body box always gets a random
                // animation.
                bQMass.inAnimationType = getAnimationType(9)
                add.inAnimation = bQMass
                build.add(add)
            }
            list.add(build)
        }
        list.add(thanksPage(context))
        return list
    }

    /**
     * Returns [top, left, width, height] in the order read by create. Lengths 1–3 give top 8.0,
     * 4–8 give 7.0, and 0 or over 8 give 6.0; the other three values never vary.
     */
    private fun getTitlePosition(lines: Int): List<Double> {
        val top: Double
        val left: Double
        val width: Double
        val height: Double
        return when (lines) {
            1, 2, 3 -> {
                top = 8.0
                left = 2.0
                width = 8.0
                height = 10.0
                listOf(top, left, width, height)
            }
            in 4..8 -> {
                top = 7.0
                left = 2.0
                width = 8.0
                height = 10.0
                listOf(top, left, width, height)
            }
            else -> {
                top = 6.0
                left = 2.0
                width = 8.0
                height = 10.0
                listOf(top, left, width, height)
            }
        }
    }

    private fun getTitleLine(line: String): PPTInnerLine {
        val title = PPTInnerText.build(line)
        // Titles of up to four characters use size 70 and longer ones use 50.
        val fontSize = if (line.length > 4) 50 else 70
        title.css = PPTInnerTextCss.build().setColor("ffffff")
            .setBold(true).setFontSize(fontSize).setSpacing(20.0)
        return PPTInnerLine.build(title)
    }

    private fun thanksPage(context: Context): PPTShowSide {
        val build = PPTShowSide.build()
        // Index 8 gives the FADE_OUT transition, and animation index 10 below is always random.
        build.pageSwitchingType = getSwitchingType(8)
        val img = PPTImg.build(imgPath(context, bg[1].toString()))
        img.css = backgroundImageCss()
        build.add(img, 0)
        val text = PPTInnerText.build("谢谢观赏")
        text.css = PPTInnerTextCss.build().setColor("ffffff")
            .setBold(true).setFontSize(60).setSpacing(20.0)
        val line = PPTInnerLine.build(text)
        val textCss = PPTTextCss()
        textCss.top = 8.0
        textCss.left = 13.0
        textCss.width = 10.0
        textCss.height = 5.0
        val add = PPTText.build(line, textCss)
        val bQMass = InAnimation()
        bQMass.inAnimationType = getAnimationType(10)
        add.inAnimation = bQMass
        build.add(add)
        return build
    }
}
