package cc.pptshow.ppt.domain;

/**
 * Stand-in for PPTShow's text box (the library is not served).
 */
public class PPTTextCss extends PPTBoxCss {
}
