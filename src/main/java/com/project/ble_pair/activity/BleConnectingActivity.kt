/*
 * Runs the screen that starts a Bluetooth LE scan-and-connect and sends the user on to the next
 * screen based on the result. onCreate shows a permission dialog if needed, builds the Compose
 * page, installs an OriginalBleManager into BleHelper, and then registers three LiveData observers
 * on BleConnectViewModel. Pressing the button checks that Bluetooth and location are on, disables
 * itself and starts the scan on an IO coroutine. The observers then add scan results to a list, or
 * re-enable the button and open BleFailActivity, BleNetConfigActivity or close the screen.
 * buttonColor is the state the button and the observers share.
 */
package com.project.ble_pair.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.project.ble_pair.R
import com.project.ble_pair.ble.BleHelper
import com.project.ble_pair.ble.manager.OriginalBleManager
import com.project.ble_pair.ble.model.DetailItem
import com.project.ble_pair.ble.model.DiscovedResult
import com.project.ble_pair.navigation.TopBar
import com.project.ble_pair.util.ToastUtil
import com.project.ble_pair.viewmodel.BleConnectViewModel
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.utils.SPUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope lets the button's launch call run in this activity's own scope, which
 * onDestroy cancels.
 */
class BleConnectingActivity : ComponentActivity(), CoroutineScope by MainScope() {
    /**
     * Each scan result emitted by the view model is appended here with no duplicate check, so one
     * device reported twice appears twice.
     */
    private val bleDeviceList: SnapshotStateList<DiscovedResult> = mutableStateListOf()

    /**
     * True means the start button is enabled and blue (0xFF4A9AE6), and false means disabled and
     * grey (0xFF87939A). It goes false on press and back to true when a scan or connect outcome
     * arrives.
     */
    private val buttonColor = mutableStateOf(true)

    /**
     * Stays null until onCreate assigns it, and every use goes through ?., so a call made before
     * that does nothing.
     */
    var bleConnectViewModel: BleConnectViewModel? = null
    private var permissionDialog: WeakReference<ShowTipDialog>? = null

    @ExperimentalMaterial3Api
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created before requestPermission, which reads it; a null reference would make
        // the permission prompt silently skip.
        permissionDialog = WeakReference(ShowTipDialog(this))
        requestPermission()
        // The Compose tree reads buttonColor and the activity's view model, so any change to
        // buttonColor redraws the button.
        setContent {
            Scaffold(
                topBar = {
                    TopBar("") { NavLeftButton() }
                }
            ) { paddingValues ->
                paddingValues.calculateTopPadding()
                BleConnectPage()
            }
        }

        // 设置ble实现类
        BleHelper.getInstance().initManager(OriginalBleManager(this))

