/*
 * Runs a service that shows a Unity-rendered figure in a floating overlay window. onStartCommand
 * reads a CustomFigureModel from the "model" extra. Once overlay permission is granted, it adds
 * MyLayoutView to the WindowManager and loads a MachineModel from either an assets JSON or a local
 * file. The role id is normalized, the model is handed to the parse managers, and the layout is
 * given to U3DProvider as the Unity view. Unity callbacks then drive the rest on the UI thread:
 * type 1 switches the role, type 9 pushes the model and zoom once, and type 8 sets the background,
 * reading the machineModel and viewZoom state left by initModel.
 */
package debug

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.view.WindowManager
import com.project.ankolibrary.ak.runOnUiThread
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.log.Log
import com.project.u3dmodule.R
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.ManagerUnityView
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.provider.U3DProvider
import com.project.unitymanagerlibrary.UnityManager
import com.project.unitymanagerlibrary.callback.UnityCallbackListener
import com.project.unitymanagerlibrary.callback.UnityUICallback

class MyServiceManager : Service(), UnityCallbackListener, UnityUICallback {

    /**
     * Created on first use and reused by every start command, which the parent check in openWindow
     * relies on.
     */
    private val layout by lazy { MyLayoutView(this) }
    private var machineModel: MachineModel? = null
    private var viewZoom = false
    /**
     * Replaced by each incoming intent; initModel then writes gender and wdID back into it.
     */
    private lateinit var cftModel: CustomFigureModel
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Throws when the intent has no "model" extra, since the value is asserted non-null before
        // the cast.
        cftModel = intent.getParcelableExtra<Parcelable>("model")!! as CustomFigureModel
        Log.e("msg..... $cftModel")
        initView()
        // If the process is killed, the system restarts the service with this same intent, so
        // cftModel can be read again.
        return START_REDELIVER_INTENT
    }

    private fun initView() {
        // Without overlay permission only the settings screen for this package is opened and
        // nothing is shown; a later start command is needed after permission is granted.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // Required when starting an activity from a service context, which has no task of its
            // own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } else {
            openWindow()
        }
    }


    private fun openWindow() {
        //自定义view添加到viewManager
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //布局参数设置
        val layoutParams = WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            width = 500
            height = 800
            this.x = 100
            this.y = 200
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            // The window takes neither focus nor touches, so input passes through to what lies
            // underneath.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }
        // Keeps the single layout from being added twice when another start command arrives, while
        // initData still runs each time.
        if (layout.parent == null) {
            windowManager.addView(layout, layoutParams)
        }
        initData()
    }

    private fun initData() {
        U3DProvider.instance.initU3D(application)
        // Stops here if the provider still reports no Unity instance after init.
        if (U3DProvider.instance.u3dIsNull()) {
            return
        }
        initFgData()
    }

    private fun initFgData() {
        if (initModel()) {
            initUnityView()
            initUIData()
        }
    }

    private fun initModel(): Boolean {
        Log.e("initModel...--->  $cftModel")
        // Position -1 builds an asset name, for example gender "2" and wdID 1002 give
        // "r_2_1002.json"; any other position loads by timestampFileName.
        this.machineModel = if (cftModel.position == -1) { //从Assets模型初始化
            val fileName = "r_" + cftModel.gender + "_" + cftModel.wdID + ".json"
            ManagerParseModel.getMachineModelFromAssets(applicationContext, fileName)
        } else {
            //从本地模型初始化
            ManagerParseFile.getMachineModel(cftModel.timestampFileName, applicationContext)
        }
        run {
            // Returning false makes initFgData skip the Unity view setup.
            if (this.machineModel == null) {
                CustomToast.showMsg(this, getString(R.string.figure_load_error))
                return false
            }
            // The gender stored in the loaded model overrides the one passed in.
            this.machineModel?.let { mModel ->
                cftModel.gender = mModel.gender.toString()
            }
        }

        run {
            this.machineModel?.let { mModel ->
                val roleId = mModel.roleId
                // A zero wdID is filled in from the model's own roleId.
                if (cftModel.wdID == 0) {
                    cftModel.wdID = roleId
                }
            }
        }

        run {
            this.machineModel?.let { mModel ->
                // 1002、1003 映射为 1001，2002、2003 映射为 2001，其余沿用 wdID
                val roleID = when (cftModel.wdID) {
                    1002, 1003 -> {
                        1001
                    }
                    2002, 2003 -> {
                        2001
                    }
                    else -> {
                        cftModel.wdID
                    }
                }
                mModel.roleId = roleID
            }
        }
        Log.e("输出当前模型ID -> ${machineModel?.roleId}  wdId->${cftModel.wdID}    cus->${cftModel.customized}")
        // Non-null here, because the null case returned above.
        ManagerParseModel.convertModelToMap(this.machineModel!!)
        ManagerParseModel.initNativeModelMap(applicationContext, cftModel.wdID, cftModel.gender)
        // Read later by unityViewInitComplete as the zoom request.
        viewZoom = true
        return true
    }

    private fun initUIData() {

    }


    /**
     * Makes refreshUnityView push the model at most once per service instance.
     */
    private var initRefresView = false

    //初始化Unity 模型数据
    private fun initUnityView() {
        UnityManager.getInstance().addListener(this)
        U3DProvider.instance.addU3DView(layout)
        // When a Unity view was already initialized, the role is switched at once instead of
        // waiting for callback type 1.
        if (U3DProvider.u3dViewInit) {
            changeRole()
        }
        UnityManager.getInstance().setUnityUICallback(this)
    }

    internal fun changeRole() {
        machineModel?.let { mModel ->
            Log.e("msg", "----执行角色切换")
            ManagerUnityView.refreshRole(mModel.roleId)
        }
    }

    //只刷新一次 Unity 视图
    internal fun refreshUnityView() {
        Log.e("msg", "refreshUnityView  fun ")
        // Any later type 9 callback is ignored.
        if (initRefresView) return
        initRefresView = true
        //初始化Unity
        initP2ARefresh()
    }


    private fun initP2ARefresh() {
        unityViewInitComplete()
    }

    private fun unityViewInitComplete() {
        ManagerUnityView.refreshMachineModel(machineModel)
        UnityManager.getInstance().SetLogLevel("CHANGE_LOG_KEY", 1)
        ManagerUnityView.zoom(viewZoom)
        // Lets a later initUnityView call changeRole directly.
        U3DProvider.u3dViewInit = true
    }

    override fun notifU3DComplete(type: Int, message: String?) {
        Log.e("notifU3DComplete===>$type")
        // Each handled type is posted to the UI thread; any other type is ignored.
        when (type) {
            1 -> {
                runOnUiThread {
                    changeRole()
                }
            }
            9 -> {
                runOnUiThread {
                    refreshUnityView()

                }
            }
            8 -> {
                runOnUiThread {
                    ManagerUnityView.setUnityViewBg()
                }
            }
        }
    }

    override fun notifUnityCallBack(type: Int, errCode: Int, errMessage: String?) {

    }

    //UnityUICallback 的回调方法
    override fun onResultCallback(type: Int, funKey: String, msg: String) {
        Log.e(" result CallBack... $type, $funKey ,$msg")
        // Only the zoom key is handled, and it only logs.
        when (funKey) {
            "CHANG_ZOOM_KEY" -> {
                runOnUiThread {
                    Log.e(" result CallBack.. 加载完成显示 view")
                }
            }
        }
    }
}
