/*
 * Shows a guide screen that comes before Bluetooth pairing: a Compose scaffold with a titled top
 * bar and a back button, three instruction lines and one action button. On creation it saves an
 * optional "type" intent extra through SPUtil. It then asks for Bluetooth and location permissions
 * and gives BleHelper a new OriginalBleManager. The button checks in order that Bluetooth is on
 * and that location is on, opening the matching system screen for the first that is off. Only when
 * both pass does it save filterText under "wifiFilter" and start BleConnectingActivity.
 */
package com.project.ble_pair.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.project.ble_pair.R
import com.project.ble_pair.ble.BleHelper
import com.project.ble_pair.ble.manager.OriginalBleManager
import com.project.ble_pair.navigation.TopBar
import com.project.commonlibrary.utils.SPUtil

/**
 * 设备蓝牙连接前的引导页面
 */
class BleConnectGuideActivity : ComponentActivity() {

    /**
     * Text for the "wifiFilter" preference. It is written only by the onValueChange of the field
     * in test(), so a non-composable click handler can read it. It keeps the value across
     * recompositions but is reset to its default when the activity is recreated.
     */
    var filterText: String = ""

    @ExperimentalMaterial3Api
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold(
                topBar = {      //标题栏
                    TopBar("蓝牙连接") { NavLeftButton() }
                }, content = {    // 内容
                    it.calculateTopPadding()
                    BleConnectTipContent()
                })
        }
        // A "type" extra replaces the saved one; without it (the device list and the pairing
        // screen open this guide so) the type saved earlier stays.
        val intExtra = intent.getIntExtra("type", 0)
        // The default of 0 is used only when the extra exists, so a screen opened without "type"
        // never stores 0.
        if (intent.hasExtra("type")) SPUtil.saveInt(this, "type", intExtra)
        // Runs on every onCreate, including recreation after a configuration change, so the
        // permission request can appear again.
        requestPermission()

    }

    //动态权限申请
    fun requestPermission() {
        //申请权限
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ), 0
        )
        // requestPermissions returns at once and its result is not handled here, so this manager
        // is built before the user answers. The button's isBleEnable and isLocationEnable calls go
        // through the BleHelper singleton that receives it.
        BleHelper.getInstance().initManager(OriginalBleManager(this))
    }

    /**
     * 导航栏左边显示返回键
     */
    @Composable
    fun NavLeftButton() {
        // finish() closes only this activity and returns to whatever screen started it.
        IconButton(
            onClick = { finish() },
            content = {
                Image(
                    painterResource(id = R.mipmap.icon_back),
                    contentDescription = "返回键",
                )
            }
        )
    }

    /**
     * 蓝牙配网引导页面内容
     */
    @Composable
    fun BleConnectTipContent() {
        // Children of a Column start-align by default, so the image and the button each set
        // CenterHorizontally themselves.
        Column(modifier = Modifier
            .fillMaxWidth()
        ) {
            //顶部间隔填充
            Spacer(modifier = Modifier.size(30.dp, 80.dp)) //空白区
            // A 260dp square picture, centred 80dp below the top of the content (the height of the
            // spacer above it).
            Image(
                painter = painterResource(id = R.mipmap.ic_d_start_wifi),
                contentDescription = "主图",
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(260.dp),
            )

            // Inside a Column only a spacer's height adds space, so this gives a 30dp gap and its
            // 10dp width has no effect.
            Spacer(modifier = Modifier.size(10.dp, 30.dp)) //空白区
            // Each step row uses 40dp padding on both sides, so the three lines share one left
            // edge.
            Row(
                modifier = Modifier.padding(horizontal = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "1、请保持手机蓝牙已开启，并连接网络")
            }
            Spacer(modifier = Modifier.size(30.dp, 30.dp)) //空白区
            Row(
                modifier = Modifier.padding(horizontal = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "2、将连接的设备开机，不要断开电源")
            }
            Spacer(modifier = Modifier.size(30.dp, 30.dp)) //空白区
            Row(
                modifier = Modifier.padding(horizontal = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "3、长按设备顶部的配网按钮，进入蓝牙连接模式")
            }
            // This spacer and the next are each 50dp tall, leaving a 100dp gap above the button.
            Spacer(modifier = Modifier.size(30.dp, 50.dp)) //空白区
            Spacer(modifier = Modifier.size(30.dp, 50.dp)) //空白区
            // The checks run in order, and one tap acts on only one of them. For example, with
            // Bluetooth and location both off, the first tap asks to enable Bluetooth, the next
            // tap opens location settings, and a third tap moves on.
            Button(
                onClick = {
                    if (!BleHelper.getInstance()
                            .isBleEnable()
                    ) {
                        // This is started with startActivity rather than for a result, so nothing
                        // here learns the outcome, and the user must tap again after returning.
                        startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else if (!BleHelper.getInstance()
                            .isLocationEnable()
                    ) {
                        // This opens the system location settings screen, where the user turns
                        // location on by hand.
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else {
                        // The value is written before the next screen starts and holds whatever
                        // filterText contains at the moment of the tap.
                        SPUtil.saveString(this@BleConnectGuideActivity, "wifiFilter", filterText)
                        //直接开始下一步：蓝牙连接
                        startActivity(Intent(this@BleConnectGuideActivity, BleConnectingActivity::class.java))
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF4A9AE6),
                    contentColor = Color.White,
                ),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(width = 300.dp, height = 49.dp),
                enabled = true,
            ) {
                // The label comes from the common library's string resources and is read through
                // the activity, so it follows the current locale.
                Text(
                    text = getString(com.project.commonlibrary.R.string.device_ble_btn),
                )
            }
        }
    }
    @Composable
    fun line() {
    }

    /**
     * Shows a long-duration message tied to this activity's context.
     */
    private fun toast(str: String) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show()
    }

    /**
     * A single-line text field with a Wi-Fi icon and a placeholder asking for the Wi-Fi name.
     */
    @Composable
    fun test() {
        // remember keeps the typed text across recompositions, and each change to it redraws the
        // field.
        var filter: String by remember { mutableStateOf("") }
        Row(
            modifier = Modifier.padding(horizontal = 40.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each change updates both the local state (what the field shows) and filterText (what
            // the button saves). The field uses an Email-type keyboard with a Done action and a
            // transparent background.
            TextField(
                value = filter,
                onValueChange = {
                    filter = it
                    filterText = it
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(
                        text = "请输入wifi的名称",
                    )
                },
                leadingIcon = {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_wifi_mine),
                        contentDescription = "Wifi Logo"
                    )
                },
                textStyle = TextStyle(fontSize = 18.sp, textAlign = TextAlign.Left),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1,

                colors = TextFieldDefaults.textFieldColors(containerColor = Color.Transparent)
            )
        }
    }
}
