/*
 * A camera screen built on FrameLayout: one TextureView shows the live preview, and the same
 * surface later loops a recorded video. A tap on the progress bar takes a photo, and a long press
 * records video while a 100 ms timer advances the bar, stopping at release or after 60 s. After a
 * capture, the bottom controls switch to back and ok. Ok hands the saved path to the
 * ViewClickListener and asks the media scanner to index the file. The host must forward onResume
 * and onPause, which open or close the camera and sensor and discard an unfinished recording. The
 * fields videoPath and photoPath hold the current capture and decide whether the surface shows the
 * camera or playback.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.project.cameralibrary.R;
import com.project.cameralibrary.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName : JCameraControlView
 * @Description : 自定义的相机预览界面，可录像，可拍照
 */

public class JCameraControlView extends FrameLayout {

    //最大的录像时间
    public static final int MAX_RECORD_TIME = 60 * 1000;

    //最小的录像时间
    private static final int MIN_RECORD_TIME = 1 * 1000;

    //进度条密度
    private static final int PLUSH_PROGRESS = 100;

    //相机预览及视频播放的画面
    private TextureView mTextureView;

    //拍照，录像的用户界面控制器
    private CameraFocusView mCameraView;

    //底部的滑动滑块条，用来显示录像进度以及相关手势的处理
    private CameraProgressBar mProgressbar;

    //关闭按钮
    private ImageView closeIv;

    //本地查看按钮
    private ImageView dicmIv;

    //翻转按钮
    private ImageView swichIv;

    //返回按钮
    private ImageView backIv;

    //提交按钮
    private ImageView okIv;

    //提示TextView
    private TextView tipTv;

    //顶部按钮布局
    private View topView;

    //相机的管理工具类，主要用来配置相机
    private CameraManager cameraManager;

    /**
     * Locks and unlocks focus around captures and, while resumed, fires the callback that
     * auto-focuses at the preview centre; it is started in onResume and stopped in onPause.
     */
    private SensorController sensorController;

    //视图的点击事件监听器
    private ViewClickListener clickListener;

    //错误监听器
    private ErrorListener errorListener;

    //拍摄的图片保存路径
    private String photoPath;
    //现在录制的视频保存的路径
    private String videoPath;
    //保存视频的文件夹
    private String videoDir;

    //正在录制标志
    private boolean isRecording;

    //是否处于onResume状态
    private boolean isResume;

    //添加定时任务
    private Disposable progressDisposable;

    /**
     * Background save of a taken photo, disposed in onPause so its result is not handled after the
     * view is paused.
     */
    private Disposable takeDisposable;

    //用于延时恢复提示文字
    private final Handler handler = new Handler();

    //全屏显示的图片
    private ImageView fullIv;

    public JCameraControlView(Context context) {
        this(context, null);
    }

