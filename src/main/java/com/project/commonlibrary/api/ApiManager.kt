/*
 * Picks one BaseApi implementation from a server tag, then answers every endpoint, key and app-id
 * question by delegating to it. initApi builds the implementation, saves the tag with SPUtils and
 * pushes the base URL and app id into NetRetrofitManager. baseUrl() can rebuild it later from the
 * saved tag. The server tag and the private api instance are shared state that must agree;
 * checkServer re-derives the tag from the instance to keep them in step. Every accessor except
 * baseUrl() and resetEmailPwd() ends in !!, so calling one before initApi or baseUrl() throws
 * NullPointerException.
 */
package com.project.commonlibrary.api

import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.net.NetRetrofitManager
import org.json.JSONObject

object ApiManager {
    const val BAKER_CLAUSE = "http://policy.vendor.example/databaker_policy.html"
    const val CLAUSE = "file:////android_asset/clause.html"
    const val POLICY = "http://policy.vendor.example/policy.html"
    const val ENVIRONMENT = 0
    const val GPT = "54u0haaf5wm"
    const val GPT_TEST = "T_54u0haaf5wm"
    const val KONGZI = "fy5rthx8c8o"
    const val C2_0 = "p72f892q1lv"
    const val C2_0_TEST = "T_p72f892q1lv"
    const val OLD = "0"
    const val FIXED_URL = "https://opt.vendor.example/vendorapp/appid/list"
    const val SERVER_KEY = "SERVER_KEY"
    /**
     * Holds the tag of the selected backend and is persisted under SERVER_KEY. It can briefly hold
     * an unknown tag: createApi stores whatever it gets, and only checkServer maps it back to a
     * known constant.
     */
    var server: String = OLD
        @JvmName("serverTag") get
        set(value) {
            field = value
        }

    // Callers read the tag both as server and as getServer(), the dialect path as a property.
    fun getServer(): String = server
    /**
     * Computed on every read, so it follows whichever api is current; like the accessors below, it
     * throws if no api has been created yet.
     */
    val dialectList: String @JvmName("dialectListPath") get() = getDialectList()
    val syncAppearance: String @JvmName("syncAppearancePath") get() = getSyncAppearance()

    /**
     * Stays null until createApi runs, and only initApi or a first baseUrl() call triggers that.
     */
    private var api: BaseApi? = null

    fun setBaseInfo(jsonObject: JSONObject) {
        // Does nothing before an api exists or while the GptTestApi backend is selected, so
        // base-URL info sent in that case is dropped.
        if ((api !is GptTestApi) && (api != null)) {
            api?.setBaseUrlInfo(jsonObject)
        }
    }

    fun initApi(tag: String?) {
        createApi(tag)
        // Saves the tag exactly as createApi stored it, which may be "" or an unmatched string.
        // baseUrl() below then normalises the in-memory tag, for example "xyz" saved but server
        // becomes OLD.
        SPUtils.getInstance().put(SERVER_KEY, server)
        NetRetrofitManager.setBaseUrl(baseUrl())
        NetRetrofitManager.setAppId(appId())
        // Runs only after both the base URL and the app id have been set, so the switch sees the
        // new backend's values.
        NetRetrofitManager.switchBaseUrl()
    }

    private fun createApi(server: String?) {
        // Null becomes "", which falls to the else branch below.
        this.server = server ?: ""
        // Any tag that matches no constant, including "", gets OldApi. The OLD branch and the else
        // branch give the same result.
        api = when (this.server) {
            GPT -> GptApi()
            GPT_TEST -> GptTestApi()
            KONGZI -> KongZiApi()
            C2_0 -> C2_0Api()
            C2_0_TEST -> C2_0TestApi()
            OLD -> OldApi()
            else -> OldApi()
        }

    }

    /**
     * Rewrites server from the concrete api type. A tag that createApi could not match therefore
     * ends up as OLD, and the tag always names the api that is actually in use. An api of any
     * other type also maps to OLD.
     */
    private fun checkServer() {
        server = when (api) {
            is OldApi -> OLD
            is GptApi -> GPT
            is GptTestApi -> GPT_TEST
            is KongZiApi -> KONGZI
            is C2_0Api -> C2_0
            is C2_0TestApi -> C2_0_TEST
            else -> {
                OLD
            }
        }
    }

