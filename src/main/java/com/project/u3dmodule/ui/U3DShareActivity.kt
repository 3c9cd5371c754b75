/*
 * Shows a Unity-rendered figure and lets the user capture it as an image, then save it to the
 * album or share it through WeChat or QQ. initData inflates the layout and calls setData. setData
 * closes at once if U3DProvider has no Unity view; otherwise it loads the intent's
 * CustomFigureModel into a MachineModel and attaches the Unity view. Unity progress arrives
 * through notifU3DComplete and onResultCallback, which call refreshUnityView and showU3D through
 * runUI. filePath is assigned only by captureScreenShot and is read by save and every share path,
 * so those need a prior capture. onDestroy removes the listener and callbacks that initUnityView
 * registered.
 */
package com.project.u3dmodule.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.project.commonlibrary.R as commonR
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.checkQQInstalled
import com.project.commonlibrary.utils.checkWechatInstalled
import com.project.commonlibrary.utils.DensityUtil
import com.project.bitmaplibrary.GlideImageLoader
import com.project.componentlibrary.event.viewOnClick
import com.project.picturelibrary.permissions.RxPermissions
import com.project.thirdloginlib.callback.IThirdShare
import com.project.thirdloginlib.concrete.QQShared
import com.project.u3dmodule.R
import com.project.u3dmodule.databinding.U3dshareActivtyBinding
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.ManagerUnityView
import com.project.u3dmodule.manager.P2AToastManager
import com.project.u3dmodule.manager.ViewLayoutManager
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.provider.U3DProvider
import com.project.u3dmodule.widget.animView
import com.project.unitymanagerlibrary.UnityManager
import com.project.unitymanagerlibrary.callback.AsynCallBack
import com.project.unitymanagerlibrary.callback.UnityCallbackListener
import com.project.unitymanagerlibrary.callback.UnityUICallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 分享界面
 */
class U3DShareActivity :  BaseU3DActivity(), UnityCallbackListener, UnityUICallback, IThirdShare  {

    /**
     * Path of the latest capture, read by saveBmpEvent, doSharehareWx and doShareToQQ; reading it
     * before any capture throws UninitializedPropertyAccessException.
     */
    private lateinit var filePath:String
    /**
     * Set by initModel from the "model" extra; refreshUnityView uses its timestampFileName to
     * locate the texture file and the bundle directory.
     */
    private lateinit var cftModel: CustomFigureModel
    /**
     * Function panel holding save and share; set in initUIData together with shareV.
     */
    private lateinit var funV:View
    private lateinit var shareV:View
    /**
     * Stays null if loading fails, in which case initModel finishes the activity.
     */
    private var machineModel: MachineModel? = null
    private var binding: U3dshareActivtyBinding? = null

    override fun initData() {
        val context: Context = this
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent and then bound, and its root is handed to
        // setContentView.
        binding = U3dshareActivtyBinding.bind(inflater.inflate(R.layout.u3dshare_activty,null))
        setContentView(binding!!.root)
        setData()
    }



    private fun setData() {
        // Without a Unity view there is nothing to show or capture, so the activity closes before
        // any binding view is touched.
        if (U3DProvider.instance.u3dIsNull()){
            finish()
            return
        }

        setTopPadding(binding?.mainAtContainer!!)
        setStatusBarTransparent(true)
        initFgData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // handlerMainView calls finish only while llU3d is visible; super.onBackPressed always
        // runs first.
        handlerMainView()
    }

    private fun initFgData() {
        // Paired with destroyData in onDestroy.
        ManagerParseModel.createData()
        // When no machine model loads, initModel has already called finish and neither the Unity
        // view nor the click handlers are set up.
        if(initModel()){
            initUnityView()
            initUIData()
        }
    }


    private fun initUnityView() {
        // The listener is removed in onDestroy; through it this activity receives notifU3DComplete
        // and onResultCallback.
        UnityManager.getInstance().addListener(this)
        // u3dViewInit becomes true in unityViewInitComplete, so a view that is already initialised
        // gets the role applied at once; otherwise changeRole waits for notifU3DComplete with type
        // 1.
        if (U3DProvider.u3dViewInit){
            U3DProvider.instance.addU3DView(binding?.llU3d!!)
            changeRole()
        }else{
            U3DProvider.instance.addU3DView(binding?.llU3d!!)
        }
        UnityManager.getInstance().setUnityUICallback(this)
    }

