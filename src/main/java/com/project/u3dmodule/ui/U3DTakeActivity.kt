/*
 * Captures a face image into the path passed as the "filePath" extra, either from the live camera
 * or from a gallery pick. CameraRenderer draws the preview on the GLSurfaceView and hands each
 * frame to FURenderer for face tracking. The shutter only raises a flag on the UI thread. The next
 * onDrawFrame on the GL thread sees the flag, reads the rendered texture back and saves it. A
 * gallery image is instead checked by FUBitmapManager and copied to the same path. Either path
 * ends with RESULT_OK and finish. The accelerometer keeps the tracking orientation in step with
 * how the device is held.
 */
package com.project.u3dmodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.bitmaplibrary.GlideImageLoader
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.faceunitylibrary.CameraRenderer
import com.project.faceunitylibrary.FUBitmapManager
import com.project.faceunitylibrary.FURenderer
import com.project.faceunitylibrary.gles.core.GlUtil
import com.project.faceunitylibrary.utils.BitmapUtil
import com.project.picturelibrary.PictureSelector
import com.project.picturelibrary.config.PictureMimeType
import com.project.u3dmodule.R
import com.project.u3dmodule.databinding.U3dtakeActivityBinding
import java.io.File
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs

/**
 * 静态形象/用户形象制作
 */
