/*
 * Shows a screen for adding a BLE device. onCreate saves the launching intent's "type" extra under
 * the preference key "type", then draws a top bar and a centered tappable add image. It then
 * requests Bluetooth and location permissions and registers an OriginalBleManager with the
 * BleHelper singleton. Tapping the image opens BleConnectGuideActivity, and the top bar's left
 * button finishes the activity.
 */
package com.project.ble_pair.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.project.ble_pair.ble.BleHelper
import com.project.ble_pair.ble.manager.OriginalBleManager
import com.project.ble_pair.navigation.TopBar
import com.project.commonlibrary.utils.SPUtil

class BleAddDeviceActivity : ComponentActivity() {
    @ExperimentalMaterial3Api
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 0, and that 0 is still saved.
        val deviceType = intent.getIntExtra("type", 0)
        SPUtil.saveInt(this, "type", deviceType)
        setContent {
            // The page below is emitted after the Scaffold rather than inside its empty content
            // lambda, so both sit in the same root.
            Scaffold(topBar = {
                TopBar("设备列表") { NavLeftButton() }
            }) { }
            BleAddDevicePage()
        }
        requestPermission()
    }

    fun requestPermission() {
        val permissions = arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The request is asynchronous, so the helper setup below runs before the user has answered
        // the dialog.
        ActivityCompat.requestPermissions(this, permissions, 0)

        val helper = BleHelper.getInstance()
        // Each call builds a new manager tied to this activity and hands it to the shared helper.
        val manager = OriginalBleManager(this)
        helper.initManager(manager)
    }

    @Composable
    fun NavLeftButton() {
        // The icon slot is empty, so the button shows nothing but still closes the screen when
        // tapped.
        IconButton(onClick = {
            finish()
        }) {

        }
    }

    @Composable
    fun BleAddDevicePage() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(300.dp, 200.dp))
            var clickableModifier =
                Modifier.align(Alignment.CenterHorizontally).size(120.dp)
            // clickable comes after align and size, so the tap area is the 120dp image square.
            clickableModifier = clickableModifier.clickable {
                startActivity(Intent(
                    this@BleAddDeviceActivity,
                    BleConnectGuideActivity::class.java
                ))
            }
            Image(
                painter = painterResource(id = com.project.ble_pair.R.mipmap.add),
                contentDescription = null,
                modifier = clickableModifier
            )
            Spacer(modifier = Modifier.size(300.dp, 20.dp))
            // The label comes from the common library's string resources.
            val text = getString(com.project.commonlibrary.R.string.add_device)
            Text(
                text = text, modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 26.sp
            )
        }
    }
}
