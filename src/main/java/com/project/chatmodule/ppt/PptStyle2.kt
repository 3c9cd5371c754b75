/*
 * Turns the generated outline text into slides in one visual layout. The text is split on the
 * slide marker and each non-empty piece becomes one content slide. create picks the background and
 * the heading position by whether the piece index is even or odd, and removes the cover and
 * subtitle markers. The first line and lines starting with "标题" go through getTitleLine, and the
 * remaining lines are collected into one body box. A thanks slide is always appended last.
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

object PptStyle2 : PptBaseStyle() {

    // 背景图编号
    val bg = listOf(
        3,
        4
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
            2.0, 17.0, 15.0, 18.0
        ),
        listOf(
            2.0, 2.0, 20.0, 18.0
        )
    )

    /**
     * Returns the content slides in text order with the thanks slide last, so an empty or
     * marker-only input still yields one slide.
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
            // The index counts every split piece, including skipped empty ones. Input that starts
            // with the marker leaves piece 0 empty, so its first real slide has index 1 and takes
            // bg[1] and positions[1].
            val side = PPTShowSide.build()
            // 切换动画
            side.pageSwitchingType = getSwitchingType(index)
            // 背景图
            val bg = PPTImg.build(imgPath(context, "${bg[index % 2]}"))
            bg.css = backgroundImageCss()
            // 把背景图加入幻灯片
            side.add(bg, 0)

            // 去除封面、副标题标记并截去图片部分，再按行分隔文本
            val list = (if (s.contains("标题")) {
                // Example: "标题：A\n副标题：B\n图片：x" becomes "标题：A\nB\n", which splits into "标题：A", "B"
                // and a trailing empty line that is treated as body text.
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
                        // The heading uses the same parity as the background: even indexes get
                        // left 17 and width 15, odd indexes get left 2 and width 20.
                        val position = positions[index % 2]
                        top = position[0]
                        left = position[1]
                        width = position[2]
                        height = position[3]
                    })
                    text.inAnimation = InAnimation().apply {
                        inAnimationType = getAnimationType(10)
                    }
                    // Each heading line becomes its own box at the same position. Only the text
                    // after the last ASCII or full-width colon is shown, so "标题：A" shows "A", and
                    // a line with no colon is shown whole.
                    side.add(text)
                } else {
                    // 内部文本
                    val innerText = PPTInnerText.build(s)
                    innerText.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(30).setSpacing(20.0)
                    val line = PPTInnerLine.build(innerText)
                    lines.add(line)
                }
            }
            // 文本
            val text = PPTText.build(lines, PPTTextCss().apply {
                // The body box is added even when no body lines exist. It sits at top 6 with
                // height 13, using the heading's left and width for this index.
                top = 6.0
                left = positions[index % 2][1]
                width = positions[index % 2][2]
                height = 13.0
            })
            text.inAnimation = InAnimation().apply {
                inAnimationType = getAnimationType(10)
            }
            side.add(text)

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
        // The heading text becomes a single white, bold, size-50 run wrapped in one line.
        text.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(50).setSpacing(20.0)
        val line = PPTInnerLine.build(text)
        val innerLineCss = PPTInnerLineCss.build().setAlign("l")
        return line
    }

    private fun thanksPage(context: Context): PPTShowSide {
        // The closing slide always uses background "3", whatever the content slides used.
        val side = PPTShowSide.build()
        // 切换动画
        side.pageSwitchingType = getSwitchingType(8)
        // 背景图
        val bg = PPTImg.build(imgPath(context, "3"))
        bg.css = backgroundImageCss()
        side.add(bg, 0)

        // 感谢页
        val text = PPTText.build(PPTInnerLine.build(PPTInnerText.build("谢谢观赏").apply {
            css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0)
        }), PPTTextCss().apply {
            top = 8.0
            left = 18.0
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
