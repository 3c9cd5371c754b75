/*
 * Runs the Bluetooth network-setup screen. One second after creation it builds a JSON payload from
 * the Wi-Fi extras and stored user data, then hands it to the view model to write. Three LiveData
 * streams drive what happens next. Write-result codes 6 and 7 either log or end the screen,
 * pairing codes 5, 8 and 10 open the fail or success page, and connection status 1 returns to the
 * connect guide. The coroutine scope comes from MainScope and is cancelled in onDestroy.
 */
package com.project.ble_pair.activity

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.project.ble_pair.R
import com.project.ble_pair.navigation.TopBar
import com.project.ble_pair.util.BleLog
import com.project.ble_pair.util.ToastUtil
import com.project.ble_pair.viewmodel.BlePairNetViewModel
import com.project.commonlibrary.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/*
 *    配网中页面
 *
 * */

class BlePairingActivity : ComponentActivity() , CoroutineScope by MainScope() {


    private var blePairNetViewModel:BlePairNetViewModel? = null
    /**
     * Set by gotoSuccess and gotoFail so that a later code 8 or 10 does not open a second result
     * page.
     */
    private var flag = false
    private var map:ArrayMap<String,Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BlePairingContent()
        }
        map = ArrayMap()
        initViewModel()
        // Waits 1000 ms on the IO dispatcher before configNet runs. If the activity is destroyed
        // during the wait, the cancel in onDestroy stops the write from ever starting.
        launch (Dispatchers.IO){
            delay(1000L)
            configNet()
        }

    }


    // 初始化viewmodel
    private fun initViewModel() {
        // The observers below are bound to this activity's lifecycle, so they stop delivering once
        // it is destroyed.
        blePairNetViewModel = ViewModelProvider(this)[BlePairNetViewModel::class.java]
        // Code 6 only logs. Code 7 shows the rewrite toast and closes this screen, and any other
        // value is ignored.
        blePairNetViewModel?.getWirteLiveData()?.observe(this){
            runOnUiThread{
                when(it){
                    6 -> {
                        BleLog.e(msg = "============蓝牙数据写入成功=========")
                    }
                    7 -> {
                        BleLog.e(msg = "============蓝牙数据写入失败=========")
                        Toast.makeText(this,getString(R.string.rewrite),Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }
        }

        // Code 5 opens the fail page with type 2 whatever flag holds. Codes 8 and 10 open the fail
        // page (type 3) or the success page only while flag is still false.
        blePairNetViewModel?.getPairLiveData()?.observe(this){
            runOnUiThread {
                when(it){
                    5->{
                        gotoFail(2) // 去配网失败页面

                    }
                    8 ->{
                        // 去配网失败页面
                        if (!flag){
                            gotoFail(3)
                        }
                    }
                    10 ->{ // 配网成功
                        if (!flag){
                            gotoSuccess()
                        }
                    }
                }
            }
        }

        // Only status 1 is handled. It shows the disconnected toast and goes back to the connect
        // guide, and other statuses are ignored.
        blePairNetViewModel?.getConnectStatusLiveData()?.observe(this){
            runOnUiThread {
                if (it == 1){// 蓝牙断开连接
                    // 弹出提示
                    ToastUtil.show(this,getString(R.string.bluetooth_disconnected))
                    gotoConnectGuidePage()
                }
            }
        }

    }

    /**
     * Sets flag before starting the success page. This activity is not finished here.
     */
    private fun gotoSuccess() {
        flag = true
        startActivity(Intent(this, NetConfigSuccessActivity::class.java))
    }

    /**
     * The type is passed as the "which" extra, so the fail page receives 2 for code 5 and 3 for
     * code 8.
     */
    private fun gotoFail(type: Int){
        flag = true
        val intent = Intent(this, BleFailActivity::class.java).apply {
            putExtra("which",type)
        }
        startActivity(intent)
    }

    // 用于蓝牙配网
    private fun configNet() {
        // Either extra may be null when the caller did not supply it.
        val ssid = intent.getStringExtra("ssid")
        val pwd = intent.getStringExtra("pwd")
        // A missing user id is sent as an empty string rather than left out of the payload.
        val userId = SPUtil.getUserId(this) ?: ""
        val type = SPUtil.getInt(this, "type")
        val jsonObject = JSONObject().apply {
            put("ssid", ssid)
            put("pwd", pwd)
            put("aispeechUserId", 12345)
            put("type", type)
            put("userId", userId)
        }
        // 日志中隐藏密码
        val logObject = JSONObject(jsonObject.toString()).apply {
            // The copy is made by reparsing toString, so masking here leaves the real password in
            // jsonObject. If pwd was null, put had already dropped the key, so has skips the mask.
            if (has("pwd")) put("pwd", "***")
        }
        BleLog.e(msg = "要写入的数据： $logObject")
        // The result of this write comes back through the write and pairing LiveData observed in
        // initViewModel.
        blePairNetViewModel?.write(jsonObject)
    }


    /*
    *
    *  导航栏返回按钮
    * */
    @Composable
    fun NavLeftButton() {
        IconButton(
            onClick = {
                finish()
            },
            content = {
            }
        )
    }
    /*
    *
    *  界面布局
    * */
    @Composable
    fun BlePairingContent() {
        setContent {
            Scaffold(
                topBar = {
                    TopBar(
                        title = "",
                        navIcon = { NavLeftButton() },
                    )
                },
                content = { innerPadding ->
                    innerPadding.calculateTopPadding()
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                    ) {
                        Spacer(
                            modifier = Modifier.size(width = 300.dp, height = 100.dp)
                        )
                        Text(text = getString(R.string.configuring_network),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            fontSize = 26.sp
                        )
                        Spacer(
                            modifier = Modifier.size(width = 300.dp, height = 20.dp)
                        )
                        Text(text = getString(R.string.stay_charging),
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                        Spacer(
                            modifier = Modifier.size(width = 300.dp, height = 50.dp)
                        )
                        // The image is centred horizontally at a fixed 160 by 160 dp under the two
                        // texts.
                        Image(
                            painter = painterResource(id = R.mipmap.scan), //路径
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(width = 160.dp, height = 160.dp)
                        )
                    }
                }
            )
        }
    }

    private fun gotoConnectGuidePage() {
        val intent = Intent(this, BleConnectGuideActivity::class.java).apply {
            // With CLEAR_TOP, if the guide page is already in the task, the activities above it,
            // this one included, are removed instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, which stops the delayed configNet launched in onCreate if it is
        // still pending.
        cancel()
    }

}
