package cc.pptshow.ppt.element.impl;

import cc.pptshow.ppt.domain.PPTTextCss;
import cc.pptshow.ppt.domain.animation.InAnimation;
import cc.pptshow.ppt.element.PPTElement;

import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for PPTShow's text box (the library is not served): drawn as an XSLF text box, one
 * paragraph per line and one run per text.
 */
public class PPTText implements PPTElement {
    private final List<PPTInnerLine> lines;
    private final PPTTextCss css;
    private InAnimation inAnimation;

    private PPTText(List<PPTInnerLine> lines, PPTTextCss css) {
        this.lines = lines;
        this.css = css;
    }

    public static PPTText build(PPTInnerLine line, PPTTextCss css) {
        return new PPTText(Collections.singletonList(line), css);
    }

    public static PPTText build(List<PPTInnerLine> lines, PPTTextCss css) {
        return new PPTText(lines, css);
    }

    public InAnimation getInAnimation() { return inAnimation; }
    public void setInAnimation(InAnimation inAnimation) { this.inAnimation = inAnimation; }

    @Override
    public void draw(XSLFSlide slide) {
        XSLFTextBox box = slide.createTextBox();
        box.setAnchor(PPTImg.anchor(css));
        box.clearText();
        for (PPTInnerLine line : lines) {
            XSLFTextParagraph p = box.addNewTextParagraph();
            String align = line.getCss().getAlign();
            p.setTextAlign("ctr".equals(align) ? TextParagraph.TextAlign.CENTER
                    : "r".equals(align) ? TextParagraph.TextAlign.RIGHT : TextParagraph.TextAlign.LEFT);
            for (PPTInnerText text : line.getTexts()) {
                XSLFTextRun run = p.addNewTextRun();
                run.setText(text.getText());
                run.setBold(text.getCss().isBold());
                if (text.getCss().getFontSize() > 0) run.setFontSize((double) text.getCss().getFontSize());
                if (text.getCss().getColor() != null) run.setFontColor(Color.decode("#" + text.getCss().getColor()));
                if (text.getCss().getSpacing() > 0) p.setSpaceAfter(-text.getCss().getSpacing());
            }
        }
    }
}
