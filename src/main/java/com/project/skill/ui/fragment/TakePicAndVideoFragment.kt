/*
 * Runs a capture-or-pick-then-upload flow: a camera control view captures a photo or video, or
 * hands off to an album picker, and the chosen file is uploaded once the user confirms. An upload
 * first fetches a token and host for a storage key, then sends the file, builds a URL from the key
 * and host, and passes the URL to the presenter. The presenter's callback hides the progress bar
 * and shows a result dialog that finishes the screen when tapped. The isActionDicm flag records
 * whether the file came from the album, so a failed upload resets the camera only after a capture.
 * onResult is not an override, so album results arrive only if the host calls it.
 */
package com.project.skill.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.example.photopickerlib.IPhotoPicker
import com.example.photopickerlib.PhotoPicker
import com.example.photopickerlib.models.album.entity.Photo
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.cameralibrary.camera.JCameraControlView
import com.project.cameralibrary.camera.ViewClickListener
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.qiniulibrary.UpLoadFileManager
import com.project.skill.R
import com.project.skill.databinding.SkillFragmentTakeVideoBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld

import kotlinx.coroutines.launch

class TakePicAndVideoFragment :
    BaseMvpFragment<BaseSkillPresenter, SkillFragmentTakeVideoBinding>() {

    private var jCameraControlView: JCameraControlView? = null

    /**相册选取资源*/
    private var photoPicker: IPhotoPicker? = null

    /**
     * The confirm dialog and the result dialog are separate instances, so each keeps its own style
     * and click handler.
     */
    private val showTip: ShowTipDialog by lazy { ShowTipDialog(this.requireContext()) }

    private val resultTip: ShowTipDialog by lazy { ShowTipDialog(this.requireContext()) }

    /**
     * Set to true in sendUpLoad and cleared in notification after every upload result.
     */
    private var isActionDicm: Boolean = false

    override fun getResourceId(): Int = R.layout.skill_fragment_take_video

    override fun getOldPresenter(): BaseSkillPresenter = SkillPresenterOld(this.requireContext())

    override fun getGptPresenter(): BaseSkillPresenter = SkillPresenter(this.requireContext())

    override fun bindView(view: View): SkillFragmentTakeVideoBinding =
        SkillFragmentTakeVideoBinding.bind(view)


    override fun initData() {
        setData()
        photoPicker = PhotoPicker.createPhotoPicker(this.requireContext(), this)
    }

    private fun setData() {
        jCameraControlView = binding?.skillFgTakeJcv!!
        setTopPadding(jCameraControlView?.topview!!)
        val fileVideoPath = SkillManageFile.getFileVideoPath(requireContext())
        jCameraControlView?.setErrorListener { s -> toast(this, s) }
        jCameraControlView?.setSaveVideoPath(fileVideoPath)
        jCameraControlView?.setViewClickListener(object : ViewClickListener {
            override fun clickClosed() {
                finish()
            }

            override fun clickOk(photoPath: String?, videoPath: String?) {
                // A null photoPath means a video was captured, so the video wording is shown.
                val string =
                    getString(if (null == photoPath) R.string.take_Video_issue else R.string.take_image_issue)
                showTip.setDialogStyle(string, "")
                showTip.setClickEvent { ok ->
                    if (!ok) return@setClickEvent
                    binding?.skillFgTakeFpb?.visibility = View.VISIBLE
                    // When both paths are set, the video wins; the player is stopped before the
                    // upload, and "1" marks a video while "2" marks a picture.
                    if (!videoPath.isNullOrEmpty()) {
                        jCameraControlView?.stopPlayer()
                        upLoadFile(videoPath, "1")
                    } else if (!photoPath.isNullOrEmpty())
                        upLoadFile(photoPath, "2")
                }
                showTip.showDialog()
            }

            override fun clickDicm() {
                selectPicFromLocal()
            }
        })
    }

    /**
     * 控制返回
     */

    fun canBack(): Boolean {
        // backClose returning true means the camera view handled the back press itself, so the
        // host must not leave.
        return !jCameraControlView!!.backClose()
    }

    override fun onResume() {
        super.onResume()
        jCameraControlView?.onResume()
    }

    override fun onPause() {
        jCameraControlView?.onPause()
        super.onPause()
    }

    fun resultTip(success: Boolean, errmsg: String) {
        val errorTitle = getString(if (success) R.string.errcode_success else R.string.errcode_failed)
        val showMessage = if (success) getString(R.string.take_success_tip) else errmsg
        val errorMessage = getString(R.string.user_ok)
        // Any click on the result dialog finishes the screen, whether the upload succeeded or
        // failed.
        resultTip.setDialogStyle(errorTitle, showMessage, false, errorMessage)
        resultTip.showDialog()
        resultTip.setClickEvent {
            finish()
        }
    }

    /**
     * 从相册选取视频或图片
     */
    private fun selectPicFromLocal() {
        photoPicker?.select(this, 1, "")
    }

    private fun sendUpLoad(localMedia: Photo) {
        // Only the exact type "video/mp4" counts as a video; every other type is uploaded as "2".
        val type: String =
            if (localMedia.type == "video/mp4") "1" else "2"
        // Duration is in milliseconds: 61000 is rejected with a toast and no upload, while 60000
        // passes.
        if (localMedia.duration > 60000L) {
            this.toast(this, R.string.select_video_error)
            return
        }
        binding?.skillFgTakeFpb?.visibility = View.VISIBLE
        isActionDicm = true
        var path: String = localMedia.path
        if ("2" != type || TextUtils.isEmpty(path)) {
            path = localMedia.path
        }
        upLoadFile(path, type)
    }

    /**
     * 文件上传
     * @param filePath 文件地址
     */
    fun upLoadFile(filePath: String, type: String) {
        val fileName =
            UpLoadFileManager.INSTANCES.getFileNameByPath(filePath)
        // A missing user id becomes an empty string, so the key is still built.
        val key =
            UpLoadFileManager.INSTANCES.getKey("multimedia", SPUtil.getUserId(context) ?: "", fileName)
        launch {
            UpLoadFileManager.INSTANCES.getQIUNIUToken(key).let { model ->
                if (TextUtils.isEmpty(model.data?.token)) {
                    handleError()
                    return@let
                }
                if (TextUtils.isEmpty(model.data?.host)) {
                    handleError()
                    return@let
                }
                UpLoadFileManager.INSTANCES.upLoadFile(
                    key,
                    filePath,
                    model.data?.token
                ) { _: String?, ok: Boolean ->
                    if (ok) {
                        val url = UpLoadFileManager.INSTANCES.getUrl(
                            key,
                            model.data?.host
                        )
                        // The presenter call is moved onto the main scope with the shared
                        // exception handler, so a failure there is captured instead of escaping
                        // the upload callback.
                        getMainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
                            presenter?.upLoadUrl(
                                url,
                                type,
                                ::notification
                            )
                        }
                    } else
                        handleError()
                }
            }
        }
    }

    private fun handleError() {
        // handleError can be reached from the coroutine or from the upload callback, so UI changes
        // are posted to the UI thread; nothing happens if the fragment is detached.
        activity?.runOnUiThread {
            binding?.skillFgTakeFpb?.visibility = View.GONE
            toast(this,R.string.figure_upload_error)
        }
    }


    private fun notification(success: Boolean, errmsg: String) {
        runOnUiThread {
            binding?.skillFgTakeFpb?.visibility = View.GONE
            resultTip(success, errmsg)
            // Only a failed upload of a captured file calls backClose on the camera; album uploads
            // leave the camera as it was.
            if (!isActionDicm && !success) {
                jCameraControlView?.backClose()
            }
            isActionDicm = false
        }
    }

    /**
     * 处理相册回调
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 回调数据
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with request code 101 is handled; only the first selected item
        // is uploaded, and a null or empty list is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                val selectorList =
                    data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (!selectorList.isNullOrEmpty()) {
                    sendUpLoad(selectorList[0])
                }
            }
        }
    }

}
