/*
 * Backs the profile and settings screen: it shows the cached user's name and avatar, opens other
 * screens from each row, and gates device-dependent rows on the value `sn` reads from SPUtil. In
 * onViewCreated, user info is loaded through the presenter, drawn, and cached in CommonData. That
 * cache is what onResume and several click handlers read later. Once shareViewModel reports
 * `hasSerialNum` as true, checkoutUpdate asks the view model for app and device versions. The
 * LiveData results set `hasNewVersion` and `hasNewDeviceVersion`, which drive the red dots and
 * decide whether a row click opens an update dialog or a "no version" toast.
 */
package com.project.mine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.EventClick
import com.project.bitmaplibrary.GlideImageLoader
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.rxbus.RxRestore
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.eventbuslibrary.RxNewBus
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.R
import com.project.mine.adapter.SectionAdapter
import com.project.mine.databinding.MineNewFragmentMainBinding
import com.project.mine.presenter.BaseMinePresenter
import com.project.mine.presenter.MinePresenter
import com.project.mine.presenter.MinePresenterOld
import com.project.mine.ui.activity.AboutActivity
import com.project.mine.ui.activity.FeedBackActivity
import com.project.mine.ui.activity.SettingActivity
import com.project.mine.viewModel.MineViewModel
import com.project.otalibrary.model.AppVersionModel
import com.project.otalibrary.model.DeviceVersionModel
import com.project.otalibrary.progressDialog.DownloadDialog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

class MineFragment : BaseMvpFragment<BaseMinePresenter, MineNewFragmentMainBinding>() {

    /**
     * Assigned in onCreate, so it is already set when handleLiveData observes it from
     * onViewCreated.
     */
    var viewModel: MineViewModel? = null

    /**
     * Confirmation dialog for logout; being lazy, requireContext runs only on first use, when the
     * fragment is attached.
     */
    private val msgDialog: ShowTipDialog by lazy {
        ShowTipDialog(requireContext())
    }

    /**
     * app有新版本
     */
    private val appMsgDialog: ShowTipDialog by lazy {
        ShowTipDialog(requireContext())
    }

    /**
     * app下载提示框
     */
    private val appDownloadDialog: DownloadDialog by lazy {
        DownloadDialog(requireContext())
    }

    /**
     * Both flags are set by the OTA observers and cleared when the user confirms an update; the
     * update rows' click handlers read them.
     */
    private var hasNewVersion = false
    private var hasNewDeviceVersion = false


    private var adapter: SectionAdapter? = null
    private val deviceMsgDialog: ShowTipDialog by lazy {
        ShowTipDialog(requireContext())
    }

    /**
     * 回忆思路弹窗
     */
    private var restoreDialog: ShowTipDialog? = null

    /**
     * Latest device version name from the last OTA result, kept so setUiData can redraw it after
     * onResume.
     */
    private var deviceVersion: String? = null

    /**
     * Every read calls SPUtil.getSeriNum, so two reads in one handler can differ if the stored
     * value changes; the initializer is never returned.
     */
    private var sn: String? = null
        get() = SPUtil.getSeriNum(context)

    override fun getResourceId(): Int = R.layout.mine_new_fragment_main

