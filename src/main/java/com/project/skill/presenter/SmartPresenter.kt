/*
 * Checks whether a screen device, identified by its serial number, is already registered under the
 * voice platform account, and whether the account has smart appliances, all through DCAManager's
 * singleton. linkDCAAccount first makes sure there is a voice platform session, logging in with
 * the stored user id and token if needed, and then runs queryDevice. If the device is missing, an
 * auth code is fetched and sent to the device, and querySmart is called afterwards. Failure
 * callbacks are left empty, so an error ends the chain without any notice.
 */
package com.project.skill.presenter

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParser
import com.project.baselibrary.base.ABasePresenter
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.DCAManager

class SmartPresenter(var context: Context) : ABasePresenter() {

    companion object {
        /**
         * 无用户下挂智能音箱
         */
        const val NOT_SMART_DEVICE = 1

        /**
         * 有用户下挂智能音箱
         */
        const val SMART_DEVICE = 2
    }

    private var sn: String = ""

    /**
     * 关联带屏[sn]到声纹账号下
     */
    fun linkDCAAccount(sn: String) {
        if (DCAManager.getInstance().isAISpeechLogin) {
            queryDevice(sn)
        } else {
            this.sn = sn
            // The link failure lambda ignores its code and message, so queryDevice runs only after
            // a successful link.
            DCAManager.getInstance().linkDCAAccount(SPUtil.getUserId(context), SPUtil.getToken(context), { queryDevice(sn) }, { code, message -> })
        }
    }

    /**
     * 利用SN号查询账号内是否有该语音终端
     */
    @SuppressLint("CheckResult")
    fun queryDevice(sn: String) {
        DCAManager.getInstance().checkSmart(context)

        // Only code 200 is handled; any other code ends the chain without calling querySmart.
        DCAManager.getInstance().queryDevice(
                { code, response ->
                    if (code == 200) {
                        val parser = JsonParser()

                        // Gson's asJsonObject throws if the body, or its result entry, is not a
                        // JSON object.
                        val result = parser.parse(response).asJsonObject

                        // 遍历设备列表，是否有该设备
                        val isExit = if (result.has("result")) {
                            val tempResult = result.get("result").asJsonObject

                            if (tempResult.has("devices")) {
                                val devices = tempResult.getAsJsonArray("devices")

                                if (devices.size() != 0) {
                                    // Matches on the exact deviceName; for example, devices
                                    // [{"deviceName":"A1"}] with sn "A1" gives true, so no auth
                                    // code is requested.
                                    devices.any { it.asJsonObject.get("deviceName").asString == sn }
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            false
                        }

                        // 没有该设备，则获取授权码并发送给设备
                        if (!isExit) {
                            // Only a missing device gets a new auth code; querySmart then runs in
                            // either case with an empty callback, so its answer is discarded.
                            getDCAAuthCode("true")
                        }

                        // 请求是否为智能设备
                        querySmart {}
                    }
                },
                {

                })
    }

    /**
     * 获取语音平台授权码
     */
    fun getDCAAuthCode(isBind: String) {
        DCAManager.getInstance().getDCAAuthCode({ authCode ->
            LogUtils.d("获取authcode成功: $authCode")

            DCAManager.getInstance().sendCodeToDevice(authCode, isBind, context)
        }) {
            LogUtils.d("获取authcode失败: $it ")
        }
    }

    /**
     * 查询是否为智能设备
     */
    @SuppressLint("CheckResult")
    fun querySmart(result: (Int) -> Unit) {
        DCAManager.getInstance().querySmartDevice({ httpResponseCode, httpResponseBody ->

            LogUtils.d("hgs", "httpResponseCode : $httpResponseCode")
            LogUtils.d("hgs", "httpResponseBody : $httpResponseBody")
            val parser = JsonParser()

            val responseBody = parser.parse(httpResponseBody).asJsonObject

            val isSmart = if (responseBody.has("result")) {
                val result = responseBody.get("result").asJsonObject

                if (result.has("appliances")) {
                    // A non-empty appliances array is the only case that yields SMART_DEVICE; a
                    // missing result, missing appliances or an empty array all give
                    // NOT_SMART_DEVICE.
                    result.getAsJsonArray("appliances").size() != 0
                } else {
                    false
                }
            } else {
                false
            }

            if (isSmart) {
                result(SMART_DEVICE)
            } else {
                result(NOT_SMART_DEVICE)
            }
        }, {

        })
    }
}
