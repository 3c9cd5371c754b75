package cc.pptshow.ppt.domain.animation;

/**
 * Stand-in for PPTShow's entrance animation of a text box (the library is not served).
 */
public class InAnimation {
    private InAnimationType inAnimationType;

    public InAnimationType getInAnimationType() {
        return inAnimationType;
    }

    public void setInAnimationType(InAnimationType inAnimationType) {
        this.inAnimationType = inAnimationType;
    }
}
