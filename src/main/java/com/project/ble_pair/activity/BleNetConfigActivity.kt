/*
 * Lets the user enter a Wi-Fi name and password and passes them to BlePairingActivity. onCreate
 * reads the last saved pair from SPUtil and uses the device's current SSID when no name was saved.
 * It shows them as starting values in BlePairContent, inside a Scaffold whose top bar has a back
 * button. BlePairContent keeps the edited text and a show/hide flag in Compose state. The start
 * button needs both fields to be non-empty. It then saves them under the same keys, so the next
 * visit is prefilled, and sends them as intent extras.
 */
package com.project.ble_pair.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.NetworkUtils
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar
import com.project.ble_pair.util.BleToast
import com.project.commonlibrary.utils.SPUtil

/**
 * The screen's state lives only in the composables. The activity's one job outside them is to read
 * the initial values once in onCreate.
 */
class BleNetConfigActivity : ComponentActivity() {

    /**
     * Length limits for the two fields, in characters. An edit that would pass the limit is
     * dropped whole and not cut short. So pasting 35 characters into an empty Wi-Fi field leaves
     * it empty.
     */
    private val WIFI_LIMIT = 30
    private val PWD_LIMIT = 50

    @ExperimentalMaterial3Api
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys "wifi_name" and "wifi_pwd" must match the ones the start button writes. A
        // missing value becomes "" so the checks below can use isEmpty.
        var ssid = SPUtil.getString(this, "wifi_name") ?: ""
        var password = SPUtil.getString(this, "wifi_pwd") ?: ""

        // A saved name always wins. The live SSID is read only when nothing was stored, so the
        // password may be prefilled while the name comes from the current network.
        if (ssid.isEmpty()) {
            ssid = NetworkUtils.getSSID()
        }
        setContent {
            Scaffold(topBar = {
                TopBar(title = getString(R.string.machine_config_network),
                    navIcon = {
                        NavLeftButton()
                    })
            }, content = {
                val paddingValues = it.calculateTopPadding()

                BlePairContent(ssid, password)
            })
        }
    }

    /**
     * Closes this activity, which returns to whatever screen started it.
     */
    @Composable
    fun NavLeftButton() {
        IconButton(onClick = {
            finish()
        }) {
            Icon(
                Icons.Default.ArrowBack,
                contentDescription = "",
                Modifier.size(16.dp),
                Color.LightGray
            )
        }
    }

    /**
     * Compose holds the two strings and the visibility flag. Because remember has no keys, ssid
     * and password only seed the first composition, and later calls with other arguments do not
     * reset the fields.
     */
    @Composable
    fun BlePairContent(ssid: String, password: String) {
        var wifi by remember { mutableStateOf(ssid) }
        var pwd by remember { mutableStateOf(password) }
        var pwdVisible by remember { mutableStateOf(false) }
        if (pwd.isEmpty()) {
            pwdVisible = true
        }

        Column(
            Modifier.padding(16.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(30.dp, 100.dp))
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(text = getString(R.string.enter_password), fontSize = 24.sp)
            }

            Spacer(modifier = Modifier.size(30.dp, 50.dp))
            // onValueChange accepts a new value only within WIFI_LIMIT, so the field never holds
            // more than 30 characters.
            TextField(value = wifi,
                onValueChange = {
                    if (it.length <= WIFI_LIMIT)
                        wifi = it
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Left),
                placeholder = { Text(text = getString(R.string.input_wifi_name)) },
                leadingIcon = { Icon(Icons.Filled.Wifi, contentDescription = "") },
                trailingIcon = {
                    if (wifi.isNotEmpty()) {
                        // The clear icon appears only while there is text to clear. Tapping it
                        // empties the name, and the button then refuses to proceed.
                        Icon(painterResource(id = R.mipmap.delete3),
                            contentDescription = "",
                            Modifier
                                .size(16.dp)
                                .clickable {
                                    wifi = ""
                                },
                            Color.LightGray)
                    }
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                maxLines = 2,
                colors = TextFieldDefaults.textFieldColors(containerColor = Color.Transparent)
            )

            Spacer(modifier = Modifier.size(30.dp, 50.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                TextField(value = pwd,
                    onValueChange = {
                        if (it.length <= PWD_LIMIT)
                            pwd = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    // The password can only be edited while it is shown
                    enabled = pwdVisible,
                    textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Left),
                    placeholder = { Text(text = getString(com.project.commonlibrary.R.string.user_hint_pwd)) },
                    leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = "") },
                    trailingIcon = {
                        Row(modifier = Modifier.align(Alignment.CenterVertically),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {
                            // The clear icon is offered only while the password is shown. A hidden
                            // password can't be wiped without first revealing it.
                            if (pwdVisible && pwd.isNotEmpty()) {
                                Icon(painterResource(id = R.mipmap.delete3),
                                    contentDescription = "",
                                    Modifier
                                        .align(Alignment.CenterVertically)
                                        .size(16.dp)
                                        .clickable {
                                            pwd = ""
                                        },
                                    Color.LightGray)
                            }
                            Spacer(modifier = Modifier.size(30.dp, 20.dp))
                            // The icon picks cipher while the text is shown and eye while it is
                            // masked. The same pwdVisible flag drives this icon, enabled and
                            // visualTransformation, so the three always agree.
                            Icon(painterResource(id = if (pwdVisible) R.mipmap.cipher else R.mipmap.eye),
                                contentDescription = "",
                                Modifier
                                    .size(26.dp)
                                    .clickable {
                                        if (pwd.isNotEmpty()) {
                                            pwdVisible = !pwdVisible
                                        }
                                    })
                        }
                    },
                    visualTransformation = if (pwdVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Send,
                    ),
                    maxLines = 2,
                    colors = TextFieldDefaults.textFieldColors(containerColor = Color.Transparent)
                )
            }

            Spacer(modifier = Modifier.size(300.dp, 50.dp))
            // Both fields must be non-empty. Otherwise only a toast is shown, and nothing is saved
            // or launched.
            Button(onClick = {
                if (wifi.isNotEmpty() && pwd.isNotEmpty()) {
                    // The values are saved before the next screen opens, so they are kept even if
                    // pairing fails. Pressing back from there returns here with the edits intact,
                    // because this activity is not finished.
                    SPUtil.saveString(this@BleNetConfigActivity, "wifi_name", wifi)
                    SPUtil.saveString(this@BleNetConfigActivity, "wifi_pwd", pwd)

                    // The extras "ssid" and "pwd" carry the current field values.
                    // BlePairingActivity receives exactly what the user sees, not the stored
                    // copies.
                    Intent(this@BleNetConfigActivity, BlePairingActivity::class.java).apply {
                        putExtra("ssid", wifi)
                        putExtra("pwd", pwd)
                        startActivity(this)
                    }
                } else {
                    BleToast.show(
                        this@BleNetConfigActivity,
                        getString(R.string.wifi_name_password_empty)
                    )
                }
            },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(300.dp, 49.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF4A9AE6), contentColor = Color.White
                )) {
                Text(text = getString(R.string.start_config))
            }
        }
    }
}
