package cc.pptshow.ppt.domain;

/**
 * Stand-in for PPTShow's run style (the library is not served): colour as "rrggbb", bold, font
 * size in points and line spacing in points.
 */
public class PPTInnerTextCss {
    private String color;
    private boolean bold;
    private int fontSize;
    private double spacing;

    public static PPTInnerTextCss build() {
        return new PPTInnerTextCss();
    }

    public PPTInnerTextCss setColor(String color) { this.color = color; return this; }
    public PPTInnerTextCss setBold(boolean bold) { this.bold = bold; return this; }
    public PPTInnerTextCss setFontSize(int fontSize) { this.fontSize = fontSize; return this; }
    public PPTInnerTextCss setSpacing(double spacing) { this.spacing = spacing; return this; }
    public String getColor() { return color; }
    public boolean isBold() { return bold; }
    public int getFontSize() { return fontSize; }
    public double getSpacing() { return spacing; }
}
