package cc.pptshow.ppt.show;

/**
 * Stand-in for PPTShow's slide transitions (the library is not served). The stand-in keeps the
 * choice on the side; POI's XSLF has no transition API, so it is not written to the file.
 */
public enum PageSwitchingType {
    PAGE_CURLING, BLIND, BOX, COMB, BOARD, CUBE, DISSOLVE, ERASE, FADE_OUT, INSERT, LAUNCH, LINE,
    NEWS_FLASH, PLAIN
}
