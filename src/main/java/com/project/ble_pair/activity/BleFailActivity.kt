/*
 * Shows one of four Bluetooth pairing failure screens (scan, connect, network config or bind),
 * chosen by the integer "which" extra of the launching intent. Each screen is a Scaffold with a
 * back arrow in the top bar, an image, a message from string resources and a blue retry button.
 * Both the arrow and the button start either BleConnectingActivity or BleNetConfigActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so the user leaves this screen by going back into the pairing flow
 * rather than forward.
 */
package com.project.ble_pair.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar

class BleFailActivity : ComponentActivity() {

    /**
     * Screen codes compared against the "which" extra in onCreate; a sender must put one of these
     * exact values, so renumbering them changes which screen an existing caller gets.
     */
    companion object {
        const val SCAN_PAGE = 0
        const val CONNECT_PAGE = 1
        const val CONFIG_NET_PAGE = 2
        const val BIND_PAGE = 3
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as -1, which matches none of the four branches below; the when has
        // no else, so setContent then composes nothing and the activity shows an empty window.
        val which = intent.getIntExtra("which", -1)
        setContent {
            when(which) {
                SCAN_PAGE -> {
                    BleScanFailContent()
                }
                CONNECT_PAGE -> {
                    BleConnectFailContent()
                }
                CONFIG_NET_PAGE -> {
                    BleConfigFailContent()
                }
                BIND_PAGE -> {
                    BleBindFailContent()
                }
            }
        }
    }

    /**
     * Shared top-bar action for all four screens; the caller supplies the click, which is why scan
     * and connect go to BleConnectingActivity while config and bind go to BleNetConfigActivity.
     */
    @Composable
    fun NavLeftButton(click: () -> Unit) {
        IconButton(onClick = click) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = Color(0xFF3F3E43)
            )
        }
    }

    @Composable
    fun BleScanFailContent() {
        // TopBar is given an empty title and the back arrow as its content lambda.
        Scaffold(
            topBar = {
                TopBar(title = "") {
                    NavLeftButton {
                        backToGuidePage()
                    }
                }
            },
        ) { contentPadding ->
            // Top padding is computed but not applied to the column
            contentPadding.calculateTopPadding()
            Column(
                Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Inside a centred column only the height of these spacers matters for spacing;
                // here the image starts 100 dp down, and the message sits 100 + 160 + 20 = 280 dp
                // below the column's top.
                Spacer(modifier = Modifier.size(30.dp, 100.dp))
                Image(
                    painterResource(id = R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(modifier = Modifier.size(30.dp, 20.dp))
                // getString is the Activity's own method, so the text is read from the activity's
                // resources each time this composable runs.
                Text(text = getString(R.string.scan_fail), fontSize = 24.sp)
                Spacer(modifier = Modifier.size(30.dp, 10.dp))
                Text(
                    text = getString(R.string.press_device_top),
                    modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    color = Color.Gray, fontSize = 20.sp,
                )
                Spacer(modifier = Modifier.size(30.dp, 100.dp))
                // The retry button does the same as the back arrow, returning to
                // BleConnectingActivity to start scanning again.
                button(click = { backToGuidePage() }, getString(R.string.rescan))
            }
        }
    }

    /**
     * Used by the scan, connect and bind screens. Assigning flags replaces any flags set so far,
     * leaving only CLEAR_TOP: if BleConnectingActivity is already in the task, the activities
     * above it, including this one, are finished; otherwise a new instance is started on top.
     */
    private fun backToGuidePage() {
        val intent = Intent(this, BleConnectingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Layout for a lost connection, with one message and equal 50 dp gaps around it instead of the
     * scan screen's two texts.
     */
    @Composable
    fun BleConnectFailContent() {
        Scaffold(
            topBar = {
                TopBar(title = "") {
                    NavLeftButton {
                        backToGuidePage()
                    }
                }
            },
        ) { contentPadding ->
            // Top padding is computed but not applied to the column
            contentPadding.calculateTopPadding()
            Column(
                Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Spacer(modifier = Modifier.size(30.dp, 100.dp))
                Image(
                    painterResource(id = R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp, 160.dp)
                )
                Spacer(modifier = Modifier.size(30.dp, 50.dp))
                Text(text = getString(R.string.connect_fail), fontSize = 24.sp)
                Spacer(modifier = Modifier.size(30.dp, 50.dp))
                // Like the back arrow on this screen, the reconnect button returns to
                // BleConnectingActivity.
                button(click = { backToGuidePage() }, getString(R.string.reconnect))
            }
        }
    }

    /**
     * Network configuration failure; both exits lead to BleNetConfigActivity so the user can retry
     * configuring without scanning again.
     */
    @Composable
    fun BleConfigFailContent() {
        Scaffold(
            topBar = {
                TopBar(title = "") {
                    NavLeftButton {
                        backToNetConfigPage()
                    }
                }
            },
        ) { contentPadding ->
            // Top padding is computed but not applied to the column
            contentPadding.calculateTopPadding()
            Column(
                Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Spacer(modifier = Modifier.size(30.dp, 100.dp))
                Image(
                    painterResource(id = R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(modifier = Modifier.size(30.dp, 50.dp))
                Text(text = getString(R.string.config_fail), fontSize = 24.sp)
                Spacer(modifier = Modifier.size(30.dp, 50.dp))
                button(click = { backToNetConfigPage() }, getString(R.string.reconfig))
            }
        }
    }

    /**
     * Bind failure screen; its message resource is bind_fail_has_binded.
     */
    @Composable
    fun BleBindFailContent() {
        Scaffold(
            topBar = {
                TopBar(title = "") {
                    // The back arrow here returns to BleNetConfigActivity, while the rebind button
                    // below returns to BleConnectingActivity, so the two exits of this screen lead
                    // to different activities.
                    NavLeftButton {
                        backToNetConfigPage()
                    }
                }
            },
        ) { contentPadding ->
            // Top padding is computed but not applied to the column
            contentPadding.calculateTopPadding()
            Column(
                Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Spacer(modifier = Modifier.size(30.dp, 100.dp))
                Image(
                    painterResource(id = R.mipmap.nodata),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp)
                )
                Spacer(modifier = Modifier.size(30.dp, 50.dp))
                Text(text = getString(R.string.bind_fail_has_binded), fontSize = 24.sp)
                Spacer(modifier = Modifier.size(30.dp, 50.dp))
                button(click = { backToGuidePage() }, getString(R.string.rebind))
            }
        }
    }

    /**
     * Common filled button for every retry action, with a fixed blue container and white label;
     * the label is passed in already resolved from resources by the caller.
     */
    @Composable
    fun button(click: () -> Unit, text: String) {
        Button(
            onClick = click,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF4A9AE6),
                contentColor = Color.White
            )
        ) {
            Text(text = text)
        }
    }

    /**
     * Same launch pattern as backToGuidePage but targeting BleNetConfigActivity; with CLEAR_TOP an
     * existing BleNetConfigActivity in the task has everything above it finished, including this
     * failure screen.
     */
    private fun backToNetConfigPage() {
        val intent = Intent(this, BleNetConfigActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
