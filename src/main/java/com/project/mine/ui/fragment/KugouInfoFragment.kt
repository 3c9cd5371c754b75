/*
 * Shows the KuGou music account bound to the stored device and lets the user log it out or bind
 * one. Each resume runs loadData, which asks the server for the music source and passes the result
 * to setKuGouInfo: a missing response shows the error page, an empty account opens the KuGou login
 * screen once, and a filled one shows the phone number with a logout button. Logout sends an IM
 * message, and the registered callBack handles the "2006" reply. The runnable, started with
 * requestTimeOut, is cancelled on that reply or on detach.
 */
package com.project.mine.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.commonlibrary.api.ApiManager
import com.project.device_module.model.MusicSourceModel
import com.project.device_module.service.DeviceApiService
import kotlinx.coroutines.launch
import com.project.device_module.presenter.BaseDevicePresenter
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.R
import com.project.mine.databinding.KugouFragmentInfoBinding

class KugouInfoFragment : BaseMvpFragment<BaseDevicePresenter, KugouFragmentInfoBinding>() {

    private var uid: String? = null
    private var isAutoLogin = true

    /**
     * Called by IMControlManager for every incoming message and only acts on messageType "2006".
     * The UI work is wrapped in runOnUiThread because the callback thread is not known. On success
     * the account fields are cleared and the login screen opens with no phone number.
     */
    private val callBack: (IMContent) -> Unit = { m ->
        if ("2006" == m.messageType) {
            if (m.result == "success") {
                activity?.runOnUiThread {
                    toast(this, R.string.user_kugou_logout_success)
                    cancelTimeOut(runnable)
                    gotoKuGou(null)
                    binding?.uvKugouLogoutPb?.visibility = View.GONE
                }
            } else {
                activity?.runOnUiThread {
                    toast(this, R.string.user_kugou_logout_failed)
                    binding?.uvKugouLogoutPb?.visibility = View.GONE
                    cancelTimeOut(runnable)
                }
            }
        }
    }

    /**
     * Shows a failure toast unless cancelTimeOut runs first; it returns early once the fragment is
     * detached.
     */
    val runnable = Runnable {
        if (isDetached) return@Runnable
        toast(this, R.string.device_unbind_failed)
    }

    override fun getResourceId(): Int {
        return R.layout.kugou_fragment_info
    }

    override fun bindView(view: View): KugouFragmentInfoBinding? {
        return KugouFragmentInfoBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Paired with removeCallBack in onDestroy so the manager does not keep calling a destroyed
        // fragment.
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun initData() {
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(R.string.user_kugou_activation), resources.getColor(R.color.color_white)
        )
        setTopPadding(binding?.topRl!!)
        // Set back to true here so the first empty account after opening the screen leads to the
        // login screen.
        isAutoLogin = true
        uid = SPUtil.getObjectData(context, SPUtil.DEVICEUUID) as String?
        if (TextUtils.isEmpty(uid)) {
            toast(this, R.string.user_kugou_not_full)
            finish()
            return
        }

        binding?.uvLvcLogoutTv?.apply {
            viewOnClick(this) {
                logoutKuGou()
                requestTimeOut(runnable)

            }
        }
    }


    private fun loadData() {
        binding?.uvKugouLogoutPb?.visibility = View.VISIBLE
        // The robot's KuGou account, asked of the server
        launch { setKuGouInfo(runCatching { DeviceApiService.userApiServiceApi.queryMusicSource(ApiManager.queryMusicSource()) }.getOrNull()) }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }


    override fun getOldPresenter(): BaseDevicePresenter {
        return DevicePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseDevicePresenter {
        return DevicePresenter(requireContext())
    }

    override fun onDestroy() {
        IMControlManager.getInstance().removeCallBack(callBack)
        super.onDestroy()
    }

    private fun handlerErrorPage(show: Boolean) {

        binding?.deviceErrorView?.visibility = if (show) View.VISIBLE else View.GONE

        // A new click listener is set on each call; tapping refresh reloads and hides the error
        // page.
        binding?.deviceErrorView?.errorPageBinding?.errorRefreshTv?.apply {
            viewOnClick(this) {
                loadData()
                handlerErrorPage(false)
            }
        }
    }

    /**
     * Example: the first load returns no uid, so the login screen opens and isAutoLogin becomes
     * false. If the user comes back unbound, the next resume finds no uid again and the screen
     * closes.
     */
    private fun setKuGouInfo(d: MusicSourceModel?) {

        if (d == null) {
            handlerErrorPage(true)
            // A failed request keeps auto-login on, so a later successful load can still open the
            // login screen.
            isAutoLogin = true
        } else {
            val musicSourceModel = d.data?.musicSource

            if (TextUtils.isEmpty(musicSourceModel?.uid) || TextUtils.isEmpty(musicSourceModel?.token)) {
                if (isAutoLogin) {
                    gotoKuGou(SPUtil.getUserName(context))
                } else {
                    finish()
                }
            } else {
                // The non-null assertion holds because the uid and token checks above passed, so
                // musicSourceModel is not null.
                binding?.uvKugouUserTv?.text = " ${musicSourceModel!!.mobile}"
                binding?.uvLvcLogoutTv?.visibility = View.VISIBLE
            }
            isAutoLogin = false
        }

        binding?.uvKugouLogoutPb?.visibility = View.GONE
    }

    fun gotoKuGou(phoneNum: String?) {
        binding?.uvKugouUserTv?.text = null
        binding?.uvKugouDateTv?.text = null
        binding?.uvLvcLogoutTv?.visibility = View.GONE

        // The device uid goes along with the phone number; 1001 is the same request code that
        // onActivityResult checks.
        ARouter.getInstance()
            .build("/login/KuGouActivity")
            .withString("mobile", phoneNum)
            .withString("uid", uid)
            .withInt("KUGOUTOKENREQCODE", 1001)
            .navigation()
    }

    private fun logoutKuGou() {
        binding?.uvKugouLogoutPb?.visibility = View.VISIBLE
        // The logout message is sent only while a context is present to read the serial number;
        // without one the progress bar stays visible.
        context?.let {
            IMControlManager.getInstance().sendIMMsg(
                "{\"messageType\":\"1013\",\"code\":\"200\",\"result\":\"\"}",
                SPUtil.getSeriNum(it)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads only when the result has request code 1001 and RESULT_OK; other results are
        // ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun onDetach() {
        cancelTimeOut(runnable)
        super.onDetach()
    }
}
