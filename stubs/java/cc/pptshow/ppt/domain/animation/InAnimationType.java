package cc.pptshow.ppt.domain.animation;

/**
 * Stand-in for PPTShow's entrance animations (the library is not served); kept on the element,
 * not written to the file.
 */
public enum InAnimationType {
    BLINDS, WIPE, WHEEL, SPLITTING, BOARD, LINE, ZOOM
}