class U3DTakeActivity : CompBaseActivity(), FURenderer.OnFUDebugListener, FURenderer.OnTrackingStatusChangedListener,
    CameraRenderer.OnRendererStatusListener, SensorEventListener {
    /**
     * One-shot request set by takePic and cleared by the first frame that checkPic reads, so each
     * tap saves at most one frame.
     */
    private var mIsNeedTakePic: Boolean = false  //是否需要拍照
    private lateinit var mSensorManager: SensorManager  //传感器管理器
    private var mSensor: Sensor? = null  //加速度传感器
    private lateinit var glview: GLSurfaceView
    private lateinit var mCameraRenderer: CameraRenderer
    private lateinit var mFURenderer: FURenderer
    private lateinit var binding: U3dtakeActivityBinding
    /**
     * Blocks further taps until the glReadBitmap callback ends, on success or failure.
     */
    private var mTakePicing: Boolean = false
    /**
     * Last tracking status; 0 disables the shutter and shows the message view, any value above 0
     * allows capture.
     */
    private var mStatus: Int = 0
    private lateinit var msgTv: TextView
    private lateinit var filePath: String
    /**
     * Set true by finish and back; the gallery check's getCheck returns its negation, so rendering
     * can see the screen is closing.
     */
    private var onComplate: Boolean = false
    private val themeId = com.project.picturelibrary.R.style.picture_default_style
    /**
     * Returns 0; initData inflates the layout and sets it as the content view.
     */
    override fun getResourceId(): Int = 0

    /**
     * The layout is inflated and set here by hand, because getResourceId returns 0.
     */
    override fun initData() {
        val context: Context = this
        binding = U3dtakeActivityBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.u3dtake_activity, null)
        )
        setContentView(binding.root)
        setData()
    }


    private fun setData() {
        setStatusBarTransparent(true)
        initViewData()
        val path = intent.getStringExtra("filePath")
        // If the extra is missing or empty, the activity finishes before the lateinit filePath is
        // ever assigned.
        if (TextUtils.isEmpty(path)) {
            mToast(this, getString(R.string.figure_file_path_error))
            finish()
            return
        }
        path?.let {
            filePath = it
        }
    }

    override fun lazyData() {

    }

    override fun initEvent() {
    }

    /**
     * 初始化控件样式
     */
    private fun initViewData() {
        msgTv = findViewById(R.id.ff_take_msg_tv)
        glview = findViewById(R.id.ff_take_gl_surface)
        glview.setEGLContextClientVersion(2)  //设置版本
        mCameraRenderer = CameraRenderer(this, glview, this)  //相机视图渲染控件
        glview.setRenderer(mCameraRenderer)
        glview.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // One face at most, input as an external OES texture, no EGL context of its own, so it
        // runs in the GLSurfaceView's context, and no image read-back.
        mFURenderer = FURenderer.Builder(this)
            .maxFaces(1)
            .inputTextureType(1)  //外部 OES 纹理
            .createEGLContext(false)
            .needReadBackImage(false)
            .defaultEffect(null)
            .setOnFUDebugListener(this)
            .setOnTrackingStatusChangedListener(this)
            .build()
        FUBitmapManager.getInstance().loadItems(applicationContext)

        //拍照
        binding.ffTakePicIv.viewOnClick {
            takePic()
        }
        //返回
        binding.ffTakeCloseTv.viewOnClick {
            finish()
        }
        //选择
        binding.ffTakePhotoIv.viewOnClick {
            // Request code 188 must match the branch in onActivityResult.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(2)
                .imageFormat(".png")
                .isCamera(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(188)
        }
        //镜头反转
        binding.ffTakeSwitchIv.viewOnClick {
            mCameraRenderer.changeCamera()
        }
        //Tips
        binding.ffTakeTipIv.viewOnClick {
            val pairs = arrayOf<Pair<String, Any>>()
            StartActivityEngine.internalStartActivity(this, U3DTakeTipActivity::class.java, pairs)
        }
    }


    /**
     * Does no capture itself: it arms the flag for the render thread. It does nothing while no
     * face is tracked or while a save is still running.
     */
    private fun takePic() {
        if (mStatus == 0) {
            return
        }
        if (mTakePicing) {
            return
        }
        mIsNeedTakePic = true
        mTakePicing = true
    }

    override fun onResume() {
        super.onResume()
        // The camera is created and resumed here and paused and destroyed in onPause, so it is
        // held only while the screen is visible.
        mCameraRenderer.onCreate()
        mCameraRenderer.onResume()
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onPause() {
        super.onPause()
        mSensorManager.unregisterListener(this)
        mCameraRenderer.onPause()
        mCameraRenderer.onDestroy()
    }
    /**
     * 检测镜头垂直角度，以便获取人脸特征信息
     *
     * @param: orientation 角度
     */
    private fun onSensorChanged(orientation: Int) {
        mFURenderer.setTrackOrientation(orientation)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        mFURenderer.onSurfaceCreated()
    }

    private var mFuNV21Byte: ByteArray? = null

    override fun onDrawFrame(
        cameraNV21Byte: ByteArray, cameraTextureId: Int,
        cameraWidth: Int, cameraHeight: Int, mtx: FloatArray, timestamp: Long
    ): Int {
        // The buffer is sized from the first frame and reused, so FURenderer gets a private copy
        // of each camera frame.
        if (mFuNV21Byte == null) {
            mFuNV21Byte = ByteArray(cameraNV21Byte.size)
        }
        System.arraycopy(cameraNV21Byte, 0, mFuNV21Byte, 0, cameraNV21Byte.size)
        val fuTex = mFURenderer.onDrawFrame(mFuNV21Byte, cameraWidth, cameraHeight)
        // The processed texture is used both for a pending capture and as the value returned for
        // display.
        checkPic(fuTex, mtx, cameraHeight, cameraWidth)
        return fuTex
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
    }

    /**
     * Releases the FURenderer state and the items that initViewData loaded into FUBitmapManager.
     */
    override fun onSurfaceDestroy() {
        mFURenderer.onSurfaceDestroyed()
        FUBitmapManager.getInstance().destroyItems()
    }

    override fun onFpsChange(fps: Double, renderTime: Double) {
    }

    override fun onCameraChange(currentCameraType: Int, cameraOrientation: Int) {
        mFURenderer.onCameraChange(currentCameraType, cameraOrientation)
    }

    /**
     * 读取当前帧并保存为图片
     *
     * @param textureId
     * @param mtx
     * @param texWidth
     * @param texHeight
     */
    private fun checkPic(textureId: Int, mtx: FloatArray, texWidth: Int, texHeight: Int) {
        // Runs on the GL thread, so all view changes are posted with runOnUiThread. The flag is
        // cleared before the read-back so that later frames skip it.
        if (!mIsNeedTakePic) {
            return
        }
        mIsNeedTakePic = false
        runOnUiThread { binding.ffFullTakePb.visibility = View.VISIBLE }
        BitmapUtil.glReadBitmap(textureId, mtx, GlUtil.IDENTITY_MATRIX, texWidth, texHeight) { bitmap ->
            if (GlideImageLoader.isSaveBitmap(File(filePath), bitmap))
                this.runOnUiThread {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            else
                this.runOnUiThread {
                    mToast(this, getString(R.string.figure_capture_error))
                    binding.ffFullTakePb.visibility = View.GONE
                }
            mTakePicing = false
        }
    }


    override fun onBackPressed() {
        // Marks the screen as ending, so a running gallery check sees getCheck return false.
        onComplate = true
        super.onBackPressed()
    }

    override fun finish() {
        onComplate = true
        super.finish()
    }

    /**
     * Gallery path: decodes the chosen file, asks FUBitmapManager to render its items onto it, and
     * copies the file only when the callback reports a size above 0. If decoding returns null,
     * nothing further is done.
     */
    private fun checkPic(path: String) {
        binding.ffFullTakePb.visibility = View.VISIBLE
        val bitmap = BitmapFactory.decodeFile(path)
        if (bitmap != null) {
            // Reset so that getCheck reports true while this check runs.
            onComplate = false
            FUBitmapManager.getInstance().renderItemsToBitmap(bitmap,
                object : FUBitmapManager.CallBack {
                    override fun getCheck(): Boolean {
                        return !onComplate
                    }

                    override fun callBackResult(size: Int) {
                        runOnUiThread {
                            binding.ffFullTakePb.visibility = View.GONE
                            if (size > 0) {
                                // Overwrites any existing file at filePath with the chosen image.
                                val file = File(path).copyTo(File(filePath), true)
                                if (file != null) {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                } else {
                                    mToast(this@U3DTakeActivity, getString(R.string.figure_file_error))
                                }
                            } else {
                                // A size of 0 or less leaves the activity open with the no-face
                                // message.
                                mToast(this@U3DTakeActivity, getString(R.string.figure_no_face))
                            }
                        }
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 188 is handled; a cancelled pick does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    188 -> {
                        val selectedList = PictureSelector.obtainMultipleResult(data)  //选择本地图片
                        if (selectedList.size <= 0) {
                            return
                        }
                        // Uses the compressed copy, because the selector was opened with
                        // compress(true).
                        val path = selectedList[0].compressPath
                        checkPic(path)

                    }
                }
            }
        }
    }

    override fun onTrackingStatusChanged(status: Int) {
        // This callback may arrive off the UI thread, so the view change is posted.
        mStatus = status
        runOnUiThread {
            msgTv.visibility = if (status > 0) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            // Orientation changes only when x or y exceeds 3, and the larger axis decides. For
            // example, x=8, y=2 gives 0 and x=-8 gives 180. Likewise y=9, x=1 gives 90 and y=-9
            // gives 270. With x=1 and y=2 the last orientation stays.
            if (abs(x) > 3 || abs(y) > 3) {
                if (abs(x) > abs(y)) {
                    if (x > 0) {
                        onSensorChanged(0)
                    } else {
                        onSensorChanged(180)
                    }
                } else {
                    if (y > 0) {
                        onSensorChanged(90)
                    } else {
                        onSensorChanged(270)
                    }
                }
            }
        }
    }
}
