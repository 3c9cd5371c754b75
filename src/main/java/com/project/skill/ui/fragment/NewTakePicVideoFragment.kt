/*
 * Captures a photo on tap or a video on long press (at most 60 seconds) through a lifecycle-bound
 * CameraX controller, shows the result in an overlay, then uploads it in two steps through the
 * presenter. The photo and video go to fixed files under the directory from SkillManageFile, and
 * the isPicture flag records which of the two was captured last, so the upload confirmation knows
 * which file and type code to send. A gallery pick takes a second route in: onResult, then
 * sendUpLoad, then upLoadFile. Both routes continue through upload and notification and end in a
 * result dialog that finishes the screen.
 */
package com.project.skill.ui.fragment

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.video.AudioConfig
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.example.photopickerlib.IPhotoPicker
import com.example.photopickerlib.PhotoPicker
import com.example.photopickerlib.models.album.entity.Photo
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.cameralibrary.camera.CameraProgressBar
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.event.viewOnClick
import com.project.skill.R
import com.project.skill.databinding.NewFragmentTakeVideoBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewTakePicVideoFragment : BaseMvpFragment<BaseSkillPresenter, NewFragmentTakeVideoBinding>(), SurfaceHolder.Callback {
    /**
     * Created and bound to this fragment's lifecycle in setData, so it stays null until initData
     * has run.
     */
    private var cameraController: LifecycleCameraController? = null
    /**
     * Holder of the overlay's SurfaceView; startPlayer renders into its surface and does nothing
     * while it has none.
     */
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Set by startPlayer; released when the overlay's back button is pressed or the surface is
     * destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null
    var photoPath: String? = null
    var videoPath: String? = null

    /**
     * Ticks the progress bar once per second during a long press; it is cancelled when the press
     * ends.
     */
    private var job: Job? = null

    /**
     * Mirrors the lens currently set on the controller, because the switch button decides its
     * toggle from this field and never reads the controller.
     */
    private var cameraSelector: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Lazy because requireContext only works once the fragment is attached; this dialog confirms
     * an upload and resultTip reports the outcome.
     */
    private val showTip: ShowTipDialog by lazy { ShowTipDialog(requireContext()) }
    private val resultTip: ShowTipDialog by lazy { ShowTipDialog(requireContext()) }
    /**
     * Non-null while a recording is active; startRecording treats a non-null value as a request to
     * stop.
     */
    public var mRecording: Recording? = null
    /**
     * True after a photo capture and false after a video finalizes; showUploadAlert uploads
     * photoPath with type "2" or videoPath with type "1" based on it.
     */
    var isPicture: Boolean = true
    /**
     * Set when the upload comes from the gallery and reset in notification.
     */
    var isActionDicm: Boolean = false
    private var  photoPicker:IPhotoPicker?= null

    /**
     * Holds only the audio permission; it is checked before recording and requested with request
     * code 0.
     */
    private val CAMERAX_PERMISSIONS: Array<String> = arrayOf(permission.RECORD_AUDIO)

    override fun getResourceId(): Int {
        return R.layout.new_fragment_take_video
    }

    override fun bindView(view: View): NewFragmentTakeVideoBinding? {
        return NewFragmentTakeVideoBinding.bind(view)
    }

    override fun getOldPresenter(): BaseSkillPresenter? {
       return SkillPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseSkillPresenter? {
        return SkillPresenter(requireContext())
    }


    override fun initData() {
        setData()
        photoPicker = PhotoPicker.createPhotoPicker(requireContext(),this)
    }

    /**
     * For example, a directory "/d" gives "/d/image.png" and "/d/video.mp4". Leftover files from
     * an earlier session are deleted first, so the overlay and the upload only ever see fresh
     * captures.
     */
    private fun setData() {
        SkillManageFile.getFileVideoPath(requireContext()).apply {
            photoPath = "$this/image.png"
            videoPath = "$this/video.mp4"
        }
        photoPath?.run { File(this).deleteRecursively() }
        videoPath?.run { File(this).deleteRecursively() }
        // Binding to the fragment lets CameraX open and close the camera with the fragment's
        // lifecycle. The controller must exist before the preview view receives it.
        cameraController =LifecycleCameraController(requireContext()).apply { bindToLifecycle(this@NewTakePicVideoFragment) }
        binding?.previewView?.controller = cameraController
        handleEvent()
    }

    /**
     * The parameter shadows the field of the same name. A negative answer only closes the dialog
     * and uploads nothing.
     */
    internal fun showUploadAlert(isPicture: Boolean) {
        showTip.apply {
            val data = if (isPicture) context.getString(R.string.take_image_issue)
            else context.getString(R.string.take_Video_issue)
            setDialogStyle(data, "")
            setClickEvent { isOk: Boolean ->
                if (isOk) {
                    if (isPicture) {
                        upLoadFile(photoPath!!, "2")
                    }else {
                        upLoadFile(videoPath!!, "1")
                    }
                }
            }
            showDialog()
        }
    }

    private fun handleEvent() {
        binding?.back?.run {
            viewOnClick(this) { finish() }
        }
        // Hides the overlay, clears the shown image and releases the player, which returns the
        // user to the live preview.
        binding?.picVideoView?.back?.run {
            viewOnClick(this) {
                binding?.picVideoView?.picVideoView?.visibility =View.GONE
                binding?.picVideoView?.picture?.setImageURI(null)
                releasePlayer()
            }
        }

        // Registering the fragment as the callback is what lets surfaceDestroyed release the
        // player.
        surfaceHolder = binding?.picVideoView?.video?.holder?.apply { addCallback(this@NewTakePicVideoFragment) }

        // The maximum of 60 matches the 60 one-second ticks of the long-press loop, so a full bar
        // means about 60 seconds of video.
        binding?.ccProgressBar?.setMaxProgress(60)
        binding?.ccProgressBar?.setOnProgressTouchListener(object : CameraProgressBar.OnProgressTouchListener{
            override fun onClick(progressBar: CameraProgressBar) {
                photoPath?.run {takePicture(this)}
            }

            // The ticker starts even if recording() only asked for permission. After 60
            // iterations, about 60 seconds, it stops the recording on its own.
            override fun onLongClick(progressBar: CameraProgressBar) {
                binding?.ccProgressBar?.setProgress(0)
                recording()
                job = launch {
                   for (i in 0 until 60) {
                       binding?.ccProgressBar!!.run { progress += 1 }
                       delay(1000)
                   }
                   stopRecording()
                }
            }

            // The job is cancelled before stopRecording so the loop cannot stop the recording a
            // second time. stopRecording ignores a null recording anyway.
            override fun onLongClickUp(progressBar: CameraProgressBar) {
                job?.cancel()
                binding?.ccProgressBar?.setProgress(0)
                stopRecording()
            }

            override fun onPointerDown(rawX: Float, rawY: Float) {

            }

            override fun onZoom(zoom: Boolean) {

            }
        })

        binding?.btnGallery?.run {
            viewOnClick(this) {
                selectPicFromLocal()
            }
        }

        // Rebuilds a selector for the opposite lens and updates the controller and the field
        // together, so the two stay in step.
        binding?.btnSwitchCamera?.run {
            viewOnClick(this) {
                if (cameraSelector == CameraSelector.LENS_FACING_BACK) {
                    val selector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
                    cameraController?.cameraSelector = selector
                    cameraSelector = CameraSelector.LENS_FACING_FRONT
                }else {
                    val selector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                    cameraController?.cameraSelector = selector
                    cameraSelector = CameraSelector.LENS_FACING_BACK
                }
            }
        }

        binding?.picVideoView?.upload?.run {
            viewOnClick(this) {
                launch(CoroutineExceptionCapture.exceptionHandler) {
                    showUploadAlert(isPicture)
                }

            }
        }
    }
    /**
     * Enabling only IMAGE_CAPTURE turns video capture off until startRecording switches it back.
     * The image arrives in memory on the main thread, not as a file.
     */
    private fun takePicture(filePath: String) {
        cameraController?.setEnabledUseCases(CameraController.IMAGE_CAPTURE)
        cameraController?.takePicture(CameraXExecutors.mainThreadExecutor(), object : ImageCapture.OnImageCapturedCallback() {
           override fun onCaptureSuccess(image: ImageProxy) {
               super.onCaptureSuccess(image)
               // Only JPEG frames are saved; any other format is closed and dropped without
               // feedback.
               if (image.format == ImageFormat.JPEG) {
                   val buffer = image.planes[0].buffer
                   launch {
                       // Copy the JPEG bytes out of the plane buffer
                       val remaining = buffer.remaining()
                       val bytes = ByteArray(remaining)
                       buffer.get(bytes, 0, remaining)
                       // The bytes are copied first because the buffer belongs to the ImageProxy,
                       // and closing it hands the image back to the camera.
                       image.close()
                       val bitmap = ImageUtils.getBitmap(bytes, 0)
                       val result = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)
                       // On success the overlay shows the bitmap and hides the video view, and
                       // isPicture becomes true so the upload sends type "2".
                       if (result) {
                           photoPath = filePath
                           isPicture = true
                           binding?.picVideoView?.picVideoView?.visibility =View.VISIBLE
                           binding?.picVideoView?.picture?.visibility = View.VISIBLE
                           binding?.picVideoView?.video?.visibility = View.GONE
                           binding?.picVideoView?.picture?.setImageBitmap(bitmap)
                       }else {
                           toast(R.string.Skill_saveLocal_failure)
                       }
                   }
               } else {
                   image.close()
               }
           }

           override fun onError(exception: ImageCaptureException) {
               super.onError(exception)
               exception.printStackTrace()
           }
       })
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // A second call while recording acts as a stop toggle.
        if (mRecording != null) {
            stopRecording()
            return
        }
        // Switching to VIDEO_CAPTURE alone turns image capture off; takePicture turns it back on.
        cameraController?.setEnabledUseCases(CameraController.VIDEO_CAPTURE)
        if (cameraController?.isVideoCaptureEnabled == false) {
           toast("录频未开启")
            return
        }
        Log.e("开始录频")
        val mediaFile = File(videoPath)
        // Records with audio into videoPath. Events arrive on the main executor, and only the
        // Finalize event is handled.
        mRecording = cameraController?.startRecording(
            FileOutputOptions.Builder(mediaFile).build(),
            AudioConfig.create(true),
            CameraXExecutors.mainThreadExecutor()) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    runOnUiThread {
                        // On error the recording is closed and cleared. On success the video
                        // overlay is shown, isPicture becomes false, and playback starts after a
                        // one-second delay.
                        if (event.hasError()) {
                            mRecording?.close()
                            mRecording = null

                        }else {
                            mRecording?.stop()
                            isPicture = false
                            binding?.picVideoView?.picVideoView?.visibility =View.VISIBLE
                            binding?.picVideoView?.video?.visibility = View.VISIBLE
                            binding?.picVideoView?.picture?.visibility = View.GONE

                            launch(CoroutineExceptionCapture.exceptionHandler) {
                                delay(1000)
                                startPlayer()
                            }
                        }
                    }
                }
            }
    }

    /**
     * stop makes CameraX emit the Finalize event handled in startRecording. Clearing the field
     * lets the next long press start a new recording.
     */
    internal fun stopRecording() {
        mRecording?.stop()
        mRecording = null
    }

    /**
     * prepare runs synchronously on the calling thread, and the completion listener calls start
     * again, so the clip loops until releasePlayer.
     */
    internal fun startPlayer() {
        surfaceHolder?.run {
            val surface = this.surface
            if (surface != null) {
                MediaPlayer().apply {
                    mediaPlayer = this
                    setDataSource(videoPath)
                    setSurface(surface)
                    prepare()
                    start()
                    setOnCompletionListener {start()}
                }
            }
        }
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }


    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * Once the surface is gone the player has nowhere to render, so it is released.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releasePlayer()
    }

    /**
     * When the permission is missing, only the request is made and nothing is recorded; a later
     * long press after the grant records.
     */
    private fun recording() {
        if (!hasRequiredPermissions()) {
            ActivityCompat.requestPermissions(requireActivity(), CAMERAX_PERMISSIONS, 0)
        } else {
            startRecording()
        }

    }

    private fun hasRequiredPermissions(): Boolean {
        return CAMERAX_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The title follows success. The message is the fixed success text or the error message passed
     * in. Pressing OK finishes the screen whatever the outcome.
     */
    internal fun resultTip(success: Boolean, errmsg: String) {
        val title = getString(if (success) R.string.errcode_success else R.string.errcode_failed)
        val data = if (success) getString(R.string.take_success_tip) else errmsg
        resultTip.apply {
            setDialogStyle(title, data, false, getString(R.string.user_ok))
            setClickEvent { finish() }
            showDialog()
        }
    }
    private fun selectPicFromLocal() {
        photoPicker?.select(this, 1, "")
    }

    /**
     * The limit is the same 60-second cap as camera recording: 61000 ms is rejected, 60000 ms
     * passes. Only the MIME type "video/mp4" maps to type "1"; every other type is sent as "2".
     */
    private fun sendUpLoad( localMedia: Photo) {
        //视频时长限制
        if (localMedia.duration > 60 * 1000) {
            toast(R.string.select_video_error)
            return
        }
        isActionDicm = true
        val type = if (localMedia.type == "video/mp4") "1" else "2"
        upLoadFile(localMedia.path, type)
    }


    /**
     * The first step uploads the file. Failure hides the progress bar and shows a toast. Success
     * hands the returned URL and its type to upload for the second step.
     */
    internal fun upLoadFile(filePath: String, type: String) {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            showUploadProgressBar(true)
            presenter?.upLoadFile(filePath, type,  {
                showUploadProgressBar(false)
                handleError()
            } , { url, type ->
                upload(url, type)
            })
        }
    }

    internal fun showUploadProgressBar(show: Boolean) {
        binding?.uploadProgressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * The progress bar stays visible across both steps and is hidden only when this second step
     * reports back.
     */
    internal fun upload(url: String, type: String) {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            presenter?.upLoadUrl(url, type, { success, msg ->
                showUploadProgressBar(false)
                notification(success, msg)
            })
        }
    }
    /**
     * It posts to the activity's UI thread, and does nothing when the fragment is no longer
     * attached, since the activity is then null.
     */
    internal fun handleError() {
        activity?.runOnUiThread { toast(R.string.figure_upload_error) }
    }

    internal fun notification(success: Boolean, errmsg: String) {
        runOnUiThread {
            resultTip(success, errmsg)
            val lastCode = isActionDicm
            isActionDicm = false
        }
    }

    /**
     * This is called from outside the fragment. It acts only on an OK result with request code 101
     * and a non-empty list, and uploads only the first photo.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val list = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (!list.isNullOrEmpty()) {
                sendUpLoad(list[0])
            }
        }
    }
}
