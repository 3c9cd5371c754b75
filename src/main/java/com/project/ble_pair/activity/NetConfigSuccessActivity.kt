/*
 * Shows a Compose screen confirming that network configuration finished, with a success image, a
 * message and one button. Both the top-bar close icon and the button end in close(), which sends a
 * command through the shared BleHelper instance, finishes this activity and routes to
 * "/main/MainActivity" with ARouter. The button path calls disconnect() on that same instance
 * first, so its write in close() follows the disconnect call.
 */
package com.project.ble_pair.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import com.alibaba.android.arouter.launcher.ARouter
import com.project.ble_pair.R
import com.project.ble_pair.ble.BleHelper
import com.project.ble_pair.navigation.TopBar

class NetConfigSuccessActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen depends only on string and image resources; nothing is read from the
            // intent or savedInstanceState.
            NetConfigConnent()
        }
    }

    /**
     * TopBar receives this as its left-side slot; tapping it exits through close() without calling
     * disconnect().
     */
    @Composable
    fun NavLeftButton() {
        IconButton(onClick = {
            close()
        }) {
            androidx.compose.material3.Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close"
            )
        }
    }

    @Composable
    fun NetConfigConnent() {
        Scaffold(
            topBar = {
                TopBar(getString(R.string.configuration_successful)) { NavLeftButton() }
            }
        ) { paddingValues ->
            paddingValues.calculateTopPadding()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spacers have fixed dp heights. With the image and button they stack 150 +
                // 160 + 80 + 100 + 49 = 539 dp, plus the text height.
                Spacer(modifier = Modifier.size(300.dp, 150.dp))
                Image(
                    painter = painterResource(id = R.mipmap.finish),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 160.dp),
                )
                Spacer(modifier = Modifier.size(300.dp, 80.dp))

                Text(
                    text = getString(R.string.configuration_completed_device_bound) ,
                    fontSize = 18.sp
                )
                Spacer(modifier = Modifier.size(300.dp, 100.dp))
                // This is the only exit that calls disconnect() before close().
                Button(
                    onClick = {
                        BleHelper.getInstance().disconnect()
                        close()
                    },
                    modifier = Modifier.size(300.dp, 49.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF4A9AE6),
                        contentColor = Color.White
                    )
                ) {
                    Text(text = getString(R.string.start_experiencing))
                }
            }
        }
    }
    /**
     * Both exits share this path in a fixed order: write, then finish(), then the ARouter route.
     */
    fun close(){
        BleHelper.getInstance().write("9") // 向设备写入指令 "9"
        finish()
        ARouter.getInstance().build("/main/MainActivity").navigation()
    }

}
