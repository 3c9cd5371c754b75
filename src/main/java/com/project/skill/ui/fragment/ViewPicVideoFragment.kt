/*
 * Shows a captured photo from a uri and lets the user leave or upload it. Upload first copies the
 * file at photoPath onto the file at the uri's path on the IO dispatcher, then sends photoPath
 * through the presenter's upLoadFile. The url it returns is passed to upLoadUrl, and each step
 * reports its result as a toast.
 */
package com.project.skill.ui.fragment

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FileUtils
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.event.viewOnClick
import com.project.skill.R
import com.project.skill.databinding.ViewPicVideoBinding
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewPicVideoFragment() : BaseMvpFragment<BaseSkillPresenter, ViewPicVideoBinding>() {
    // Kept in the arguments, so a fragment that the system re-creates has them again.
    constructor(uri: Uri, photoPath: String) : this() {
        arguments = bundleOf("uri" to uri, "photoPath" to photoPath)
    }
    /**
     * Arguments are read again on every access, so a fragment built with the no-argument
     * constructor and no arguments throws here.
     */
    private val uri get() = requireArguments().getParcelable<Uri>("uri")!!
    private val photoPath get() = requireArguments().getString("photoPath")!!
    override fun getResourceId(): Int = R.layout.view_pic_video

    override fun getOldPresenter(): BaseSkillPresenter = SkillPresenterOld(requireContext())

    override fun getGptPresenter(): BaseSkillPresenter = SkillPresenter(requireContext())

    override fun bindView(view: View): ViewPicVideoBinding  = ViewPicVideoBinding.bind(view)

    override fun initData() {
        binding?.picture?.setImageURI(uri)
        binding?.back?.viewOnClick {
             finish()
        }
        binding?.upload?.viewOnClick {
            launch(Dispatchers.IO + CoroutineExceptionCapture.exceptionHandler) {
                // Copy the photo to the file behind the uri, then upload the photo
                FileUtils.copy(File(photoPath) , uri.path?.let { File(it) })
                // The literal "2" is the type that travels through upLoadFile's callback into
                // upload and upLoadUrl.
                upLoadFile(photoPath, "2")
            }
        }
    }

    fun upLoadFile(filePath: String,type:String) {
        launch {
            // The first lambda handles a failed file upload. The second receives the uploaded
            // file's url and its type and hands both on to upload.
            presenter?.upLoadFile(filePath, type, {
                toast(com.project.commonlibrary.R.string.take_upload_error)
            }, { url,type ->
                upload(url,type)
            })
        }
    }

    fun upload(url:String,type:String){
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // The callback gets a success flag and an error message, and the message is toasted
            // only on failure.
            presenter?.upLoadUrl(url,type){ success ,errMsg->
                if (success){
                    toast("上传成功")
                }else{
                    toast(errMsg)
                }
            }
        }
    }
}
