package cc.pptshow.ppt.domain;

/**
 * Stand-in for PPTShow's paragraph style (the library is not served): align "l", "ctr" or "r".
 */
public class PPTInnerLineCss {
    private String align;

    public static PPTInnerLineCss build() {
        return new PPTInnerLineCss();
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }
}