    public JCameraControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * initView must run before initDatas, because initDatas configures mProgressbar and
     * mCameraView, which are only looked up during inflation.
     */
    public JCameraControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initDatas();
    }

    private void initView() {
        //加载视图布局文件
        LayoutInflater.from(getContext()).inflate(R.layout.camera_view_layout, this);
        //找到视图控件
        mTextureView = findViewById(R.id.cc_textureView);
        mCameraView = findViewById(R.id.cc_cameraFocusView);
        mProgressbar = findViewById(R.id.cc_progress_bar);
        closeIv = findViewById(R.id.cc_close);
        dicmIv = findViewById(R.id.cc_dcim);
        swichIv = findViewById(R.id.cc_switch);
        backIv = findViewById(R.id.cc_reset);
        okIv = findViewById(R.id.cc_ok);
        tipTv = findViewById(R.id.cc_tip);
        topView = findViewById(R.id.cc_top_rl);

        fullIv = findViewById(R.id.cc_full_img);
        //防止出现底部点击穿透到创建窗口的根布局问题
        findViewById(R.id.bottom_rl).setOnClickListener(v -> {
        });

        closeIv.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickClosed();
            }
        });

        // Switches to the other camera using the current preview surface and view size; it needs
        // no listener.
        swichIv.setOnClickListener(v -> {
            //更换相机(参数分别是：  SurfaceTexture对象，宽，高)
            cameraManager.changeCameraFacing(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
        });

        backIv.setOnClickListener(v -> {
            backClose();
        });

        dicmIv.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickDicm();
            }
        });

        // A video path wins over a photo path if both are set. With no clickListener set, nothing
        // happens, not even the media scan.
        okIv.setOnClickListener(v -> {
            if(null != clickListener){
                if(!TextUtils.isEmpty(videoPath)){
                    clickListener.clickOk(null, videoPath);
                    upDateImg(videoPath, false);
                }else if (!TextUtils.isEmpty(photoPath)){
                    clickListener.clickOk(photoPath, null);
                    upDateImg(photoPath, true);
                }
            }
        });
    }

    /**
     * Images are also inserted into MediaStore Images, and both kinds get a scan broadcast for the
     * file's Uri. An exception from insertImage is printed and swallowed, and it also skips the
     * broadcast.
     */
    private void upDateImg(String path, boolean isImg) {
        File file = new File(path);
        //文件不存在时不会插入数据
        try {
            if (isImg) {
                MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            }
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the top button bar so the host can adjust it, for example for insets or visibility.
     */
    public View getTopview() {
        return topView;
    }

    public void setViewClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Wires the progress bar gestures to photo, record and zoom actions, and wires the focus
     * view's touches to camera focus metering and zoom. Must run after initView.
     */
    protected void initDatas() {
        WeakReference<Context> contextWeakReference = new WeakReference<>(getContext());
        //传感器管理工具
        sensorController = new SensorController();
        sensorController.setContext(contextWeakReference);

        //相机管理类对象获取
        cameraManager = CameraManager.getInstance(contextWeakReference.get());

        //设置预览模式
        cameraManager.setCameraType(0);

        //设置进度条总进度
        mProgressbar.setMaxProgress(MAX_RECORD_TIME / PLUSH_PROGRESS);
        //设置进度条手势监听器
        mProgressbar.setOnProgressTouchListener(new CameraProgressBar.OnProgressTouchListener() {
            @Override
            public void onClick(CameraProgressBar progressBar) {
                // Focus is locked before capture; it is unlocked again only when
                // setTakeButtonShow(true) restores the capture controls.
                lockFocus();
                cameraManager.takePhoto(callback);
            }

            @Override
            public void onLongClick(CameraProgressBar progressBar) {
                lockFocus();
                //默认从录制开始最多录制1分钟
                startRecorder(MAX_RECORD_TIME / PLUSH_PROGRESS);
            }

            @Override
            public void onZoom(boolean isZoom) {
                cameraManager.handleZoom(isZoom);
            }

            @Override
            public void onLongClickUp(CameraProgressBar progressBar) {
                // The recorder and timer stop first, so the progress is no longer advancing when
                // it is read below.
                stopRecorder();
                if (progressDisposable != null) {
                    progressDisposable.dispose();
                }
                //总的录制时长等于进度条密度*进度
                int recordTime = mProgressbar.getProgress() * PLUSH_PROGRESS;
                //手势离开后立刻重置进度条
                mProgressbar.reset();
                if (recordTime < MIN_RECORD_TIME) {
                    tipTv.setText(R.string.take_image_failed);
                    handler.postDelayed(() -> {
                        tipTv.setText(R.string.take_image_upLoad);
                    }, 500);
                    if (videoPath != null) {
                        FileUtils.deleteFile(new File(videoPath));
                        videoPath = null;
                    }
                    setTakeButtonShow(true);
                } else {
                    //录制完成播放本地录制的小视频
                    if (isResume) {
                        if (mTextureView != null && mTextureView.isAvailable()) {
                            setTakeButtonShow(false);
                            //关闭相机
                            cameraManager.closeCamera();
                            playMedia(mTextureView.getSurfaceTexture());
                        }
                    }
                }
            }

            @Override
            public void onPointerDown(float x, float y) {
                //取得控件预览中的一些位置便于调整摄像头拉近拉远
                if (mTextureView != null) {
                    mCameraView.setFocusPoint(new PointF(x, y));
                }
            }
        });

        // Taps on the focus view become focus metering at that point; pinch changes become zoom
        // steps.
        mCameraView.setOnViewTouchListener(new CameraFocusView.OnViewTouchListener() {
            @Override
            public void handleFocus(final float x, final float y) {
                //进行聚焦
                cameraManager.handleFocusMetering(x, y);
            }

            @Override
            public void handleZoom(boolean isZoom) {
                //进行拉近拉远
                cameraManager.handleZoom(isZoom);
            }
        });
    }

    /**
     * 设置视频保存路径
     *
     * @param path
     */
    public void setSaveVideoPath(String path) {
        // This directory is used for both recorded videos and saved photos, so it should be set
        // before any capture.
        this.videoDir = path;
    }

    /**
     * 锁定焦点
     */
    private void lockFocus() {
        if (sensorController != null) {
            sensorController.lockFocus();
        }
    }

    /**
     * 拍照时控件的显示状态
     *
     * @param enable
     */
    private void setTakeButtonShow(boolean enable) {
        //是否显示拍照按钮
        if (enable) {
            mProgressbar.setVisibility(View.VISIBLE);
            dicmIv.setVisibility(View.VISIBLE);
            swichIv.setVisibility(View.VISIBLE);
            okIv.setVisibility(View.GONE);
            backIv.setVisibility(View.GONE);
            if (sensorController != null) {
                sensorController.unlockFocus();
            }
            tipTv.setVisibility(View.VISIBLE);
            fullIv.setImageBitmap(null);
        } else {
            mProgressbar.setVisibility(View.GONE);
            dicmIv.setVisibility(View.GONE);
            swichIv.setVisibility(View.GONE);
            okIv.setVisibility(View.VISIBLE);
            backIv.setVisibility(View.VISIBLE);
            tipTv.setVisibility(View.GONE);
            //拍照完成后锁死焦点不再移动
            lockFocus();
        }
    }

    /**
     * 结束视频录制
     */
    private void stopRecorder() {
        // Only stops the recorder and clears the flag. Callers must dispose progressDisposable and
        // reset the bar themselves.
        cameraManager.stopMediaRecord();
        isRecording = false;
    }

    /**
     * 开始录制视频
     *
     * @param duration 录制时间
     */
    private void startRecorder(int duration) {
        try {
            // A new file path is created for each recording and stored before recording starts, so
            // onPause and backClose can find it.
            String videoPath = FileUtils.getUploadVideoFile(videoDir);
            this.videoPath = videoPath;
            cameraManager.startMediaRecord(videoPath);
            isRecording = true;
            // Ticks every 100 ms on the main thread, at most duration times. Disposing on early
            // release or pause prevents the completion block from running.
            progressDisposable = Observable.interval(PLUSH_PROGRESS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .take(duration)
                    .subscribe(aLong -> {
                        mProgressbar.setProgress(mProgressbar.getProgress() + 1);
                    }, throwable -> {

                    }, () -> {
                        stopRecorder();
                        mProgressbar.reset();
                        //录制完成播放本地录制的小视频
                        if (isResume) {
                            if (mTextureView != null && mTextureView.isAvailable()) {
                                setTakeButtonShow(false);
                                //关闭相机
                                cameraManager.closeCamera();
                                playMedia(mTextureView.getSurfaceTexture());
                            }
                        }
                    });
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.takeError(getContext().getResources().getString(R.string.take_image_failed));
            }
        }
    }

    /**
     * Must be called from the host's resume. If a finished video is awaiting review (videoPath
     * set), it is replayed instead of opening the camera. If the surface is not ready yet, the
     * listener makes the same choice later.
     */
    public void onResume() {
        isResume = true;
        isRecording = false;
        //视图的生命周期逻辑
        if (mTextureView.isAvailable()) {
            if (videoPath != null) {
                setTakeButtonShow(false);
                //打开本地的录像视频播放
                playMedia(mTextureView.getSurfaceTexture());
            } else {
                openCamera(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
            }
        } else {
            mTextureView.setSurfaceTextureListener(listener);
        }

        if (sensorController != null) {
            //传感器开始执行工作
            sensorController.onStart();
            sensorController.setCameraFocusListener(new SensorController.CameraFocusListener() {
                @Override
                public void onFocus() {
                    //前置摄像头不做自动聚焦
                    if (cameraManager.isCameraFrontFacing()) {
                        return;
                    }
                    //在预览中心自动聚焦
                    mCameraView.autoFocusPoint(mTextureView.getWidth() >> 1, mTextureView.getHeight() >> 1);
                }
            });
        }
    }

    /**
     * An in-progress recording is discarded: its file is deleted and its path cleared. A finished
     * video keeps its path, so onResume replays it. A photo under review is dropped, so resume
     * reopens the camera.
     */
    public void onPause() {
        isResume = false;
        if (isRecording) {
            stopRecorder();
            if (progressDisposable != null) {
                progressDisposable.dispose();
            }
            mProgressbar.reset();
            if (!TextUtils.isEmpty(videoPath)) {
                FileUtils.deleteFile(new File(videoPath));
            }
            videoPath = null;
        }
        if (takeDisposable != null) {
            takeDisposable.dispose();
        }
        photoPath = null;
        cameraManager.closeCamera();
        if (sensorController != null) {
            sensorController.onStop();
        }
        stopMedia();
    }

    public void stopPlayer(){
        stopMedia();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the zoom listener registered by the focus view once it leaves the window.
        mCameraView.removeOnZoomListener();
    }

    /**
     * Returns true if a capture was undone (video first, then photo) and false if there is nothing
     * to undo, so the host can handle back itself.
     */
    public boolean backClose() {
        if (videoPath != null) {
            if (isRecording){//如果正在录像
                stopRecorder();
                if (progressDisposable != null){
                    progressDisposable.dispose();
                }
                mProgressbar.reset();
                videoPath = null;
                // openCamera also calls setTakeButtonShow(true), so the capture controls come back
                // with the preview.
                if (mTextureView != null && mTextureView.isAvailable()){
                    openCamera(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
                }
                return true;
            } else {
                //如果已经完成本地视频录制
                stopMedia();
                videoPath = null;
                if (mTextureView != null && mTextureView.isAvailable()){
                    openCamera(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
                }
                return true;
            }
        } else if (!TextUtils.isEmpty(photoPath)) {
            photoPath = null;
            // The camera stays open after taking a photo, so only the preview is restarted.
            cameraManager.restartPreview();
            setTakeButtonShow(true);
            return true;
        }
        return false;
    }

    /**
     * The capture controls are shown before opening, and a failure to open is reported with the
     * open-camera error text.
     */
    private void openCamera(SurfaceTexture surfaceTexture, int width, int height) {
        setTakeButtonShow(true);
        try {
            cameraManager.openCamera(surfaceTexture, width, height);
        } catch (Exception e) {
            if (errorListener != null){
                errorListener.takeError(getContext().getResources().getString(R.string.open_camera_error));
            }
        }
    }

    private void playMedia(SurfaceTexture surfaceTexture) {
        // A new Surface wraps the texture on each call, and playback uses whatever file videoPath
        // holds at that moment.
        MediaPlayerManager.getInstance().playMedia(new Surface(surfaceTexture), videoPath);
    }

    private void stopMedia(){
        MediaPlayerManager.getInstance().stopMedia();
    }

    /**
     * Registered only when onResume finds the surface not yet available. Returning true from
     * onSurfaceTextureDestroyed lets the TextureView release the SurfaceTexture.
     */
    private final TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int imageWidth, int imageHeight) {
            if (videoPath != null){
                setTakeButtonShow(false);
                //打开本地的录像视频播放
                playMedia(surfaceTexture);
            } else {
                openCamera(surfaceTexture, imageWidth, imageHeight);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int imageWidth, int imageHeight) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * The controls switch to review at once. The file path is created and the photo saved on an io
     * thread, and the result is handled on the main thread. On failure, the preview restarts, the
     * capture controls return and the error is reported. On success, the view stays in review with
     * photoPath set.
     */
    private final Camera.PictureCallback callback = (data, camera) -> {
        setTakeButtonShow(false);
        LogUtils.e("=============================================");
        takeDisposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            photoPath = FileUtils.getUploadPhotoFile(videoDir);
            boolean saveSuccess = FileUtils.savePhoto(photoPath, data, cameraManager.isCameraFrontFacing(), mTextureView.getWidth(), mTextureView.getHeight());
            emitter.onNext(saveSuccess);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveSuccess -> {
                    if (!saveSuccess) {
                        cameraManager.restartPreview();
                        setTakeButtonShow(true);
                        if (errorListener != null) {
                            errorListener.takeError(getContext().getResources().getString(R.string.take_image_failed));
                        }
                    }
                });
    };
}
