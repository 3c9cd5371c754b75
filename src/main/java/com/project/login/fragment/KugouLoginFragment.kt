/*
 * Runs a phone and SMS-code login to Kugou inside a fragment, then waits for an activation result
 * that arrives over IM. initData checks that the launching intent supplies a user id and that a
 * serial number is stored, wires the phone layout's code-request and login callbacks to
 * KuGouRemoteLogin, and builds the remote service. A successful login binds the returned user id
 * and token through IMControlManager and starts a timeout with runnable. The IM callback cancels
 * that timeout, and only an IM success result closes the screen with RESULT_OK. The callback is
 * registered in onViewCreated and removed in onDestroy.
 */
package com.project.login.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.GsonBuilder
import com.iflytek.aiui.player.players.KuGouRemoteNative
import com.iflytek.aiui.player.players.KuGouRemoteServiceImpl
import com.iflytek.aiui.player.players.data.CommonRequestParams
import com.iflytek.aiui.player.players.login.KuGouRemoteHttpResp
import com.iflytek.aiui.player.players.login.KuGouRemoteLogin
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.login.R
import com.project.login.databinding.KugouFragmentLoginBinding
import com.project.login.manager.KugouVerToastManager
import com.project.login.model.KuGouModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import org.json.JSONObject

class KugouLoginFragment : BaseMvpFragment<BaseLoginPresenter, KugouFragmentLoginBinding>() {

    private var kugouImpl: KuGouRemoteServiceImpl? = null
    /**
     * Gates onBackPressed; it is read from the intent and set back to true after a failed
     * activation or a timeout, so the user can leave again.
     */
    internal var isCanBack = true

    // Handles the Kugou activation result pushed over IM (message type "2005")
    private val callBack: (IMContent) -> Unit = {
        if (it.messageType == "2005") {
            if (it.result == "success") {
                activity?.runOnUiThread {
                    // Cancelling first stops runnable from later showing a failure toast over a
                    // successful activation.
                    cancelTimeOut(runnable)
                    toast(R.string.user_kugou_activation_success)
                    activity?.setResult(Activity.RESULT_OK)
                    showLoad(false)
                    finish()
                }
            } else {
                activity?.runOnUiThread {
                    cancelTimeOut(runnable)
                    toast(R.string.user_kugou_activation_failed)
                    isCanBack = true
                    showLoad(false)
                }
            }
        }
    }

    /**
     * Fires when no IM result cancels it in time; the isDetached check skips the toast and view
     * updates once the fragment is detached.
     */
    val runnable = Runnable {
        if (!isDetached) {
            toast(R.string.user_kugou_activation_failed)
            isCanBack = true
            showLoad(false)
        }
    }


    /**
     * Both presenter getters return null, and this fragment calls KuGouRemoteLogin directly.
     */
    override fun getGptPresenter(): BaseLoginPresenter? {
        return null
    }

    override fun getResourceId(): Int {
        return R.layout.kugou_fragment_login
    }

    override fun getOldPresenter(): BaseLoginPresenter? {
        return null
    }

    override fun bindView(view: View): KugouFragmentLoginBinding {
        return KugouFragmentLoginBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removeCallBack in onDestroy.
        IMControlManager.getInstance().addCallBack(callBack)
    }

    fun onBackPressed() {
        if (isCanBack) finish()
        else toast(R.string.user_kugou_login_tip)
    }


    override fun initData() {
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_kugou_activation), resources.getColor(R.color.color_white))
        setTopPadding(binding?.topRl!!)
        val mUserId = activity?.intent?.getStringExtra("uid") ?: ""
        val mobile = activity?.intent?.getStringExtra("mobile") ?: ""
        // Falls back to true when the activity or the extra is absent.
        isCanBack = activity?.intent?.getBooleanExtra("isCanBack", true) ?: true    //是否可返回

        val seriNum = SPUtil.getSeriNum(context)
        // Both values are needed later, by CommonRequestParams and bindKuGou, so a missing one
        // ends the screen before any listener is attached.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(seriNum)) {
            toast(R.string.user_kugou_not_full)
            finish()
            return
        }
        binding?.userFgLoginPwdLayout?.setPhone(mobile)
        binding?.userFgLoginPwdLayout?.getVerCodeByPhone = {
            KuGouRemoteLogin.requestVerifyCode(it, object : KuGouRemoteHttpResp {
                override fun onFail(reason: String?) {
                    com.project.commonlibrary.log.Log.e("onFail...." + reason + "....." + Thread.currentThread().name)
                    activity?.runOnUiThread {
                        binding?.userFgLoginPwdLayout?.initGetSmsText()
                    }
                }

                override fun onSuccess(json: JSONObject) {
                    com.project.commonlibrary.log.Log.e("onSuccess...." + json + "     " + Thread.currentThread().name)
                    // Only a status of "2" is handled as a failure here; it resets the send-code
                    // text, and error code 101163 also gets a message from KugouVerToastManager.
                    if (json.optString("status") == "2") {
                        if (json.optInt("error_code") == 101163) {
                            toast(KugouVerToastManager.verToast(101163, context!!))
                        }
                        activity?.runOnUiThread {
                            binding?.userFgLoginPwdLayout?.initGetSmsText()
                        }
                    }
                }
            })
        }

        binding?.userFgLoginPwdLayout?.clickLogin = { phone, verCode ->
            showLoad(true)
            KuGouRemoteLogin.loginWithMobile(requireActivity().applicationContext, phone, verCode, true, object : KuGouRemoteHttpResp {
                override fun onFail(reason: String?) {
                    activity?.runOnUiThread {
                        toast(R.string.user_login_failed)
                        showLoad(false)
                    }
                }

                override fun onSuccess(json: JSONObject?) {
                    Log.e("login onSuccess   ... $json")
                    activity?.runOnUiThread {
                        try {
                            // Any parse failure, including a missing body, lands in the catch
                            // below and shows the phone-or-code error instead.
                            val model: KuGouModel = GsonBuilder().create().fromJson(json.toString(), object :
                                    com.google.gson.reflect.TypeToken<KuGouModel>() {}.type)
                            val userid = model?.data?.userid
                            val token = model?.data?.token
                            // A reply without both user id and token counts as rejected, and its
                            // error_code is mapped to a message.
                            if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(token)) {
                                toast(KugouVerToastManager.verToast(model.error_code, context!!))
                                showLoad(false)
                            } else {
                                context?.let {
                                    IMControlManager.getInstance().bindKuGou(SPUtil.getSeriNum(it.applicationContext), userid, token, phone)
                                }
                                // The spinner stays visible and back stays as configured; the flow
                                // ends only when the IM callback or runnable fires.
                                requestTimeOut(runnable)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast(R.string.user_phone_or_vercode_error)
                            showLoad(false)
                        }
                    }
                }
            })
        }

        // Empty strings are passed for the second and third arguments.
        KuGouRemoteNative.initWith(mUserId, "", "")
        val params = CommonRequestParams("APP_ID_PLACEHOLDER", "APP_SECRET_PLACEHOLDER", mUserId, "APP_ID_PLACEHOLDER", seriNum)
        kugouImpl = KuGouRemoteServiceImpl(params)
    }

    internal fun showLoad(show: Boolean) {
        binding?.uvKugouLogoutPb?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // The callback is removed and the timeout cancelled here, so neither can update this
        // fragment's views after it is destroyed.
        IMControlManager.getInstance().removeCallBack(callBack)
        binding?.userFgLoginPwdLayout?.onDestroy()
        super.onDestroy()
        cancelTimeOut(runnable)
    }
}
