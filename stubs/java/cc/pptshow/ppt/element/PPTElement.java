package cc.pptshow.ppt.element;

import org.apache.poi.xslf.usermodel.XSLFSlide;

/**
 * Stand-in (cc.pptshow is not served): something that draws itself on a slide.
 */
public interface PPTElement {
    void draw(XSLFSlide slide) throws java.io.IOException;
}
