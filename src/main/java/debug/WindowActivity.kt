/*
 * Creates the frame lazily on first use and sets it as content. It then initialises U3DProvider
 * with the application and adds the provider's view into the frame. onResume and onPause are
 * forwarded to the same provider.
 */
package debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.project.u3dmodule.provider.U3DProvider

/**
 * Debug screen: the Unity player view in an ordinary window (no overlay permission needed).
 */
class WindowActivity : AppCompatActivity() {

    private val layout by lazy { MyLayoutView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        U3DProvider.instance.initU3D(application)
        U3DProvider.instance.addU3DView(layout)
    }

    override fun onResume() {
        super.onResume()
        U3DProvider.instance.onResume()
    }

    override fun onPause() {
        super.onPause()
        U3DProvider.instance.onPause()
    }
}