    override fun bindView(view: View): MineNewFragmentMainBinding {
        return MineNewFragmentMainBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the base class's provider and created before
        // onViewCreated, which subscribes to its LiveData.
        viewModel = getFragmentViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is drawn first and only then cached in CommonData; until this coroutine
        // finishes, onResume and the click handlers that need a user see the previous cache,
        // possibly null.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val userInfoModel = presenter?.getUserInfo()
            setUiData(userInfoModel)
            CommonData.get().userInfoModel = userInfoModel
        }
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and added
        // again on each onViewCreated.
        handleLiveData()
    }

    override fun onResume() {
        super.onResume()
        // With a null model the profile part of setUiData is skipped, but the device-row
        // visibility is still refreshed from `sn`.
        setUiData(CommonData.get().userInfoModel)
    }

    override fun getOldPresenter(): BaseMinePresenter {
        return MinePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseMinePresenter {
        return MinePresenter(requireContext())
    }

    private fun createItemData() {
        // Requires viewModel and its sections to be non-null, otherwise this throws.
        adapter = SectionAdapter(viewModel?.sections!!)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.adapter = adapter
    }

    private fun handleLiveData() {

        // Only a DeviceVersionModel whose upgrade is true changes state; false or null leaves an
        // earlier true flag in place.
        viewModel?.otaLiveData?.observe(viewLifecycleOwner) {
            if (it is DeviceVersionModel) {
                if (it.data?.upgrade == true) {
                    setHasDeviceVersion(true, it.data?.latestVersionName)
                }
            }
        }

        // A JSONObject shows the updating toast only when "messageType" equals the String "9000",
        // so a numeric 9000 would not match. Any Boolean, true or false, shows the query-failure
        // toast.
        viewModel?.imLiveData?.observe(viewLifecycleOwner) {
            runOnUiThread {
                if (it is JSONObject) {
                    if (it.get("messageType") == "9000") {
                        toast(this,getString(R.string.device_updating))
                    }
                } else if (it is Boolean) {
                    toast(this,getString(R.string.query_device_fail))
                }
            }
        }

        viewModel?.appOtaLiveData?.observe(viewLifecycleOwner) {
            if (it is AppVersionModel) {
                if (it.data?.upgrade == true) {
                    setStatusAppVersion(true)
                }
            }
        }

        // A false value does nothing; true refreshes the word-list row and then starts both
        // version checks.
        shareViewModel?.hasSerialNum?.observe(viewLifecycleOwner) {
            runOnUiThread {
                if (it) {
                    setDeviceUpdateRlVisibility()
                    checkoutUpdate()
                }
            }
        }

    }

    /**
     * 设备更新弹窗
     */
    private fun deviceOtaAlert(){
        deviceMsgDialog.autoDismissDialog = true
        deviceMsgDialog.setDialogStyle(
            deviceMsgDialog.context.getString(com.project.otalibrary.R.string.dialog_version_title),
            deviceMsgDialog.context.getString(com.project.otalibrary.R.string.dialog_device_version_content),
            rightBtn = deviceMsgDialog.context.getString(com.project.otalibrary.R.string.dialog_version_update)
        )
        // Confirming clears the flag and passes "" as the version; because "" is non-null,
        // setDeviceVersion sets the row label to just "v".
        deviceMsgDialog.setClickEvent {
            if (it) {
                setHasDeviceVersion(false, "")
                launch() {
                    viewModel?.postUpdateCommand(deviceMsgDialog.context)
                }
            }
        }
        deviceMsgDialog.showDialog()
    }

    /**
     * app更新弹窗
     */
    fun appOtaAlert() {
        appMsgDialog.autoDismissDialog = true
        appMsgDialog.setDialogStyle(
            appMsgDialog.context.getString(com.project.otalibrary.R.string.dialog_version_title),
            appMsgDialog.context.getString(com.project.otalibrary.R.string.dialog_app_version_content),
            rightBtn = appMsgDialog.context.getString(com.project.otalibrary.R.string.dialog_version_update)
        )
        appMsgDialog.setClickEvent {
            if (it) {
                // The download dialog is shown and the red dot cleared before updateApp starts, so
                // both happen even if the update coroutine fails.
                showDownloadDialog()
                setStatusAppVersion(false)
                launch(CoroutineExceptionCapture.exceptionHandler){
                    viewModel?.updateApp(appMsgDialog.context)
                }
            }
        }
        appMsgDialog.showDialog()
    }

    /**
     * app下载弹窗
     */
    private fun showDownloadDialog() {
        appDownloadDialog.show()
    }

    /**
     * Click handlers are attached here instead of in onViewCreated; that works because the base
     * class calls initData with the binding available.
     */
    override fun initData() {
        initViewEvent()
    }

    /**
     * 检测更新
     */
    fun checkoutUpdate() {
        // The device check needs a non-null `sn`, while the app check always runs; both run in one
        // coroutine, in that order.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            if (sn != null) {
                viewModel?.checkDeviceVersion()
            }
            viewModel?.checkAppVersion()
        }
    }

    /**
     * EventClick calls this with two flags. When showDialog is true, the restore prompt opens:
     * confirming posts RxRestore(true) on RxNewBus, and cancelling calls resetTime. Otherwise only
     * a toast appears, one for resuming and one for syncing.
     */
    private val restoreCallback:(Boolean, Boolean)->Unit = { showDialog, resuming ->
        if (showDialog){
            if (restoreDialog == null){
                restoreDialog = ShowTipDialog(requireContext())
                restoreDialog?.setDialogStyle(getString(com.project.commonlibrary.R.string.dialog_tip_title),getString(R.string.image_resume_tips))
                restoreDialog?.setClickEvent {
                    if (it){
                        RxNewBus.postEvent(RxRestore(true))
                    }else{
                        EventClick.eventClick.resetTime()
                    }
                }
            }
            restoreDialog?.showDialog()
        }else{
            if (resuming)
                show(R.string.image_resuming_toast)
            else show(R.string.image_resume_syncing_toast)
        }
    }

    /**
     * 初始化View事件
     */
    private fun initViewEvent() {
        binding?.ffMmO2oRl?.viewOnClick{
            ARouter.getInstance().build("/o2o/O2OMainActivity").navigation()
        }
        // Unlike the other rows, this one is registered with EventClick, which owns its click
        // timing; onDestroy removes the registration.
        binding?.ffMmRestoreAppRl?.let { EventClick.eventClick.addSetViewClick(it,restoreCallback) }
        binding?.askAlarmView?.ffMmIssueRl?.viewOnClick{
            // Needs both a non-null `sn` and a cached user; with no cached user the click does
            // nothing, and no toast appears.
            if (sn != null) {
                val userModel =
                    CommonData.get().userInfoModel?.data?.user
                if (userModel != null)
                    ARouter.getInstance().build("/issue/IssueActivity").withString("avatar",userModel.avatar).withInt("gender",userModel.gender)
                        .navigation()
            } else {
                show(R.string.bind_device_tip)
            }
        }
        binding?.askAlarmView?.ffMmMessageRl?.viewOnClick{
            if (sn != null) {
                ARouter.getInstance().build("/remind/RemindActivity").navigation()
            } else {
                show(R.string.bind_device_tip)
            }
        }
        // Without a cached user the settings screen (type 2) is not opened.
        binding?.mineFgUserUpdateIv?.viewOnClick{
            if (CommonData.get().userInfoModel == null) {
                return@viewOnClick
            }
            activity?.let { StartActivityEngine.internalStartActivity(it, SettingActivity::class.java,arrayOf("type" to 2))}
        }
        binding?.mmFgLogoutTv?.logoutTv?.viewOnClick{
            msgDialog.setDialogStyle(
                getString(R.string.dialog_tip_title),
                getString(R.string.user_logout)
            )
            msgDialog.showDialog()

            // The style and the click handler are set again on every logout click. On confirm, the
            // presenter's logout finishes before the shared logout flag is raised.
            msgDialog.setClickEvent {
                if (it) {
                    launch() {
                        presenter?.logout()
                        logout()
                    }
                }
            }
        }

        // 酷狗身份信息设置
        binding?.ffMmKugouRl?.viewOnClick {
            // Here isEmpty is used, so an empty `sn` blocks the click, while the null checks in
            // other rows let "" through. For example, with `sn` == "", the bind row opens
            // DeviceActivity but this row does nothing.
            if (!TextUtils.isEmpty(sn)) {
                activity?.let { StartActivityEngine.internalStartActivity(it, SettingActivity::class.java,arrayOf("type" to 5))}
            }
        }

        // 绑定设备
        binding?.ffMmBindDeviceRl?.viewOnClick{
            if (sn != null) {
                ARouter.getInstance().build("/device/DeviceActivity")
                    .withInt("type",7).navigation()
            } else {
                show(R.string.bind_device_tip)
            }
        }

        // 配网
        binding?.ffMmSetWifiRl?.viewOnClick{
            if (sn != null) {
                // The stored pairing type is forwarded as "flag", together with "action" set to 1.
                val i = SPUtils.getInstance().getInt("NET_PAIR_TYPE")
                ARouter.getInstance().build("/device/DeviceActivity").withInt("flag",i).withInt("action",1).navigation()
            } else {
                show(R.string.bind_device_tip)
            }
        }

        // 字符设置
        binding?.ffMmCharacterSettingRl?.viewOnClick{
            activity?.let { StartActivityEngine.internalStartActivity(it, SettingActivity::class.java,arrayOf("type" to 6))}
        }

        // 单词列表
        binding?.ffMmWordListRl?.viewOnClick{
            ARouter.getInstance().build("/chat/ChatWordListActivity")
                .navigation()
        }

        // 版本更新
        binding?.ffMmVersionUpdateRl?.viewOnClick{
            if (hasNewVersion) {
                // Which callback runs, appOtaAlert or the no-version toast, is decided inside
                // viewModel.selectPicture.
                viewModel?.selectPicture(requireActivity(), ::appOtaAlert) { toast(this, R.string.toast_sf_no_version) }
            } else {
                toast(this, R.string.toast_sf_no_version)
            }
        }

        // 设备升级
        binding?.ffMmDeviceUpdateRl?.viewOnClick{
            // The `sn` check comes first, so an unbound device gets the bind tip even when an
            // update flag is set.
            if (sn == null) {
                show(R.string.bind_device_tip)
                return@viewOnClick
            }
            if (hasNewDeviceVersion) {
                deviceOtaAlert()
            } else {
                toast(this, R.string.toast_sf_no_version)
            }
        }

        // 意见反馈
        binding?.ffMmFeedbackRl?.viewOnClick{
            activity?.let { StartActivityEngine.internalStartActivity(it, FeedBackActivity::class.java,arrayOf())}
        }
        // 关于app
        binding?.ffMmAboutRl?.viewOnClick{
            activity?.let { StartActivityEngine.internalStartActivity(it, AboutActivity::class.java,arrayOf())}
        }
        // Every "T" is stripped from the version name, so "1.2.3T" is shown as "1.2.3".
        binding?.ffMmVersionUpdateRl?.setVersion(CommonData.get().getVersionName().replace("T",""))
        //暂屏功能按钮点击
        binding?.setScreenRl?.viewOnClick{
           postScreenStatus()
        }
    }

    fun logout() {
        handleLogout()
    }

    private fun show(resId: Int) {
        toast(this, getString(resId))
    }

    private fun handleLogout() {
        // Logout is published through shareViewModel; this fragment does not observe that flag
        // itself.
        shareViewModel?.logout?.value  = true
    }


    /**
     * 已登录的UI状态
     */
    override fun lazyData() {
        //暂屏，开屏，设置状态展示
        if (sn != null) {
            // Screen status is fetched only when `sn` is non-null; otherwise setUiData hides the
            // row.
            launch(CoroutineExceptionCapture.exceptionHandler) {
                val screenStatus = presenter?.getScreenStatus()
                binding?.setScreenRl?.setScreenStatus(screenStatus!!)
            }
        }
    }

    /**
     * 设置用户信息
     */
    private fun setUiData(userInfoModel: UserInfoModel?){
        // The avatar URL is saved to SPUtil before loading. With no avatar, gender 1 or 2 picks a
        // default image, and any other value leaves the image as it was. The gender badge is set
        // whether or not an avatar exists.
        val user = userInfoModel?.data?.user ?: null
        if (user != null) {
            binding?.mineFgUserNiceTv?.text = user.nickName
            if (!TextUtils.isEmpty(user.avatar)) {
                SPUtil.saveString(
                    requireContext(),
                    SPUtil.USER_AVATAR,
                    user.avatar
                )
                GlideImageLoader.loadImage(user.avatar, binding?.mmFgUserIv)
            } else {
                when (user.gender) {
                    1 -> binding?.mmFgUserIv?.setImageResource(com.project.commonlibrary.R.mipmap.ic_sex_man)
                    2 -> binding?.mmFgUserIv?.setImageResource(com.project.commonlibrary.R.mipmap.ic_sex_woman)
                }
            }
            when (user.gender) {
                1 -> binding?.mineFgUserSexIv?.setImageResource(R.mipmap.ic_mine_m)
                2 -> binding?.mineFgUserSexIv?.setImageResource(R.mipmap.ic_mine_wm)
            }
        }
        // The version label is redrawn only while an update is pending. After a confirmed update,
        // the label keeps whatever was set last.
        if(hasNewDeviceVersion)setDeviceVersion(deviceVersion)
        binding?.ffMmDeviceUpdateRl?.showRedDot(hasNewDeviceVersion)
        binding?.ffMmDeviceUpdateRl?.visibility = if (TextUtils.isEmpty(sn)) View.GONE else View.VISIBLE
        binding?.setScreenRl?.visibility = if (TextUtils.isEmpty(sn)) View.GONE else View.VISIBLE
    }

    fun setDeviceUpdateRlVisibility(){
        // Both the presenter and a non-empty `sn` are required for the word-list row to show.
        binding?.ffMmWordListRl?.visibility =
            if (presenter?.showWordListPage() == true && !sn.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 设置显示设备最新版本
     */
    private fun setHasDeviceVersion(hasNewDeviceVersion: Boolean, deviceVersion:String?){

        // Both values are stored so that setUiData can restore the red dot and label after
        // onResume.
        this.hasNewDeviceVersion = hasNewDeviceVersion
        this.deviceVersion = deviceVersion
        binding?.ffMmDeviceUpdateRl?.showRedDot(hasNewDeviceVersion)
        setDeviceVersion(deviceVersion)
    }

    /**
     * 设置app最新版本
     */
    private fun setStatusAppVersion(hasNewVersion: Boolean) {
        this.hasNewVersion = hasNewVersion
        binding?.ffMmVersionUpdateRl?.showRedDot(hasNewVersion)
    }

    /**
     * 设置设备版本
     */
    private fun setDeviceVersion(deviceVersion:String?){
        // A null version leaves the label unchanged; "1.2" is shown as "v1.2".
        deviceVersion?.let { binding?.ffMmDeviceUpdateRl?.setVersion("v$it") }
    }

    override fun onDestroy() {
        // The EventClick registration is removed while the binding is still reachable; mainScope
        // is cancelled after super.onDestroy.
        EventClick.eventClick.clearView(binding?.ffMmRestoreAppRl)
        super.onDestroy()
        mainScope.cancel()
    }

    private fun postScreenStatus(){
        //切换开关屏状态
        var currentStatus = SPUtil.getObjectData(context,"Screen") as Int? ?: 1
        currentStatus = if (currentStatus == 1) 0 else 1
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val screenStatus = presenter?.postScreenStatus(currentStatus)
            // A result of -1 stops here, with no UI change, toast or save; a null result passes
            // this check.
            if (screenStatus!=null&&screenStatus == -1) return@launch
            Log.e("输出 是否关闭  $screenStatus")
            binding?.setScreenRl?.setScreenStatus(screenStatus!!)
            // A result of 1 shows the "open" toast and any other value the "close" toast. Saving
            // the result makes it the basis for the next toggle.
            val toast_resId = if (screenStatus == 1) R.string.user_time_toast_open else R.string.user_time_toast_close
            toast(this@MineFragment,toast_resId)
            SPUtil.saveObjectData(context,"Screen",screenStatus)
        }
    }
}
