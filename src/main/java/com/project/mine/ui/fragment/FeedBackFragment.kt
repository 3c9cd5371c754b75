/*
 * A feedback screen where the user writes up to 600 characters and attaches up to three photos,
 * either taken with the camera or picked from the album. A text watcher trims the input, updates
 * the remaining-character counter and enables or disables the submit button. The add-photo dialog
 * routes each choice through a view-model permission check and then to the photo picker. Results
 * that arrive in onResult are appended to listLocal, which drives the remaining-slot count, the
 * thumbnail view and the submit branch. Submitting either posts the text directly or first uploads
 * the photos and then posts.
 */
package com.project.mine.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.CacheMemoryUtils
import com.example.photopickerlib.EasyPhotos
import com.example.photopickerlib.IPhotoPicker
import com.example.photopickerlib.PhotoPicker
import com.example.photopickerlib.models.album.entity.Photo
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.LoadingUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.mine.R
import com.project.mine.databinding.UserFragmentFeedbackBinding
import com.project.mine.model.SaveFeedbackModel
import com.project.mine.presenter.BaseFbPresenter
import com.project.mine.presenter.FeedBackPresenter
import com.project.mine.presenter.FeedBackPresenterOld
import com.project.mine.ui.activity.FeedBackActivity
import com.project.mine.ui.dialog.SelectPicDialog
import com.project.mine.viewModel.FeedBackViewModel

import kotlinx.coroutines.launch

/**
 * @Description 意见反馈   拍照或者相册 最多选择 三张图片   用 AddPicViewGroupLayout 显示 图片
 * 长度 600 以内 随着输入 增加 减少
 */
class FeedBackFragment : BaseMvpFragment<BaseFbPresenter, UserFragmentFeedbackBinding>() {
    /**
     * MAX_NUM is the character limit enforced by the text watcher, and MAX_IMAGES is the total
     * photo limit used to compute how many more photos the picker may return.
     */
    companion object {
        const val MAX_NUM = 600
        const val MAX_IMAGES = 3
    }

    override fun getResourceId(): Int {
        return R.layout.user_fragment_feedback
    }

    override fun bindView(view: View): UserFragmentFeedbackBinding? {
        return UserFragmentFeedbackBinding.bind(view)
    }


    /**
     * Lazy creation builds the dialog on the first tap, once a context is attached; requireContext
     * would throw if it were built earlier.
     */
    private val picDialog by lazy { SelectPicDialog(requireContext()) }

    /**
     * Both presenter factories return a BaseFbPresenter, so the submit code calls doPostFeedback
     * the same way whichever one the base class uses.
     */
    override fun getOldPresenter(): BaseFbPresenter? {
        return FeedBackPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseFbPresenter? {
        return FeedBackPresenter(requireContext())
    }

    /**
     * 修改 UI 数据的 VM                  拍照、选图、提交图片
     */
    private var viewModel: FeedBackViewModel? = null
    private var photoPicker: IPhotoPicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getFragmentViewModelProvider(this)[FeedBackViewModel::class.java]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker is bound to this fragment only after the view exists, so capture and select
        // calls made from click handlers always find it set.
        photoPicker = PhotoPicker.createPhotoPicker(requireContext(), this)
    }

    override fun initData() {
        initViewEvent()
    }

    /**
     * 提前缓存相册数据
     */
    private fun preLoadAlbums() {
        EasyPhotos.preLoad(context)
    }

    private fun handlerStatus(isNotEmpty: Boolean) {
        // Submit is enabled only while the text is non-empty, as reported by the watcher.
        binding?.ffFdSubmitTv?.isEnabled = isNotEmpty
    }

