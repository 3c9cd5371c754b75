/*
 * Shows the cached user's nickname, phone and password state, lets the user edit nickname and
 * gender, and opens a password-setting screen. initData sets the title and calls initViewEvent,
 * which fills the views from CommonData, wires the click handlers and registers for bus events;
 * onDestroy unregisters. Saving checks the nickname through the presenter, runs the modify call in
 * a coroutine, then writes nickname and gender back into the cached model and finishes. The gender
 * field is shared by the sex selectors and the save path.
 */
package com.project.mine.ui.fragment

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.rxbus.RxModel
import com.project.componentlibrary.event.viewOnClick
import com.project.eventbuslibrary.RxNewBus
import com.project.eventbuslibrary.ktanno.Subscribe
import com.project.eventbuslibrary.ktanno.ThreadModel
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.R
import com.project.mine.databinding.UserFragmentUinfoBinding
import com.project.mine.presenter.BaseFbPresenter
import com.project.mine.presenter.UpdatePresenter
import com.project.mine.presenter.UpdatePresenterOld
import kotlinx.coroutines.launch

class UserInfoFragment : BaseMvpFragment<BaseFbPresenter, UserFragmentUinfoBinding>() {

    private var hasPassWord: Boolean = false
    private var mobile: String = ""
    private var niceName: String = ""
    /**
     * Starts at 1; handlerSexView treats 2 as female and any other value as male, and save sends
     * whatever value was last selected.
     */
    var gender: Int = 1

    override fun getOldPresenter(): BaseFbPresenter? {
        return UpdatePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseFbPresenter? {
        return UpdatePresenter(requireContext())
    }

    override fun getResourceId(): Int = R.layout.user_fragment_uinfo

    override fun bindView(view: View): UserFragmentUinfoBinding = UserFragmentUinfoBinding.bind(

        view
    )

    override fun initData() {
        setTitle(getString(R.string.user_info_title))
        initViewEvent()
    }

    private fun initViewEvent() {
        val userInfoModel: UserInfoModel? = CommonData.get().userInfoModel
        userInfoModel?.let {
            it.data?.run {
                it.data?.user?.run {
                    // 昵称
                    niceName = nickName ?: ""
                    // 性别
                    this@UserInfoFragment.gender = this.gender
                    // 设置 昵称
                    binding?.userFgInfoNiceEt?.setText(niceName)
                    // 设置性别
                    handlerSexView(this@UserInfoFragment.gender)
                    // 手机号
                    this.username?.run {
                        this@UserInfoFragment.mobile = this
                        binding?.userFgInfoPhoneTv?.text = this
                    }
                    // Runs after the username block, so a non-null mobile replaces a non-null
                    // username in both the field and the phone label.
                    this.mobile?.run {
                        // 手机号
                        this@UserInfoFragment.mobile = this
                        binding?.userFgInfoPhoneTv?.text = this
                    }
                    // 设置密码
                    hasPassWord = this.isHasPassword
                    // Shows the reset label when a password exists, otherwise the not-set label.
                    binding?.userFgInfoPwdTv?.text =
                        if (hasPassWord) getString(R.string.user_reset) else getText(R.string.user_no_setting)
                }
            }
        }
        // 保存
        binding?.saveTv?.let {
            viewOnClick(it){
                val nick: String = binding?.userFgInfoNiceEt?.text.toString().trim()
                val result = presenter?.checkNiceName(nick)
                // An Int result is taken as a string resource id for the error toast; any other
                // result, including null, counts as a valid nickname.
                if (result is Int) {
                    toast(this@UserInfoFragment,getString(result))
                } else {
                    // Stored before the coroutine starts so that modifyLocalUserInfo writes the
                    // nickname that was checked and sent.
                    niceName = nick
                    // The modify call's Boolean result decides whether the cached model is
                    // updated; the screen finishes in either case.
                    launch(CoroutineExceptionCapture.exceptionHandler) {
                        // 修改用户信息
                        val isDone: Boolean = presenter?.doModifyUserInfo(nick, gender)!!
                        // 更新用户信息到本地
                        modifyLocalUserInfo(isDone)
                    }

                }
            }
        }
        // 设置密码
        binding?.userFgInfoPwdRl?.let {
            viewOnClick(it){
                // The mobile extra comes from the model read at init, not from the mobile field,
                // so a user with only a username sends an empty string.
                ARouter.getInstance().build("/login/UserPwdSettingActivity")
                    .withBoolean("hasPassWord", hasPassWord)
                    .withString(
                        "mobile", userInfoModel?.data?.user?.mobile
                            ?: ""
                    ).navigation()
            }
        }
        // 设置 男
        binding?.manLl?.let {
            viewOnClick(it){
                // Only changes the selection on screen; nothing is sent until save is tapped.
                handlerSexView(1)
            }
        }
        // 设置 女
        binding?.womenLl?.let {
            viewOnClick(it){
                handlerSexView(2)
            }
        }

        // Paired with unRegisterEvent in onDestroy so the fragment stops receiving events once
        // destroyed.
        RxNewBus.registerEvent(this)
    }

    /**
     * 修改 User Info 界面UI
     */
    private fun initUi() {
        // 设置
        binding?.userFgInfoPwdTv?.text = this.getString(R.string.user_reset)
        // The fragment flag and the cached model are both set, so the password screen's extra and
        // later screens reading CommonData agree.
        hasPassWord = true
        CommonData.get().userInfoModel?.data?.user?.apply {
            isHasPassword = true
        }
    }

    /**
     * RxBus 监听数据
     */
    @Subscribe(threadModel = ThreadModel.MAIN)
    fun subscribeData(rxModel: RxModel) {
        handlerRxModel(rxModel)
    }

    private fun handlerRxModel(rxModel: RxModel) {
        // Both event values lead to the same update; any other value is ignored.
        if (rxModel.`object` == "update") {
            initUi()
        } else if (rxModel.`object` == "reset") {
            initUi()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxNewBus.unRegisterEvent(this)
    }

    /**
     * 更新本地用户信息
     */
    private fun modifyLocalUserInfo(isDone: Boolean) {
        // 更新用户信息到本地
        if (isDone) {
            // The cached user is changed in place and then assigned back to CommonData.
            val userInfoModel: UserInfoModel? = CommonData.get().userInfoModel
            userInfoModel?.data?.user?.nickName = niceName
            userInfoModel?.data?.user?.gender = gender
            CommonData.get().userInfoModel = userInfoModel
        }
        finish()
    }


    // 处理性别
    private fun handlerSexView(sex: Int) {
        gender = sex

        // 设置选中状态
        val man = gender != 2
        showSexSelect(man, binding?.manIv)
        val women = gender == 2
        showSexSelect(women, binding?.womenIv)
    }

    // 显示性别选中状态
    private fun showSexSelect(visi: Boolean, iv: ImageView?) {
        if (visi) {
            iv?.setImageResource(R.mipmap.ic_o2o_sex_select)
        } else {
            iv?.setImageResource(R.mipmap.ic_o2o_sex_default)
        }
    }


    /**
     * Always returns true.
     */
    fun handlerBackPressed(): Boolean {

        return true
    }


}
