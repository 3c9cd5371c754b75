package cc.pptshow.ppt.show;

import cc.pptshow.ppt.element.PPTElement;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;

import java.awt.Dimension;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for cc.pptshow's PPTShow (not served): collects slides and writes them as a .pptx with
 * Apache POI's XSLF, on a 35 x 20 cm page. close() releases the deck; toFile after close fails,
 * as the library's does once its cache is gone.
 */
public class PPTShow {
    private List<PPTShowSide> sides = new ArrayList<>();

    public static PPTShow build() {
        return new PPTShow();
    }

    public PPTShow add(PPTShowSide side) {
        if (sides == null) throw new IllegalStateException("PPTShow is closed");
        sides.add(side);
        return this;
    }

    public void toFile(String path) {
        if (sides == null) throw new IllegalStateException("PPTShow is closed");
        try (XMLSlideShow ppt = new XMLSlideShow(); OutputStream out = new FileOutputStream(path)) {
            ppt.setPageSize(new Dimension((int) Math.round(35 * 72 / 2.54), (int) Math.round(20 * 72 / 2.54)));
            for (PPTShowSide side : sides) {
                XSLFSlide slide = ppt.createSlide();
                for (PPTElement element : side.getElements()) element.draw(slide);
            }
            ppt.write(out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void close() {
        sides = null;
    }
}
