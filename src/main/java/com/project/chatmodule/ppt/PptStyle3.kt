/*
 * Builds slides from the outline text in a layout that stacks three background images on each
 * content slide and puts every heading at one fixed spot. The text is split on the slide marker,
 * and each non-empty piece has its cover and subtitle markers stripped and its image part cut off.
 * The first line and lines starting with "标题" become heading boxes through getTitleLine, and the
 * rest form a single body box. A thanks slide with two background layers is always appended last.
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

object PptStyle3 : PptBaseStyle() {

    // 背景图编号
    val bg = listOf(
        5
    )

    // 文本位置
    val positions = listOf(
        listOf(
            /**
             * top      顶部间距
             * left     左边距
             * width    宽度
             * height   高度
             */
            2.0, 2.0, 26.0, 18.0
        ),
        listOf(
            2.0, 17.0, 15.0, 18.0
        )
    )

    /**
     * An empty input, or one holding only markers, still returns one slide: the thanks page.
     */
    override fun create(context: Context, text: String): List<PPTShowSide> {
        val sides = mutableListOf<PPTShowSide>()
        /**
         * 用于把text转换成ppt，并返回显示给用户
         *  pageSwitchingType   每页的切换动画方式，可以设置整体动画方式{@link cc.pptshow.ppt.domain.PPTShowCss#setPageSwitchingType(PageSwitchingType pageSwitchingType)}，
         *                      也可以设置单独页数的排版方式{@link PPTShowSide#setPageSwitchingType(PageSwitchingType pageSwitchingType)}
         *  PPTImg              图片元素
         *  ImgCss              {@link ImgCss}
         *  PPTText             文本元素
         *  PPTTextCss          文本元素在幻灯片里的定位{@link PPTTextCss}
         *  PPTInnerText        文字元素
         *  PPTInnerLine        用于排版，多个文字元素可组成一个排版行
         *  PPTInnerLineCss     {@link PPTInnerLineCss}
         *  PPTInnerTextCss     {@link PPTInnerTextCss}
         */
        text.split("幻灯片").forEachIndexed { index, s ->
            if (s.isEmpty()) return@forEachIndexed
            val side = PPTShowSide.build()
            // 切换动画
            side.pageSwitchingType = getSwitchingType(index)
            // 背景图
            val bg1 = PPTImg.build(imgPath(context, "5"))
            bg1.css = backgroundImageCss()
            // The three background images are added with positions 0, 1 and 2, all before any text
            // element.
            side.add(bg1,0)

            val bg2 = PPTImg.build(imgPath(context, "5_2"))
            bg2.css = backgroundImageCss()
            side.add(bg2, 1)

            val bg3 = PPTImg.build(imgPath(context, "5_3"))
            bg3.css = backgroundImageCss()
            side.add(bg3, 2)

            // 去除封面、副标题标记并截去图片部分，再按行分隔文本
            val list = (if (s.contains("标题")) {
                // Text after the first "图片" is dropped, and "封面" and "副标题：" are removed, so a
                // subtitle line stays as plain body text.
                s.replace("封面", "").replace("副标题：", "").split("图片")[0]
            } else {
                s
            }).split("\n")

            // 排版行
            val lines = mutableListOf<PPTInnerLine>()
            // 首行或以"标题"开头的行作为标题，其余行作为正文
            list.forEachIndexed { i, s ->
                if (s.startsWith("标题") || i == 0) {
                    // 文本
                    val text = PPTText.build(getTitleLine(s.split(":", "：").last()), PPTTextCss().apply {
                        // Every heading uses positions[0]: top 2, left 2, width 26, height 18. The
                        // heading text is what follows the last ASCII or full-width colon.
                        val position = positions[0]
                        top = position[0]
                        left = position[1]
                        width = position[2]
                        height = position[3]
                    })
                    // No entrance animation is set on content-slide text here, unlike the thanks
                    // slide.
                    side.add(text)
                } else {
                    // 内部文本
                    val innerText = PPTInnerText.build(s)
                    // Body lines are white, bold and size 35, one line per source line in input
                    // order.
                    innerText.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(35).setSpacing(20.0)
                    val line = PPTInnerLine.build(innerText)
                    lines.add(line)
                }
            }
            // The body box is added only when at least one body line exists, so a piece holding
            // just a heading gets no body box.
            if (lines.isNotEmpty()) {
                // 文本
                val text = PPTText.build(lines, PPTTextCss().apply {
                    top = 5.0
                    left = 2.0
                    width = 26.0
                    height = 18.0
                })
                side.add(text)
            }

            sides.add(side)
        }

        // 感谢页
        sides.add(thanksPage(context))
        return sides
    }

    /**
     * 获得标题所在的行
     */
    fun getTitleLine(line: String): PPTInnerLine {
        val text = PPTInnerText.build(line)
        // Heading text becomes a single white, bold, size-50 run.
        text.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(50).setSpacing(20.0)
        val line = PPTInnerLine.build(text)
        val innerLineCss = PPTInnerLineCss.build().setAlign("l")
        return line
    }

    private fun thanksPage(context: Context): PPTShowSide {
        // The closing slide uses only the layers "5" and "5_2" and places "谢谢观赏" at top 10, left
        // 16.
        val side = PPTShowSide.build()
        // 切换动画
        side.pageSwitchingType = getSwitchingType(8)
        // 背景图
        val bg1 = PPTImg.build(imgPath(context, "5"))
        bg1.css = backgroundImageCss()
        side.add(bg1, 0)

        val bg2 = PPTImg.build(imgPath(context, "5_2"))
        bg2.css = backgroundImageCss()
        side.add(bg2, 1)

        // 感谢页
        val text = PPTText.build(PPTInnerLine.build(PPTInnerText.build("谢谢观赏").apply {
            css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0)
        }), PPTTextCss().apply {
            top = 10.0
            left = 16.0
            width = 10.0
            height = 5.0
        })
        text.inAnimation = InAnimation().apply {
            inAnimationType = getAnimationType(10)
        }
        side.add(text)
        return side
    }
}