    /**
     * Acts as the lazy entry point. If nothing was created yet, it restores the backend from the
     * saved tag, and a missing or unknown saved tag yields OldApi.
     */
    fun baseUrl(): String {
        if (api == null) {
            createApi(SPUtils.getInstance().getString(SERVER_KEY))
        }
        // Runs on every call, not just after a lazy create, so a tag set by initApi is normalised
        // here too.
        checkServer()
        return api?.BASE_URL()!!
    }

    /**
     * From here down, each accessor forwards to the current api without a null check. The result
     * changes as soon as initApi selects another backend.
     */
    fun appId(): String {
        return api?.appId()!!
    }

    fun appName(): String {
        return api?.appName()!!
    }


    /**
     * Returns a Long rather than a String, unlike the URL accessors around it.
     */
    fun miAppId(): Long {
        return api?.MI_APP_ID()!!
    }

    // 小米推送
    fun miAppKey(): String {
        return api?.MI_APP_KEY()!!
    }

    fun miAppSecret(): String {
        return api?.MI_APP_SECRET()!!
    }

    // 设备升级地址
    fun otaUpdate(): String {
        return api?.OTA_UPDATE()!!
    }

    //设备文件下载地址
    fun deviceUpdate(): String {
        return api?.DEVICE_UPDATE()!!
    }

    // apk下载地址
    fun appUpdate(): String {
        return api?.APP_UPDATE()!!
    }

    // 获取设备版本
    fun deviceVersion(): String {
        return api?.DEVICEVERSION()!!
    }

    // 获取音乐来源
    fun queryMusicSource(): String {
        return api?.QUERYMUSICSOURCE()!!
    }

    /**
     * Endpoint paths come from the current implementation, so the same call can yield different
     * paths for GPT, KONGZI, C2_0 or OLD backends.
     */
    fun captcha(): String {
        return api?.CAPTCHA()!!
    }

    fun loginGuess(): String {
        return api?.LOGINGUESS()!!
    }

    fun bindXinGe(): String {
        return api?.BIND_XINGE()!!
    }

    fun updatePwd(): String {
        return api?.UPDATEPWD()!!
    }

    fun resetPwd(): String {
        return api?.RESETPWD()!!
    }

    fun userModify(): String {
        return api?.USERMODIFY()!!
    }

    fun login(): String {
        return api?.LOGIN()!!
    }

    fun logout(): String {
        return api?.LOGOUT()!!
    }

    fun loginWx(): String {
        return api?.LOGINWX()!!
    }

    fun loginQq(): String {
        return api?.LOGINQQ()!!
    }

    fun bindPhone(): String {
        return api?.BINDPHONE()!!
    }

    fun findBoundRobot(): String {
        return api?.FINDBINDROBOT()!!
    }

    fun register(): String {
        return api?.REGISTER()!!
    }

    fun signOut(): String {
        return api?.SIGN_OUT()!!
    }

    fun bindRobot(): String {
        return api?.BINDROBOT()!!
    }

    fun unbindRobot(): String {
        return api?.UNBINDROBOT()!!
    }

    fun deviceAuthCode(): String {
        return api?.DEVICE_AUTHCODE()!!
    }

    fun deviceUnbindCode(): String {
        return api?.DEVICE_UNBINDCODE()!!
    }

    fun wxAppId(): String {
        return api?.WECHAT_APPID()!!
    }

    fun wxSecret(): String {
        return api?.WCHAT_SERECET()!!
    }

    fun qqAppId(): String {
        return api?.QQ_APPID()!!
    }

    fun restoreAppearance(): String {
        return api?.RESTORE_APPEARANCE()!!
    }

    fun saveAppearance(): String {
        return api?.SAVE_APPEARANCE()!!
    }

    fun deleteAppearance(): String {
        return api?.DELETE_APPEARANCE()!!
    }

    fun sysAppearance(): String {
        return api?.SYS_APPERANCE()!!
    }

    fun findAppearance(): String {
        return api?.FIND_APPERANCE()!!
    }

    fun getSynced(): String {
        return api?.GETSYNCED()!!
    }

    fun updateName(): String {
        return api?.UPDATENAME()!!
    }

    fun userInfo(): String {
        return api?.USERINFO()!!
    }

    fun getChatList(): String {
        return api?.GETCHATLIST()!!
    }

    fun qaDel(): String {
        return api?.QADEL()!!
    }

    fun qaList(): String {
        return api?.QALIST()!!
    }

    fun qaSave(): String {
        return api?.QASAVE()!!
    }

