package cc.pptshow.ppt.element.impl;

import cc.pptshow.ppt.domain.PPTInnerLineCss;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for PPTShow's paragraph (the library is not served): its runs and alignment.
 */
public class PPTInnerLine {
    private final List<PPTInnerText> texts;
    private PPTInnerLineCss css = PPTInnerLineCss.build();

    private PPTInnerLine(List<PPTInnerText> texts) {
        this.texts = texts;
    }

    public static PPTInnerLine build(PPTInnerText... texts) {
        return new PPTInnerLine(Arrays.asList(texts));
    }

    public List<PPTInnerText> getTexts() { return texts; }
    public PPTInnerLineCss getCss() { return css; }
    public void setCss(PPTInnerLineCss css) { this.css = css; }
}
