package cc.pptshow.ppt.domain;

/**
 * Stand-in (cc.pptshow is not served): the box of an element on a 35 x 20 slide, in centimetres.
 */
public abstract class PPTBoxCss {
    private double left, top, width, height;

    public double getLeft() { return left; }
    public void setLeft(double left) { this.left = left; }
    public double getTop() { return top; }
    public void setTop(double top) { this.top = top; }
    public double getWidth() { return width; }
    public void setWidth(double width) { this.width = width; }
    public double getHeight() { return height; }
    public void setHeight(double height) { this.height = height; }
}
