/*
 * Describes one backend: the address it is reached at, the app id it reports and the relative path
 * of each endpoint, which subclasses may override. BASE_URL and appId read one override map in the
 * companion, keyed by tag, so an entry applied through any instance changes every instance with
 * the same tag. setBaseUrlInfo fills that map. When the tag is the backend ApiManager.server
 * currently names, it also pushes the new address and app id to NetRetrofitManager and asks it to
 * switch. An applied address is stored with a trailing slash so the relative paths join onto it.
 */
package com.project.commonlibrary.api

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.dslnetlibrary.RetrofitBaseApi
import org.json.JSONObject

/**
 * One backend: its address, app id (its tag), keys and every endpoint path, relative to BASE_URL.
 * setBaseUrlInfo applies an entry of the server list at ApiManager.FIXED_URL,
 * {"appid": tag, "baseUrl": "https://…/", …}; it holds for every instance of the backend.
 */
abstract class BaseApi(private val tag: String, private val defaultUrl: String, private val name: String) {

    companion object {
        /**
         * Maps a tag to the pair (base URL ending in "/", app id). It is kept in the companion, so
         * there is one map per process rather than one per instance.
         */
        private val applied = HashMap<String, Pair<String, String>>()
    }

    // The stand-in setting (RetrofitBaseApi.SERVER) wins over both.
    fun BASE_URL(): String = RetrofitBaseApi.server()?.toString() ?: applied[tag]?.first ?: defaultUrl
    /**
     * Falls back to the tag itself when nothing has been applied, since the tag is this backend's
     * app id.
     */
    fun appId(): String = applied[tag]?.second ?: tag
    fun appName(): String = name

    fun setBaseUrlInfo(json: JSONObject) {
        // A missing or empty baseUrl returns at once and leaves any earlier entry for this tag in
        // place.
        val url = json.optString("baseUrl").takeIf { it.isNotEmpty() } ?: return
        applied[tag] = url.let { if (it.endsWith("/")) it else "$it/" } to json.optString("appid", tag)
        // Only the backend that is currently selected reconfigures the live client. Other tags
        // just keep their entry until they are read.
        if (ApiManager.server == tag) {
            // Passes BASE_URL() rather than url, so a server set through RetrofitBaseApi still
            // wins here. Both values are set before switchBaseUrl is called.
            NetRetrofitManager.setBaseUrl(BASE_URL())
            NetRetrofitManager.setAppId(appId())
            NetRetrofitManager.switchBaseUrl()
        }
    }

    // 小米推送 / 第三方登录 (placeholders)
    open fun MI_APP_ID(): Long = 0L
    open fun MI_APP_KEY() = "YOUR_MI_APP_KEY"
    open fun MI_APP_SECRET() = "YOUR_MI_APP_SECRET"
    open fun WECHAT_APPID() = "YOUR_WECHAT_APP_ID"
    open fun WCHAT_SERECET() = "YOUR_WECHAT_APP_SECRET"
    open fun QQ_APPID() = "YOUR_QQ_APP_ID"

    // 用户
    open fun CAPTCHA() = "user/captcha"
    open fun LOGIN() = "user/login"
    open fun LOGINGUESS() = "user/loginGuess"
    /**
     * Ends in "code=" so the caller appends the authorization code directly as the query value.
     */
    open fun LOGINWX() = "user/loginWx?code="
    open fun LOGINQQ() = "user/loginQq"
    open fun LOGOUT() = "user/logout"
    open fun SIGN_OUT() = "user/signOut"
    open fun REGISTER() = "user/register"
    open fun BINDPHONE() = "user/bindPhone"
    open fun BIND_XINGE() = "user/bindXinge"
    open fun UPDATEPWD() = "user/updatePwd"
    open fun RESETPWD() = "user/resetPwd"
    open fun USERMODIFY() = "user/modify"
    open fun USERINFO() = "user/info"
    open fun EMAIL_CAPTCHA() = "user/emailCaptcha"
    open fun EMAIL_REGISTER() = "user/emailRegister"
    open fun EMAIL_LOGIN() = "user/emailLogin"
    open fun EMAIL_LOGOUT() = "user/emailLogout"
    open fun GET_STATUS_APP() = "user/getStatusApp"
    open fun SET_STATUS_APP() = "user/setStatusApp"