        // The observer registrations below depend on this assignment; calling them earlier would
        // register nothing because of the null-safe calls.
        bleConnectViewModel = ViewModelProvider(this).get(BleConnectViewModel::class.java)
        handleScanData()
        handleScanStatus()
        handleConnectData()
    }

    override fun onStop() {
        super.onStop()
        // Stops scanning whenever the screen leaves the foreground, including while
        // BleFailActivity or BleNetConfigActivity is on top.
        bleConnectViewModel?.stopScan()
    }


    /**
     * 申请权限
     */
    private fun requestPermission() {
        // From Android 12 (API 31) the runtime scan and connect permissions are also needed; older
        // versions only check BLUETOOTH and fine location.
        val permissionArr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        // Stops at the first denied permission, shows one dialog and returns, so at most one
        // dialog appears per call; if everything is granted, nothing is shown.
        permissionArr.forEach { permission ->
            if (ActivityCompat.checkSelfPermission(this@BleConnectingActivity, permission) == PackageManager.PERMISSION_DENIED) {
                permissionDialog?.get()?.autoDismissDialog = true
                // The dialog text has two numbered lines, one explaining Bluetooth and one
                // explaining location.
                permissionDialog?.get()?.setDialogStyle(getString(com.project.commonlibrary.R.string.dialog_permission_title),
                    "1、" + getString(com.project.commonlibrary.R.string.permission_bluetooth_des) +
                            "\n2、" + getString(com.project.commonlibrary.R.string.permission_location_des)
                )
                permissionDialog?.get()?.setClickEvent { ok ->
                    if (ok) {
                        // On confirm, the whole array is requested again, not just the permission
                        // that failed the check.
                        PermissionUtils.permission(*permissionArr).callback(
                            object : PermissionUtils.FullCallback {
                                override fun onGranted(permissionsGranted: List<String>) {
                                }

                                override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                                }
                            }
                        ).request()
                    }
                }
                permissionDialog?.get()?.showDialog()
                return
            }
        }
    }

    /**
     * 注册扫描蓝牙广播监听并处理
     */
    private fun handleScanData() {
        // Runs once per emitted result and adds it to the state list on the UI thread.
        bleConnectViewModel?.scanLiveData?.observe(this@BleConnectingActivity) { result ->
            runOnUiThread { bleDeviceList.add(result) }
        }
    }

    /**
     * 注册扫描蓝牙状态监听并处理
     */
    private fun handleScanStatus() {
        // The status is cast to Boolean, so any other payload type throws here; true (scan
        // started) is ignored.
        bleConnectViewModel?.scanStatusLiveData?.observe(this@BleConnectingActivity) { statusBean ->
            // 开始扫描不做处理
            if (!(statusBean as Boolean)) {
                runOnUiThread {
                    // Re-enables the button before leaving, so it can be pressed again when the
                    // user comes back.
                    buttonColor.value = true
                    val intent = Intent(this, BleFailActivity::class.java)
                    // which = 0 marks a scan-status failure, while the connect path below sends
                    // which = 1.
                    intent.putExtra("which", 0)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 注册连接蓝牙广播监听并处理
     */
    private fun handleConnectData() {
        // The payload is either a DetailItem (connected) or an Int code; the button is re-enabled
        // for any payload, even one that matches neither branch.
        bleConnectViewModel?.connectStatusLiveData?.observe(this@BleConnectingActivity) { some ->
            runOnUiThread {
                buttonColor.value = true
                if (some is DetailItem) {
                    val intent = Intent(this, BleNetConfigActivity::class.java)
                    // Only the MAC address is passed on; BleNetConfigActivity gets nothing else
                    // from here.
                    intent.putExtra("mac", some.mac)
                    startActivity(intent)
                } else if (some is Int) {
                    // Codes other than 1 and 2 only re-enable the button.
                    when (some) {
                        // 不存在时，跳回到引导页面
                        1 -> {
                            ToastUtil.show(this, getString(R.string.return_guidance_page))
                            finish()
                        }
                        // 连接失败时，显示找不到配件页面
                        2 -> {
                            val intent = Intent(this, BleFailActivity::class.java)
                            intent.putExtra("which", 1)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * topBar左侧的箭头，自定义
     */
    @Composable
    fun NavLeftButton() {
        IconButton(onClick = {
            finish()
        }) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.mipmap.ic_back_icon), contentDescription = "Arrow",
                tint = Color.Black
            )
        }
    }

    /**
     * 页面内容
     */
    @Composable
    fun BleConnectPage() {
        // Starts as the ready text and is changed to the connecting text when the button is
        // pressed; nothing shown here sets it back.
        var showStatus by remember { mutableStateOf(getString(R.string.ready_to_connect)) }

        val animatable = rememberInfiniteTransition()
        // Describes a 0 to 360 value that rises linearly over 2000 ms and restarts.
        animatable.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 2000,
                    easing = LinearEasing
                )
            )
        )
        Column(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
        ) {

            Spacer(modifier = Modifier.size(300.dp, 100.dp))
            Text(
                text = showStatus, modifier = Modifier.align(Alignment.CenterHorizontally), fontSize = 26.sp
            )

            Spacer(modifier = Modifier.size(300.dp, 20.dp))
            Text(
                text = getString(R.string.stay_charging),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.size(300.dp, 50.dp))
            Image(painter = painterResource(id = R.mipmap.scan), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(160.dp, 160.dp)
            )

            Spacer(modifier = Modifier.size(30.dp, 200.dp))
            // Bluetooth is checked before location; either missing opens the matching system
            // screen and returns without scanning, so the user has to press again after enabling
            // it.
            Button(
                enabled = buttonColor.value,
                onClick = {
                    if (!BleHelper.getInstance().isBleEnable) {
                        // ACTION_REQUEST_ENABLE asks the system to turn the Bluetooth adapter on.
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivity(enableBtIntent)
                        return@Button
                    }
                    if (!BleHelper.getInstance().isLocationEnable) {
                        val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(locationIntent)
                        return@Button
                    }

                    SPUtil.saveString(this@BleConnectingActivity, "wifiFilter", "")
                    showStatus = getString(R.string.connecting)
                    buttonColor.value = false
                    launch(Dispatchers.IO) {
                        // The scan starts on Dispatchers.IO inside MainScope, so the cancel() in
                        // onDestroy also cancels this coroutine if it is still running.
                        bleConnectViewModel?.startScan()
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(300.dp, 49.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(
                        if (buttonColor.value) 0xFF4A9AE6 else 0xFF87939A
                    ),
                    contentColor = Color.White
                )
            ) {
                // The label stays the same whether the button is enabled or disabled; only the
                // color and enabled state change.
                Text(text = getString(R.string.start_connect))
            }
        }
    }

    override fun onDestroy() {
        // The scan is stopped before the coroutine scope is cancelled and before super.onDestroy,
        // while the view model reference is still set.
        bleConnectViewModel?.stopScan()
        cancel()
        super.onDestroy()
    }

}