    private fun initViewEvent() {
        //清除缓存
        CacheMemoryUtils.getInstance().clear()
        //返回
        binding?.commonTopBackIv?.viewOnClick {
            finish()
        }
        binding?.commonTopRightTv?.viewOnClick {
            activity?.apply {
                // Opens FeedBackActivity with the extra type set to 1, the same target used after
                // a successful submit.
                StartActivityEngine.internalStartActivity(this, FeedBackActivity::class.java, arrayOf("type" to 1))
            }
        }
        binding?.ffFdAddPicIv?.viewOnClick {
            preLoadAlbums()
            picDialog.showDialog()
            // The listener is reassigned on every tap, so only the latest assignment is active.
            picDialog.selectListener = {
                when (it) {
                    // Choice 0 takes a photo and choice 1 picks from the album; any other value
                    // does nothing.
                    0 -> viewModel?.capture(requireActivity(), {//有权限
                        photoPicker?.capture(requireActivity(), "${context?.packageName}.AlbumProvider")
                    }, {//无权限
                        toast(this, getString(R.string.get_permission_error))
                    })
                    1 -> viewModel?.selectPicture(requireActivity(), {//有权限
                        // With two photos already chosen, 3 - 2 = 1, so the picker is told to
                        // allow only one more.
                        val otherNums = MAX_IMAGES - listLocal.size //剩余可选数
                        photoPicker?.select(this, otherNums, "${context?.packageName}.AlbumProvider")
                    }, {//无权限
                        toast(this, getString(R.string.get_permission_error))
                    })
                }
            }
        }
        //提交
        binding?.ffFdSubmitTv?.viewOnClick {
            val text: String = binding?.ffFdContentEt?.text.toString()
            if (TextUtils.isEmpty(text)) {
                toast(this, getString(R.string.feedback_question_tips))
                return@viewOnClick
            } else {
                // Loading is shown before branching; the no-photo path shows it again inside the
                // coroutine.
                showLoading()
            }
            if (listLocal.isEmpty()) {
                launch(CoroutineExceptionCapture.exceptionHandler) {
                    showLoading()
                    val domPostFeedback = presenter?.doPostFeedback(text, null, null)
                    closeLoading()
                    saveFeedbackNotification(domPostFeedback)
                }
            } else {
                //有图片
                launch(CoroutineExceptionCapture.exceptionHandler) {
                    // Once the upload finishes, the callback hops back onto mainScope so that the
                    // toasts and loading changes run on the UI scope.
                    viewModel?.upload(listLocal, requireContext()) { isError, spend ->
                        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
                            if (isError) {
                                //异常
                                toast(this@FeedBackFragment, getString(R.string.figure_upload_error))
                                closeLoading()
                            } else {
                                LoadingUtil.show(requireContext())
                                // The upload result is sent as the third argument in string form;
                                // the second argument stays null on both paths.
                                val domPostFeedback = presenter?.doPostFeedback(text, null, spend.toString())
                                LoadingUtil.dismiss()
                                saveFeedbackNotification(domPostFeedback)
                            }
                        }
                    }
                }
            }
        }
        //输入长度监听
        binding?.ffFdContentEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Pasting 650 characters deletes characters 600 through 649, leaving 600. Editing
                // the Editable here fires the watcher again, but that pass sees exactly 600
                // characters and deletes nothing.
                var length = editable.length
                if (length > MAX_NUM) {
                    editable.delete(MAX_NUM, editable.length)
                    length = editable.length
                }
                // For example, 120 typed characters give 600 - 120 = 480, which displays as
                // "480/600".
                val num: Int = MAX_NUM - length
                binding?.ffFdWatchNumTv?.text = "${num}/${MAX_NUM}"
                handlerStatus(length != 0)
            }
        })
    }

    /**
     * listLocal is the one list of chosen photos; the picker limit, the thumbnail view, removal
     * and submit all read it.
     */
    private val listLocal: MutableList<Photo> = mutableListOf()
    /**
     * Loading is always closed first. A null result leaves the screen open, while a non-null one
     * toasts, opens FeedBackActivity and finishes.
     */
    fun saveFeedbackNotification(t: SaveFeedbackModel?) {
        closeLoading()
        if (t != null) {
            toast(this, R.string.feedback_submit_success_tips)
            activity?.apply {
                StartActivityEngine.internalStartActivity(this, FeedBackActivity::class.java, arrayOf("type" to 1))
            }
            finish()
        }
    }

    /**
     * The view reports a removal by its index. The photo is removed from listLocal and the view is
     * re-rendered from that same list, which also re-registers this callback.
     */
    private fun setPicListData(selectList: MutableList<Photo>) {
        binding?.ffFdPicManagerVp?.setData(selectList) {
            listLocal.removeAt(it)
            setPicListData(listLocal)
        }
    }

    /**
     * Only RESULT_OK with request code 101 is handled, and new photos are appended rather than
     * replacing the list; one existing photo plus two returned ones gives three.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val selectedPhotos: java.util.ArrayList<Photo>? =
            data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {//普通选取回调  选了图片与拍照的回调
                selectedPhotos?.apply {
                    listLocal.addAll(this)
                    setPicListData(listLocal)
                }
            }
        }
    }
}
