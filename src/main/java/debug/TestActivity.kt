/*
 * Debug screen with four buttons. Two start MyServiceManager with the same hard-coded asset figure
 * (gender "2", wdID 1002); one of them then finishes this activity and the other stays open. The
 * remaining two open U3DCreateNewActivity and WindowActivity.
 */
package debug

import android.content.Intent
import android.view.View
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.R
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.ui.U3DCreateNewActivity

class TestActivity : CompBaseActivity() {
    override fun getResourceId() = R.layout.u3dtestactivity

    override fun initEvent() {

    }

    override fun lazyData() {

    }

    override fun initData() {
        findViewById<View>(R.id.openFg).viewOnClick {
            // Position -1 makes the service load "r_2_1002.json" from assets, so the timestamp
            // name is not read on that path.
            val model = CustomFigureModel().apply {
                gender = "2"
                wdID = 1002
                position = -1
                timestampFileName = "${System.currentTimeMillis()}"
            }
            val intent = Intent(this, MyServiceManager::class.java)
            intent.putExtra("model", model)//模型数据
            startService(intent)
            // Finishing leaves only the overlay window on screen.
            finish()
        }

        findViewById<View>(R.id.openShare).viewOnClick {
            val model = CustomFigureModel().apply {
                gender = "2"
                wdID = 1002
                position = -1
                timestampFileName = "${System.currentTimeMillis()}"
            }
            val intent = Intent(this, MyServiceManager::class.java)
            intent.putExtra("model", model)//模型数据
            startService(intent)
        }

        findViewById<View>(R.id.createNew).viewOnClick {
            StartActivityEngine.internalStartActivity(this,U3DCreateNewActivity::class.java)
        }

        findViewById<View>(R.id.openWindow).viewOnClick {
            StartActivityEngine.internalStartActivity(this,WindowActivity::class.java)
            // Unlike createNew, this button also closes the test screen.
            finish()
        }
    }
}