    private fun initUIData() {
        initBackView()
        //删除所有分享图片
        ManagerParseFile.deleteShareImg(applicationContext)
        funV = binding?.ffShareFunRl!!
        shareV = binding?.ffShareViewRl!!
        //触摸控制ＵＩ层
        binding?.ffSharePicImg?.setOnTouchListener{_,_->
            true
        }
         //关闭
        binding?.ffShareCloseIv?.viewOnClick {v->
            handleUI(binding?.ffSharePicImg!!,false)
            handleUI(funV,false)
            handleUI(shareV,false)
            handleUI(v,false)
            // Restores the screen to its state before a capture; filePath still points at the last
            // image.
            handleUI(binding?.ffShareTakeRl!!,true)
        }
        //截图并显示分享功能按钮
        binding?.ffShareTakeRl?.viewOnClick {v->
            showLoading()
            // The capture result comes back through AsynCallBack, and runUI carries out the view
            // changes.
            captureScreenShot(object : AsynCallBack {
                override fun onResult(type: Int, msg: String) {
                    runUI {
                        showLoading(false)
                        // Only type 0 shows the preview loaded from filePath and the function
                        // panel; any other type shows the error toast and leaves the capture
                        // button in place.
                        if (type == 0){
                            handleUI(funV,true)
                            handleUI(binding?.ffShareCloseIv!!,true)
                            handleUI(v,false)
                            handleUI(binding?.ffSharePicImg!!,true)
                            GlideImageLoader.loadBitmapByLocal(binding?.ffSharePicImg!!,filePath)
                        }else{
                            mToast(this@U3DShareActivity,getString(R.string.figure_capture_error))
                        }
                    }
                }

                override fun getFunKey(): String {
                    return "CHANGE_CAPTURE_KEY"
                }

            })
        }
        //保存
        binding?.ffShareSaveTv?.viewOnClick {
            saveBmpEvent()
        }
        //分享
        binding?.ffShareShareTv?.viewOnClick {
            handleUI(funV,false)
            handleUI(shareV,true)
            // animView is given a start of 180 dp in pixels and an end of 0; the down-close
            // handler passes the same values in reverse.
            shareV.animView(shareV,DensityUtil.dip2px(applicationContext,180f).toFloat(),0f)
        }

        //关闭功能按钮
        binding?.ffShareDownCloseIv?.viewOnClick {v->
            handleUI(funV,true)
            shareV.animView(shareV,0f,DensityUtil.dip2px(applicationContext,180f).toFloat(),object:
                (Int) -> Unit{
                override fun invoke(type:Int) {
                    // The share panel is hidden only when the callback reports type 1; any other
                    // type leaves it visible.
                    if (type ==1){
                        handleUI(shareV,false)
                    }
                }
            })
        }
        //shareWX
        binding?.ffShareWxTv?.viewOnClick {v->
            if (!checkWechatInstalled(applicationContext)){
                mToast(this,getString(R.string.install_no_wx))
                return@viewOnClick
            }
            // false sends to a chat session and true to the timeline, as chosen by req.scene.
            doSharehareWx(false)
        }
        //share friend
        binding?.ffShareWxpTv?.viewOnClick {v->
            if (!checkWechatInstalled(applicationContext)){
                mToast(this,getString(R.string.install_no_wx))
                return@viewOnClick
            }
            doSharehareWx(true)
        }
        //share QQ
        binding?.ffShareQqTv?.viewOnClick {v->
            if (!checkQQInstalled(applicationContext)){
                mToast(this,getString(R.string.install_no_qq))
                return@viewOnClick
            }
            doShareToQQ()
        }
    }

