package cc.pptshow.ppt.domain;

/**
 * Stand-in for PPTShow's picture box (the library is not served).
 */
public class PPTImgCss extends PPTBoxCss implements Cloneable {
    @Override
    public PPTImgCss clone() {
        try {
            return (PPTImgCss) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