    // 机器人
    open fun FINDBINDROBOT() = "robot/findBind"
    open fun BINDROBOT() = "robot/bind"
    open fun UNBINDROBOT() = "robot/unbind"
    open fun DEVICE_AUTHCODE() = "robot/authCode"
    open fun DEVICE_UNBINDCODE() = "robot/unbindCode"
    open fun DEVICEVERSION() = "robot/version"
    open fun QUERYMUSICSOURCE() = "robot/queryMusicSource"
    open fun getDialectList() = "robot/dialectList"
    open fun setDialect() = "robot/setDialect"

    // 升级
    open fun OTA_UPDATE() = "ota/update"
    open fun DEVICE_UPDATE() = "ota/deviceUpdate"
    open fun APP_UPDATE() = "ota/appUpdate"

    // 形象
    open fun FIND_APPERANCE() = "appearance/find"
    open fun SAVE_APPEARANCE() = "appearance/save"
    open fun DELETE_APPEARANCE() = "appearance/delete"
    open fun RESTORE_APPEARANCE() = "appearance/restore"
    open fun SYS_APPERANCE() = "appearance/sys"
    open fun GETSYNCED() = "appearance/getSynced"
    open fun APPEARANCE_GETSYNC() = "appearance/getSync"
    open fun UPDATENAME() = "appearance/updateName"
    open fun APPEARANCE_KEY() = "appearance/key"

    // 聊天
    open fun GETCHATLIST() = "chat/list"
    open fun MESSAGE_ADD() = "message/add"
    open fun MESSAGE_DEL() = "message/del"
    open fun MESSAGE_LIST() = "message/list"
    open fun MESSAGE_RECALL() = "message/recall"
    open fun IM_TOKEN() = "im/token"
    open fun CHATMSG_WORD() = "chatMsg/word"
    open fun CHATMSG_PPT() = "chatMsg/ppt"
    open fun CHATMSG_PPTTEMPLATE() = "chatMsg/pptTemplate"
    open fun carouselList() = "carousel/list"

    // 问答、反馈、提醒、技能
    open fun QALIST() = "qa/list"
    open fun QASAVE() = "qa/save"
    open fun QADEL() = "qa/del"
    open fun SAVEFEEDBACK() = "feedback/save"
    open fun LISTFEEDBACK() = "feedback/list"
    open fun DELFEEDBACK() = "feedback/del"
    open fun FEEDBACK_KEY() = "feedback/key"
    open fun REMIND() = "remind/list"
    open fun ADD_REMIND() = "remind/add"
    open fun UPDATE_REMIND() = "remind/update"
    open fun DEL_REMIND() = "remind/del"
    open fun SKILL() = "skill/list"
    open fun MEDIA_SYNC_URL() = "skill/mediaSync"

    // 上传
    open fun QINNIU_TOKEN() = "qiniu/token"
    open fun QINNIU_TOKEN_KEY() = "qiniu/tokenKey"

    // 地址、订单、影票
    open fun ADD_ADDRESS() = "address/add"
    open fun DEL_ADDRESS() = "address/del"
    open fun LIST_ADDRESS() = "address/list"
    open fun UPDATE_ADDRESS() = "address/update"
    open fun ORDER_LIST() = "order/list"
    open fun ORDER_DETAIL() = "order/detail"
    open fun MOVIE_LIST() = "movie/list"
    open fun MOVIE_DATEIL() = "movie/detail"

    // 声音
    open fun VOICE_GET() = "voice/get"
    open fun VOICE_ADD() = "voice/add"
    open fun VOICE_USER_DEL() = "voice/userDel"
    open fun VOICE_USER_SET() = "voice/userSet"
    open fun VOICE_USER_COUNT() = "voice/userCount"
    open fun VOICE_USER_GET() = "voice/userGet"
}