    fun saveFeedback(): String {
        return api?.SAVEFEEDBACK()!!
    }

    fun feedbackList(): String {
        return api?.LISTFEEDBACK()!!
    }

    fun deleteFeedback(): String {
        return api?.DELFEEDBACK()!!
    }

    fun remind(): String {
        return api?.REMIND()!!
    }

    fun updateRemind(): String {
        return api?.UPDATE_REMIND()!!
    }

    fun deleteRemind(): String {
        return api?.DEL_REMIND()!!
    }

    fun addRemind(): String {
        return api?.ADD_REMIND()!!
    }

    fun skills(): String {
        return api?.SKILL()!!
    }

    fun qiniuToken(): String {
        return api?.QINNIU_TOKEN()!!
    }

    fun qiniuTokenKey(): String {
        return api?.QINNIU_TOKEN_KEY()!!
    }

    fun feedbackKey(): String {
        return api?.FEEDBACK_KEY()!!
    }

    fun appearanceKey(): String {
        return api?.APPEARANCE_KEY()!!
    }

    fun mediaSyncUrl(): String {
        return api?.MEDIA_SYNC_URL()!!
    }

    fun addMessage(): String {
        return api?.MESSAGE_ADD()!!
    }

    fun deleteMessage(): String {
        return api?.MESSAGE_DEL()!!
    }

    fun messageList(): String {
        return api?.MESSAGE_LIST()!!
    }

    fun messageRecall(): String {
        return api?.MESSAGE_RECALL()!!
    }

    fun imToken(): String {
        return api?.IM_TOKEN()!!
    }

    fun chatMsgWord(): String {
        return api?.CHATMSG_WORD()!!
    }

    fun chatMsgPpt(): String {
        return api?.CHATMSG_PPT()!!
    }

    fun chatMsgPptTemplate(): String {
        return api?.CHATMSG_PPTTEMPLATE()!!
    }

    fun addAddress(): String {
        return api?.ADD_ADDRESS()!!
    }

    fun deleteAddress(): String {
        return api?.DEL_ADDRESS()!!
    }

    fun listAddress(): String {
        return api?.LIST_ADDRESS()!!
    }

    fun updateAddress(): String {
        return api?.UPDATE_ADDRESS()!!
    }

    fun orderList(): String {
        return api?.ORDER_LIST()!!
    }

    fun orderDetail(): String {
        return api?.ORDER_DETAIL()!!
    }

    fun movieList(): String {
        return api?.MOVIE_LIST()!!
    }

    fun movieDetail(): String {
        return api?.MOVIE_DATEIL()!!
    }

    fun getStatusApp(): String {
        return api?.GET_STATUS_APP()!!
    }

    fun setStatusApp(): String {
        return api?.SET_STATUS_APP()!!
    }

    // 邮箱登录
    fun emailCaptcha(): String {
        return api?.EMAIL_CAPTCHA()!!
    }

    fun emailRegister(): String {
        return api?.EMAIL_REGISTER()!!
    }

    fun emailLogin(): String {
        return api?.EMAIL_LOGIN()!!
    }

    fun emailLogout(): String {
        return api?.EMAIL_LOGOUT()!!
    }

    fun voiceGet(): String {
        return api?.VOICE_GET()!!
    }

    fun voiceAdd(): String {
        return api?.VOICE_ADD()!!
    }

    fun voiceUserDel(): String {
        return api?.VOICE_USER_DEL()!!
    }

    fun voiceUserSet(): String {
        return api?.VOICE_USER_SET()!!
    }

    fun voiceUserCount(): String {
        return api?.VOICE_USER_COUNT()!!
    }

    fun voiceUserGet(): String {
        return api?.VOICE_USER_GET()!!
    }

    /**
     * Also backs the syncAppearance property under its JVM name syncAppearancePath.
     */
    fun getSyncAppearance(): String {
        return api?.APPEARANCE_GETSYNC()!!
    }

    fun carouselList(): String {
        return api?.carouselList()!!
    }

    /**
     * Also backs the dialectList property, read on the JVM as dialectListPath.
     */
    fun getDialectList(): String {
        return api?.getDialectList()!!
    }

    fun setDialect(): String {
        return api?.setDialect()!!
    }

    /**
     * Does not consult api, so it returns the same relative path for every backend and works even
     * before any api has been created.
     */
    fun resetEmailPwd(): String {
        return "user/resetPwdEmail"
    }
}
