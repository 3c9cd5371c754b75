package cc.pptshow.ppt.show;

import cc.pptshow.ppt.element.PPTElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PPTShow's slide (the library is not served): its elements, bottom first.
 */
public class PPTShowSide {
    private final List<PPTElement> elements = new ArrayList<>();
    private PageSwitchingType pageSwitchingType;

    public static PPTShowSide build() {
        return new PPTShowSide();
    }

    public PPTShowSide add(PPTElement element) {
        elements.add(element);
        return this;
    }

    /** Adds at layer index (0 is the bottom), or on top when there are fewer layers. */
    public PPTShowSide add(PPTElement element, int index) {
        elements.add(Math.min(index, elements.size()), element);
        return this;
    }

    public List<PPTElement> getElements() { return elements; }
    public PageSwitchingType getPageSwitchingType() { return pageSwitchingType; }
    public void setPageSwitchingType(PageSwitchingType type) { this.pageSwitchingType = type; }
}
