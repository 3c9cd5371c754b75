/*
 * A FrameLayout whose only setup is a white background; WindowActivity uses it as content and as
 * the host of the player view.
 */
package debug

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

/**
 * The debug window's content: a plain frame that the Unity player view fills.
 */
class MyLayoutView(context: Context) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.WHITE)
    }
}
