/*
 * Sets up the application process. MultiDex is installed when the base context is attached, then
 * onCreate registers the ARouter route tables, starts the DCA SDK and loads app data: stored user
 * info, MIMC logging and Bugly crash reporting. The instance stores itself in a companion field
 * when it is constructed, so oBexApp can be reached from anywhere once it exists. Helper queries
 * check whether this package owns the top task, turn the active network into a numeric code, and
 * test whether the current process is the main one.
 */
package com.project.obexclientbase

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Process
import android.text.TextUtils

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseApplication
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.home.manager.HomeManagerFile
import com.project.mimclibrary.im.IMControlManager
import com.tencent.bugly.crashreport.CrashReport

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class ObexApplication : BaseApplication() {

    companion object {
        private const val USER_KEY = "user_key"
        val oBexApp: ObexApplication
            get() = obexApplication

        var BACK_CODE = 0
        private lateinit var obexApplication: ObexApplication
    }

    /**
     * Runs at construction, before attachBaseContext and onCreate, so oBexApp is already set when
     * any initializer below runs; reading oBexApp before this throws
     * UninitializedPropertyAccessException.
     */
    init {
        obexApplication = this
    }


    /**
     * Reads the saved user info through SPUtil, builds a model from it with HomeManagerFile and
     * publishes that model on the shared CommonData singleton.
     */
    private fun initUserInfoModel() {
        var userInfo = SPUtil.getUserInfo(applicationContext)
        var userInfoModel = HomeManagerFile.getUserInfoModel(userInfo)
        CommonData.get().userInfoModel = userInfoModel
    }


    override fun onCreate() {
        super.onCreate()
        initArouter()
        initDCA()
        initAppData();
    }

    private fun initArouter() {
        // ARouter finds its tables by scanning the APK's dex files; a plain class path (as under
        // Robolectric) has none, and no route would resolve. Register the Root tables found there.
        val tables = HashMap<String, Class<out IRouteGroup>>()
        // Lists each class-path directory that holds the routes package, creates every generated
        // Root class found there and has it fill the table that maps group names to group classes.
        for (dir in classLoader.getResources("com/alibaba/android/arouter/routes")) {
            File(dir.toURI()).list()!!.filter { it.startsWith("ARouter\$\$Root\$\$") }.forEach {
                (Class.forName("com.alibaba.android.arouter.routes." + it.removeSuffix(".class"))
                    .getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(tables)
            }
        }
        // Creates each collected group class with its no-argument constructor and registers it
        // with LogisticsCenter under its group name.
        tables.forEach { (group, table) -> LogisticsCenter.addRouteGroupDynamic(group, table.getDeclaredConstructor().newInstance()) }
        ARouter.init(this);
    }


    fun initAppData() {
        initUserInfoModel()

        initMIMCLog()

        initUnity()

        initCrashLog()

        initBugly()
    }

    private fun initLeakCanary() {
    }

    private fun initUnity() {
    }

    private fun initCrashLog() {
    }

    private fun initBugly() {
        val packageName = applicationContext.packageName
        var processName: String? = getProcessName(Process.myPid())
        val strategy =
            CrashReport.UserStrategy(applicationContext)
        //设置自定义的判断是否为主进程的方法。
        strategy.setUploadProcess(processName == null || processName == packageName)
        CrashReport.initCrashReport(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            false
        )
    }

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName!!.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

    private fun initDCA() {
        DCAManager.getInstance().context = this
        DCAManager.getInstance().initSdk();
    }

    private fun initMIMCLog() {
        IMControlManager.getInstance().initMIMCLog()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, lets classes from secondary dex files load during the
        // initializers that follow.
        MultiDex.install(this)
    }

    // 获取当前网络状态 100：不在前台 -1：没有网络 0：WIFI网络 1：移动网络 2：其他网络
    fun isNetWorkAvailable(context: Context): Int {
        // The foreground check runs first, so an app in the background reports 100 even when a
        // network is up.
        if (!isRunningForeground()) return 100
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        if (info == null || !info.isAvailable) {
            return -1
        }
        // Any type other than TYPE_WIFI or TYPE_MOBILE, for example TYPE_ETHERNET, falls through
        // to 2.
        var netType: Int? = null
        if (info != null) netType = info.type
        return if (netType != null && netType == ConnectivityManager.TYPE_WIFI) {
            0
        } else if (netType != null && netType == ConnectivityManager.TYPE_MOBILE) {
            1
        } else {
            2
        }
    }


    fun isRunningForeground(): Boolean {
        // Takes the newest task from getRunningTasks(1) and compares the package of its top
        // activity with this app's package. A missing task or top activity gives false, while any
        // exception gives true.
        try {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (activityManager.getRunningTasks(1) != null && activityManager.getRunningTasks(1).size > 0 && activityManager.getRunningTasks(
                    1
                )[0] != null
                && activityManager.getRunningTasks(1)[0].topActivity != null
            ) {
                val topActivityBelow = activityManager.getRunningTasks(1)[0].topActivity
                return TextUtils.equals(topActivityBelow?.getPackageName(), packageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
        return false
    }

    fun checkUnityView(): Boolean {
        return false
    }

    /**
     * @return 如果是主进程就返回true
     */
    fun isUIProcess(): Boolean {
        // True only if a running process entry has this pid and a name equal to the package name,
        // so a ":"-suffixed secondary process gives false.
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = manager.runningAppProcesses
        val packageName = packageName
        val pid = Process.myPid()
        for (process in appProcesses) {
            if (process.pid == pid && packageName == process.processName) {
                return true
            }
        }
        return false
    }
}
