package cc.pptshow.ppt.element.impl;

import cc.pptshow.ppt.domain.PPTBoxCss;
import cc.pptshow.ppt.domain.PPTImgCss;
import cc.pptshow.ppt.element.PPTElement;

import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.xslf.usermodel.XSLFPictureData;
import org.apache.poi.xslf.usermodel.XSLFPictureShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for PPTShow's picture (the library is not served): the image file at path, drawn as an
 * XSLF picture. PNG, JPEG and GIF keep their type; anything else (the app's WebP backgrounds) is
 * stored under the PNG type, which POI has no WebP type for.
 */
public class PPTImg implements PPTElement {
    /** Points per centimetre. */
    static final double CM = 72 / 2.54;
    private final String path;
    private PPTImgCss css = new PPTImgCss();

    private PPTImg(String path) {
        this.path = path;
    }

    public static PPTImg build(String path) {
        return new PPTImg(path);
    }

    public PPTImgCss getCss() { return css; }
    public void setCss(PPTImgCss css) { this.css = css; }

    static Rectangle2D anchor(PPTBoxCss css) {
        return new Rectangle2D.Double(css.getLeft() * CM, css.getTop() * CM, css.getWidth() * CM, css.getHeight() * CM);
    }

    @Override
    public void draw(XSLFSlide slide) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(path));
        PictureData.PictureType type = PictureData.PictureType.PNG;
        if (bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) type = PictureData.PictureType.JPEG;
        else if (bytes.length > 2 && bytes[0] == 'G' && bytes[1] == 'I') type = PictureData.PictureType.GIF;
        XSLFPictureData data = slide.getSlideShow().addPicture(bytes, type);
        XSLFPictureShape shape = slide.createPicture(data);
        shape.setAnchor(anchor(css));
    }
}
