/*
 * Builds slides from the outline text with one fixed background, a white heading band and a black
 * body box below it. The text is split on the slide marker, and each non-empty piece has its cover
 * and subtitle markers stripped and its image part cut off. The first line and lines starting with
 * "标题" become headings through getTitleLine, and the rest are gathered into one body box. The
 * layout does not depend on the slide index; only the switching type does. A thanks slide on its
 * own background is appended last.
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

object PptStyle4 : PptBaseStyle() {

    // 背景图编号
    val bg = listOf(
        8,
        7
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
            2.0, 2.0, 20.0, 18.0
        ),
        listOf(
            2.0, 17.0, 15.0, 18.0
        )
    )

    /**
     * An empty or marker-only input still returns one slide: the thanks page.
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
            val bg = PPTImg.build(imgPath(context, "7"))
            bg.css = backgroundImageCss()
            side.add(bg, 0)

            // 去除封面、副标题标记并截去图片部分，再按行分隔文本
            val list = (if (s.contains("标题")) {
                // Example: "标题：A\n副标题：B\n图片：x" becomes "标题：A\nB\n", giving the heading "A", the
                // body line "B" and a trailing empty body line.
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
                        val position = PptStyle3.positions[0]
                        // Heading boxes are fixed: top 2 plus height 5 ends at 7, which is where
                        // the body box begins.
                        top = 2.0
                        left = 2.0
                        width = 26.0
                        height = 5.0
                    })
                    side.add(text)
                } else {
                    // 内部文本
                    val innerText = PPTInnerText.build(s)
                    // Body text is black, while the headings are white; it is bold and size 30.
                    innerText.css = PPTInnerTextCss.build().setColor("000000").setBold(true).setFontSize(30).setSpacing(20.0)
                    val line = PPTInnerLine.build(innerText)
                    lines.add(line)
                }
            }
            // 文本
            val text = PPTText.build(lines, PPTTextCss().apply {
                // The body box is added even when no body lines exist. It spans from top 7 to 25
                // at the same width of 26 as the headings.
                top = 7.0
                left = 2.0
                width = 26.0
                height = 18.0
            })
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
        // Headings here are size 60, larger than the size 50 used by the other styles.
        text.css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0)
        val line = PPTInnerLine.build(text)
        val innerLineCss = PPTInnerLineCss.build().setAlign("l")
        return line
    }

    private fun thanksPage(context: Context): PPTShowSide {
        // The closing slide uses background "8" and places "谢谢观赏" at top 8, left 13.
        val side = PPTShowSide.build()
        // 切换动画
        side.pageSwitchingType = getSwitchingType(8)
        // 背景图
        val bg1 = PPTImg.build(imgPath(context, "8"))
        bg1.css = backgroundImageCss()
        side.add(bg1, 0)

        // 感谢页
        val text = PPTText.build(PPTInnerLine.build(PPTInnerText.build("谢谢观赏").apply {
            css = PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0)
        }), PPTTextCss().apply {
            top = 8.0
            left = 13.0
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
