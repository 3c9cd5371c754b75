package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Dimezis' BlurView (not served): a plain container that shows its children over a
 * translucent background instead of a live blur.
 */
public class BlurView extends FrameLayout {
    public BlurView(Context context) { this(context, null); }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xCC333333);
    }
}