    internal fun showLoading(show: Boolean = true){
        binding?.pbFullU3d?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 保存照片到指定关联相册
     */
    private fun saveBmpEvent() {
        // Every branch of the permission callback hides the loading bar: success, exception or
        // denial.
        showLoading()
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it){
                    try {
                        val saveDicmPath = ManagerParseFile.getSaveDicmPath()
                        val toFile = File(saveDicmPath)
                        val file = File(filePath)
                        // copyTo overwrites any file already at the album path. The image is then
                        // inserted into MediaStore and a scan broadcast is sent for the copied
                        // file.
                        file.copyTo(toFile,true)
                        MediaStore.Images.Media.insertImage(contentResolver, toFile.absolutePath, toFile.name, null)
                        val path = toFile.path
                        val uri = Uri.fromFile(File(path))
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                        mToast(this,getString(R.string.figure_save_success))
                    }catch (e:Exception){
                        e.printStackTrace()
                        mToast(this,getString(R.string.figure_capture_error))
                    }
                    showLoading(false)
                }else{
                    mToast(this,getString(commonR.string.get_permission_error))
                    showLoading(false)
                }
            }
    }


    private fun captureScreenShot(asynCallBack: AsynCallBack) {
        // filePath is reassigned before each capture, so later save and share calls use the newest
        // image.
        filePath = ManagerParseFile.getShareFilePath(applicationContext)
        // The pair carries width first and height second.
        val newSize = ViewLayoutManager.getShareNewSize(applicationContext)
        ManagerUnityView.captureScreenShot(width = newSize.first, height = newSize.second, path = filePath, asynCall = asynCallBack)
    }

    /**
     * 显示或隐藏视图
     * */
    internal fun handleUI(v :View,show:Boolean){
        // GONE rather than INVISIBLE, so hidden views also give up their layout space.
        v.visibility = if (show)
            View.VISIBLE
        else
            View.GONE
    }


    internal fun changeRole() {
        // Does nothing while machineModel is null.
        machineModel?.let { ManagerUnityView.refreshRole(it.roleId) }
    }

    /**
     * 刷新Unity View界面
     * 1，先加载图片
     * 2,  显示成功后，再加载模型文件
     * 3， 错误或者成功都明示下结果
     */
    private var initRefresView = false
    private fun refreshUnityView() {
        // The flag makes the refresh run only once per activity, so a repeated notify with type 9
        // returns here.
        if (initRefresView){
            return
        }
        initRefresView = true
        val p2ABitmapFilePath = ManagerParseFile.getP2ABitmapFilePath(applicationContext,cftModel.timestampFileName)
        val fileJsonDir = ManagerParseFile.getFileJsonDir(applicationContext,cftModel.timestampFileName)
        // true only when both default bundles exist in the timestamp's json directory; the value
        // is passed on to setP2ATexturePathOrUrl.
        val hasLocalModule = File(fileJsonDir,"server_defualt.bundle").exists()
                                        && File(fileJsonDir,"head_defualt.bundle").exists()
        // With a texture file, the texture is set first and the machine model is applied only in
        // the callback; without one, the model is applied directly.
        if (File(p2ABitmapFilePath).exists()){
            ManagerUnityView.setP2ATexturePathOrUrl(p2ABitmapFilePath,fileJsonDir,hasLocalModule,object :AsynCallBack{

                override fun onResult(type: Int, msg: String) {
                    Log.e("====>p2a成功？ $type   $msg")
                    if (type == 0){ //success
                        runUI {
                            ManagerUnityView.refreshMachineModel(machineModel)
                            unityViewInitComplete()
                        }
                    }else{
                        runUI {
                            // On failure the result type becomes a toast, the role is reapplied,
                            // and the model refresh is delayed by 1000 ms through handlerPost.
                            mToast(this@U3DShareActivity, P2AToastManager.getP2AResult(type,applicationContext))
                            changeRole()
                            handlerPost({
                                ManagerUnityView.refreshMachineModel(machineModel)
                                unityViewInitComplete()
                            },1000)
                        }
                    }
                }

                override fun getFunKey(): String {
                    return "CHANGE_P2A_KEY"
                }
            })
        }else{
            ManagerUnityView.refreshMachineModel(machineModel)
            unityViewInitComplete()
        }
    }


    internal fun unityViewInitComplete() {
        // Setting u3dViewInit here makes the next instance's initUnityView take the changeRole
        // branch.
        UnityManager.getInstance().SetLogLevel("CHANGE_LOG_KEY",1)
        ManagerUnityView.zoom(false)
        U3DProvider.u3dViewInit = true
    }


    private fun showU3D() {
        // pbFullU3d is also the loading bar used by capture and save. The swap to llU3d happens
        // only while that bar is visible.
        if (binding?.pbFullU3d?.visibility == View.GONE){
            return
        }
        binding?.llU3d?.visibility = View.VISIBLE
        binding?.pbFullU3d?.visibility = View.GONE
    }


    private fun initModel():Boolean{

        // The "model" extra is required; the !! throws if it is absent.
        cftModel = intent?.getParcelableExtra<CustomFigureModel>("model")!!

        val time = cftModel.timestampFileName

        // A position of -1 selects a bundled asset. For example, gender "1" and wdID 1001 give
        // "r_1_1001.json". Any other position reads the model saved under the timestamp name.
        machineModel = if (cftModel.position == -1){ //本地
            val fullLoaclModelName = "r_${cftModel.gender}_${cftModel.wdID}.json"
            ManagerParseModel.getMachineModelFromAssets(applicationContext,fullLoaclModelName)
        }else{
            ManagerParseFile.getMachineModel(cftModel.timestampFileName,applicationContext)
        }

        if (machineModel == null){
            mToast(this,getString(R.string.figure_load_error))
            finish()
            return false
        }
        // gender is a string in CustomFigureModel; parseInt throws NumberFormatException for a
        // non-numeric value.
        machineModel?.gender = Integer.parseInt(cftModel.gender)
        machineModel?.roleId = cftModel.roleId

        return true
    }


    private fun initBackView() {
        binding?.commonTopBackIv?.viewOnClick {
            handlerMainView()
        }
    }


    private fun handlerMainView() {
        // The screen closes only while llU3d is VISIBLE.
        if (binding?.llU3d?.visibility == View.INVISIBLE
            || binding?.llU3d?.visibility == View.GONE){
            return
        }

        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the Unity view from this layout and clears every callback registered with
        // UnityManager.
        binding?.llU3d?.removeAllViews()
        ManagerParseModel.destroyData()
        UnityManager.getInstance().removeListener(this)
        UnityManager.getInstance().setUnityUICallback(null)
        UnityManager.getInstance().removeAnysUiCallBack()
    }


    override fun notifU3DComplete(type:Int, message: String?) {

        // Only types 1, 8 and 9 are acted on, each through runUI; other types are ignored.
        when(type){
            1->{
                runUI {
                    changeRole()
                }
            }

            8 ->{
                runUI {
                    ManagerUnityView.setUnityViewBg()
                }
            }
            9 ->{
                runUI {
                    refreshUnityView()
                }
            }
        }
    }

    override fun onResultCallback(type: Int, funKey: String, msg: String) {
        // Only the zoom key's result is handled, and it reveals the Unity view.
        if (funKey == "CHANG_ZOOM_KEY"){
            runUI {
                showU3D()
            }
        }
    }

    fun onError(e: Any) {

    }

    override fun notifUnityCallBack(infoKey: Int, funityKey: Int, message: String?) {

    }

    override fun getResourceId(): Int {
        return 0
    }


    override fun initEvent() {

    }

    override fun lazyData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed to qqShare.
        qqShare.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Created on first use and bound to this activity.
     */
    private val qqShare: QQShared by lazy { QQShared(this) }

    /**
     * qq 分享
     */
    private fun doShareToQQ() {
        // Registers this activity as the IThirdShare receiver, so onComplete and onCancel show the
        // outcome as toasts.
        qqShare.setIThirdShare(this)
        val tipString = getString(R.string.ff_qq_tip)
        qqShare.share(tipString,filePath)
    }

    override fun onComplete(response: Any) {
        mToast(this,getString(R.string.ff_share_success))
    }

    override fun onCancel() {
        mToast(this,getString(R.string.errcode_cancel))
    }

    /// 微信分享
    private fun doSharehareWx(isPc : Boolean) {
        val iwxapi = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WX_APP_ID", false)
        val image = BitmapFactory.decodeFile(filePath) // 从本地获取Bitmap
        // The full decoded image becomes the WXImageObject, and a 150×150 scaled copy becomes the
        // thumbnail.
        val imgObj = WXImageObject(image)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val thumbBi = Bitmap.createScaledBitmap(image, 150, 150, true) // 设置缩略图
        // needRecycle is true, so only the thumbnail bitmap is recycled after compression; the
        // full image is not.
        msg.thumbData = bmpToByteArray(thumbBi, true)
        val req = SendMessageToWX.Req()
        // Gives "img" followed by the current milliseconds, for example "img" plus 1234 gives
        // "img1234"; a null type gives the milliseconds alone.
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = if (isPc) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession // 朋友圈或会话
        iwxapi.sendReq(req)
    }

    private fun bmpToByteArray(bm: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bm.recycle()
        }
        // The bytes are read before close; closing a ByteArrayOutputStream does not affect data
        // already written.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun buildTransaction(type: String?): String {
        return type?.plus(System.currentTimeMillis()) ?: System.currentTimeMillis().toString()
    }
}
