/*
 * Delegates to the SDK AccountManager singleton to clear the login token and read the user id.
 */
package com.project.dcalibrary

import com.aispeech.dui.account.AccountManager

object AccountManageUtil {

    //清除登录消息
    fun clearToken() {
        AccountManager.getInstance().clearToken()
    }

    //获取当前的用户id
    fun getUserId(): Long {
        return AccountManager.getInstance().userId
    }

}
