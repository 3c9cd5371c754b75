package cc.pptshow.ppt.element.impl;

import cc.pptshow.ppt.domain.PPTInnerTextCss;

/**
 * Stand-in for PPTShow's text run (the library is not served).
 */
public class PPTInnerText {
    private final String text;
    private PPTInnerTextCss css = PPTInnerTextCss.build();

    private PPTInnerText(String text) {
        this.text = text;
    }

    public static PPTInnerText build(String text) {
        return new PPTInnerText(text);
    }

    public String getText() { return text; }
    public PPTInnerTextCss getCss() { return css; }
    public void setCss(PPTInnerTextCss css) { this.css = css; }
}
