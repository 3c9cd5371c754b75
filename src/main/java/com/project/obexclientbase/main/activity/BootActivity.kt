/*
 * Startup screen that starts a background fetch of the server list and then sends the user to
 * login or to the main screen, depending on whether a token is stored. initData launches
 * getApiList first and then posts one navigation lambda. Navigation does not wait for the fetch to
 * finish. Both goLogin and getApiList read the SERVER_KEY preference: it picks the login route in
 * one and the matching list entry in the other. Both navigation lambdas finish this activity, so
 * it leaves the back stack.
 */
package com.project.obexclientbase.main.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.service.ApiListService
import com.project.baselibrary.service.ApiModel
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.login.activity.LoginActivity
import com.project.obexclientbase.R
import kotlinx.coroutines.launch

/**
 * @desc 启动页
 */
class BootActivity : BaseActivity() {

    override fun getResourceId(): Int {
        return R.layout.activity_boot
    }

    override fun initData() {
        setStatusBarTransparent(true)
        getApiList()
        // A null token means no session yet, so the login path runs. The zero-delay post runs the
        // chosen lambda after initData returns.
        if (SPUtil.getToken(this.applicationContext)==null) {
            handler.postDelayed(goLogin, 0)
        } else {
            handler.postDelayed(goMain, 0)
        }
    }

    private val goMain = {
        startActivity(
            StartActivityEngine.createIntent(this, MainActivity::class.java, arrayOf())
                .addFlags(0)
        )
        finish()
    }

    private val goLogin = {
        if(SPUtils.getInstance().getString("SERVER_KEY").isNullOrEmpty()){
            startActivity(
                StartActivityEngine.createIntent(this, LoginActivity::class.java, arrayOf("type" to 15))
                    .addFlags(0)
            )
        } else {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
        }

        finish()
    }

    private fun getApiList(){
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val model = ApiListService.getApiListService().getApiList("https://opt.vendor.example/vendorapp/appid/list")
            if(model.isSuccess){
                model.data?.let { listModel ->
                    listModel.list?.let {list ->
                        var key = SPUtils.getInstance().getString("SERVER_KEY")
                        // With no saved key, the first list entry becomes the base info.
                        if(key.isNullOrEmpty()){
                            ApiManager.setBaseInfo(list[0].toJson())
                        }else{
                            // Each entry whose appid equals the saved key is applied in order, so
                            // with duplicates the last match wins. With no match, the base info is
                            // not set here.
                            for(data: ApiModel in list){
                                if(data.appid==key){
                                    ApiManager.setBaseInfo(data.toJson())
                                }
                            }
                        }
                    }
                }
            }
        }

    }

}
