/*
 * Shows one camera channel's decoded video in a TextureView and keeps the picture scaled to the
 * view. TK_attachCamera registers a media listener and a snapshot callback with the camera. The
 * first received frame binds this view to the camera channel. Each decoded frame updates the
 * stored video size, rescales when it changes, and reports the decode mode through the monitor
 * listener. applyScale builds a transform from the video size, the view size and the scale type,
 * and runs again when either size changes. When the surface is destroyed, the view stops the
 * channel's display and detaches itself.
 */
package com.tutk.IOTC;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.tutk.IOTC.camera.ISnapshot;
import com.tutk.IOTC.camera.InterfaceCtrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoMonitor extends TextureView {

    private static final String TAG = "[VideoMonitor]";

    /**
     * Starts as Unknown and is reset to Unknown on every attach and detach, so the next decoded
     * frame reports onReady again.
     */
    private enum DecodeMode {
        Unknown,
        Software,
        Hardware
    }

    /**
     * 缩放类型
     */
    public enum ScaleType {
        /**
         * SCALE_ASPECT:保持宽高比，补充至画面的尺寸，可能会有留白
         */
        SCALE_ASPECT,

        /**
         * SCALE_ASPECT_FILL:保持宽高比，填充满画面，超出部分会被裁剪
         */
        SCALE_ASPECT_FILL,

        /**
         * SCALE_UNSET:不做缩放
         */
        SCALE_UNSET,
    }

    /**
     * Null until TK_attachCamera and again after TK_deattachCamera; the surface destroy handler
     * checks it before stopping the display.
     */
    private Camera camera;

    // 视频的实际宽高
    private int videoWidth = -1;
    /**
     * Both stay -1 until the first decoded frame and go back to -1 on detach; applyScale and
     * saveSnapshot do nothing while either is not positive.
     */
    private int videoHeight = -1;

    // TextureView的宽高
    private int textureViewWidth = -1;
    /**
     * Set only by the surface callbacks; while they are -1, a decoded frame stores its size but
     * skips scaling, and onSurfaceTextureAvailable does the scaling later.
     */
    private int textureViewHeight = -1;

    // 视频的缩放
    private ScaleType scaleType = ScaleType.SCALE_ASPECT;

    // 当前的解码模式
    private DecodeMode decodeMode = DecodeMode.Unknown;

    /**
     * Static, so one lock is shared by every VideoMonitor; each surface create or destroy calls
     * notify, which wakes at most one thread waiting on it.
     */
    private static final Object availableLock = new Object();

    /** 监听器代理 */
    private InterfaceCtrl.MonitorListener monitorListener = null;
    /** 缩放和拖动手势监听器 */
    private GestureListener touchListener = null;

    /** 标志，屏幕是否销毁 */
    private boolean surfaceDestroyed = false;
    /** 标记，是否绑定了第一帧视频 */
    private boolean frameBound = false;
    /** 此监控显示对应的通道 */
    private int channel = -1;

    /**
     * Both constructors run initView, so touchListener is set before TK_attachCamera uses it.
     */
    public VideoMonitor(Context context) {
        super(context);
        initView(context);
    }

    public VideoMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 设置相机
     * @param camera 设备
     * @param channel 通道
     */
    public void TK_attachCamera(Camera camera, int channel) {
        // The camera must be non-null, since this log line already dereferences it.
        LogUtils.W(TAG, "TK_attachCamera uid = " + camera.getDevUID() + ", channel = " + channel + ", monitor = " + this);
        // Clearing these means the first frame of this attach binds the view again and the first
        // decoded frame fires onReady again.
        this.frameBound = false;
        this.decodeMode = DecodeMode.Unknown;
        this.channel = channel;  // 标记监控所显示的视频通道
        this.camera = camera;
        this.camera.TK_registerMediaDataListener(mediaDataListener);  // 设置设备的音视频监听器
        this.camera.setSnapshotListener(this.channel, snapshotListener);  // 设置设备的快照监听器
        this.touchListener.attachCamera(this.camera, this.channel);
    }

    /**
     * 释放相机
     */
    public void TK_deattachCamera() {
        // The monitor is detached and unbound while camera and channel still hold their values;
        // only after that are the fields cleared.
        if (null != camera) {
            LogUtils.W(TAG, "TK_deattachCamera uid = " + camera.getDevUID() + ", channel = " + this.channel + ", monitor = " + this);
            this.camera.detachMonitor(channel);
            this.camera.TK_unregisterMediaDataListener(mediaDataListener);  // 取消设置监听器
            this.camera.bindMonitor(null, channel);  // 设置为空
        } else {
            LogUtils.W(TAG, "TK_deattachCamera uid = null, channel = " + this.channel + ", monitor = " + this);
        }
        // 清空相机
        this.camera = null;
        // With channel at -1, both media callbacks ignore frames for every real channel, and the
        // size and mode resets make a later attach start scaling and onReady over.
        this.channel = -1;
        this.videoWidth = -1;
        this.videoHeight = -1;
        this.frameBound = false;
        this.decodeMode = DecodeMode.Unknown;
    }

    /**
     * 设置回调监听
     * @param monitorListener 监听器
     */
    public void TK_setMonitorListener(InterfaceCtrl.MonitorListener monitorListener) {
        this.monitorListener = monitorListener;
    }

    protected Object getAvailableLock() {
        return availableLock;
    }

    /**
     * May return null when no listener has been set.
     */
    protected InterfaceCtrl.MonitorListener getSimpleMonitorListener() {
        return this.monitorListener;
    }

    /**
     * 获取TextureView的高度
     * @return 控件的高度
     */
    public int getTextureViewHeight() {
        return textureViewHeight;
    }

    /**
     * 获取TextureView的宽度
     * @return 控件的宽度
     */
    public int getTextureViewWidth() {
        return textureViewWidth;
    }

    /**
     * 获取视频的高度
     * @return 视频的高度
     */
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * 获取视频的宽度
     * @return 视频的宽度
     */
    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * 设置视频缩放类型
     * @param type 类型
     */
    public void setScaleType(ScaleType type) {
        this.scaleType = type;
        // Takes effect at once when both sizes are known; otherwise the stored type is used at the
        // next size change.
        this.applyScale();
    }

    @Override
    public void setTransform(Matrix transform) {
        super.setTransform(transform);
        // Redraws the view so the new transform is shown.
        this.invalidate();
    }

    /**
     * 应用缩放
     */
    protected synchronized void applyScale(){
        // SCALE_UNSET leaves whatever transform the view already has.
        if (this.scaleType == ScaleType.SCALE_UNSET) {
            return;
        }
        // A call before the first decoded frame or before the surface exists just returns; the
        // later size update calls again.
        if (this.videoWidth <= 0 || this.videoHeight <= 0) {
            return;
        }
        if (this.textureViewWidth <= 0 || this.textureViewHeight <= 0) {
            LogUtils.E(TAG, "scaleView mTextureViewWidth = " + textureViewWidth + " mTextureViewHeight = " + this.textureViewHeight);
            return;
        }
        // The matrix work is posted to the view's message queue, so it runs on the UI thread
        // whatever thread called applyScale, and it reads the size fields when it runs.
        post(() -> {
            if (touchListener == null) {
                return;
            }
            LogUtils.W(TAG, "scaleView mVideoWidth = " + videoWidth + " mVideoHeight = " + videoHeight);
            // setRectToRect below overwrites this matrix's contents, replacing any earlier zoom or
            // pan held in it.
            Matrix matrix = touchListener.getTransformMatrix();
            RectF viewRect = new RectF(0,0, textureViewWidth, textureViewHeight);
            float cx = viewRect.centerX();
            float cy = viewRect.centerY();
            RectF videoRectF = new RectF(0, 0, videoWidth, videoHeight);
            // TextureView stretches the frame over the whole view; mapping the view rect onto this
            // centred video-sized rect undoes that stretch. Example: view 1080x1920 and video
            // 1920x1080 scale x by 1.778 and y by 0.5625 about the centre (540, 960).
            videoRectF.offset(cx - videoRectF.centerX(), cy - videoRectF.centerY());
            matrix.setRectToRect(viewRect, videoRectF, Matrix.ScaleToFit.FILL);
            float scaleX, scaleY;
            // For that example the ratios are 1080/1920 = 0.5625 and 1920/1080 = 1.778.
            // ASPECT_FILL takes 1.778, giving 3413x1920 with the sides cropped. ASPECT takes
            // 0.5625, giving 1080x607.5 with bars above and below.
            if (scaleType == ScaleType.SCALE_ASPECT_FILL) {
                scaleX = (float)textureViewWidth / videoWidth;
                scaleY = (float)textureViewHeight / videoHeight;
                scaleX = scaleY = Math.max(scaleX, scaleY);
            } else if (scaleType == ScaleType.SCALE_ASPECT) {
                scaleX = (float)textureViewWidth / videoWidth;
                scaleY = (float)textureViewHeight / videoHeight;
                scaleX = scaleY = Math.min(scaleX, scaleY);
            } else {
                scaleX = scaleY = 1f;
            }
            // Scaling about the view centre keeps the centred picture centred.
            matrix.postScale(scaleX, scaleY, cx, cy);
            setTransform(matrix);
            touchListener.onTransformApplied();
        });
    }

    /**
     * The surface listener is what feeds view sizes to applyScale; the gesture listener handles
     * touches.
     */
    private void initView(Context context) {
        // 设置视频的缩放和拖动手势
        this.touchListener = new GestureListener(context, this);
        setOnTouchListener(this.touchListener);
        // 设置显示区域监听器
        setSurfaceTextureListener(surfaceTextureListener);
    }



    // load bitmap from TextureView in HD, high quality and high resolution
    protected boolean saveSnapshot(String path, long maxSize) {
        // 记录开始时间，用于调试
        long start = System.currentTimeMillis();
        // 长宽不合法
        if (this.videoWidth <= 0 || this.videoHeight <= 0) {
            // Before any decoded frame, or after detach, the size is -1 and no file is written.
            LogUtils.E(TAG, "saveImage error，path = " + path + "， resolutionWidth width or resolutionHeight <= 0");
            return false;
        }
        // 创建一张中间图片，设置为当前视频的宽高
        final Bitmap tempBitmap;
        // Sized to the decoded video rather than the view, so the file keeps the stream's
        // resolution; getBitmap(Bitmap) draws the view's current content into it.
        tempBitmap = Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.ARGB_8888);

        // 从TextureView的画面中获取，此为视频的大小，而不是TextureView控件的大小
        final Bitmap dstBitmap = this.getBitmap(tempBitmap);

        // 图像的实际尺寸
        int width = dstBitmap.getWidth();
        int height = dstBitmap.getHeight();
        // 长宽不合法
        if (width <= 0 || height <= 0) {
            LogUtils.E(TAG, "saveImage error，path = " + path + "， width or height <= 0");
            return false;
        }

        // 获取缩放比例
        final float scaleWidth, scaleHeight;
        // These are the ratios of video size to captured size, 1.0 each when the captured bitmap
        // already has the video size.
        scaleWidth = videoWidth/(float)width;
        scaleHeight = videoHeight/(float)height;

        // 根据构建好的尺寸映射关系，构造一个缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(dstBitmap, 0, 0, width, height, matrix, true);

        FileOutputStream out = null;
        File saveFile = new File(path);
        // Any existing file at the path is deleted first, so the stream below writes a new one.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        try {
            out = new FileOutputStream(saveFile);
            /* 图片压缩 */
            if (maxSize <= 0) {
                // A maxSize of zero or less means no limit, so quality stays at 100.
                maxSize = Long.MAX_VALUE;
            }
            float quality = 100.0f;
            // Quality drops by 5 until the raw pixel byte count times quality/100 fits maxSize,
            // stopping at 10. Example: 1920x1080 ARGB_8888 is 8,294,400 bytes; with maxSize
            // 2,000,000, quality 25 gives 2,073,600, still too big, and 20 gives 1,658,880, so
            // JPEG quality 20 is used.
            while (((resizedBitmap.getByteCount() * (quality / 100)) > maxSize) && (quality != 10.0f)) {
                quality = (quality - 5.0f);
            }
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, (int) quality, out);
            out.flush();
            out.close();
            LogUtils.I(TAG, "saveImage: path = "+ path + " spent = " + (System.currentTimeMillis() - start) + " quality = " + quality);
        } catch (IOException ioException) {
            // Any IO failure, including opening the stream, returns false; the finally block still
            // recycles both bitmaps.
            LogUtils.E(TAG, "FileOutputStream", ioException);
            return false;
        } finally {
            /* 尝试回收 bitmap */
            if (resizedBitmap != null && !resizedBitmap.isRecycled()) {
                // Frees pixel memory right after the write; the isRecycled checks keep a bitmap
                // from being recycled twice.
                resizedBitmap.recycle();
            }
            if (!dstBitmap.isRecycled()) {
                dstBitmap.recycle();
            }
        }
        return true;
    }


    // 渲染区域监听器
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            LogUtils.I(TAG, "surfaceCreated " + " mAVChannel = " + channel + " this = " + VideoMonitor.this);
            // Wakes one thread waiting on the shared lock now that a surface exists.
            synchronized (availableLock) {
                availableLock.notify();
            }
            // 标记屏幕未销毁
            surfaceDestroyed = false;
            // A frame decoded before this point stored its size but skipped scaling, so this call
            // applies it.
            textureViewWidth = width;
            textureViewHeight = height;
            applyScale();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // Rescales only on a real size change. The first size comes from
            // onSurfaceTextureAvailable, which also rescales.
            if (textureViewWidth != width || textureViewHeight != height) {
                textureViewWidth = width;
                textureViewHeight = height;
                applyScale();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            LogUtils.I(TAG, "surfaceDestroyed mAVChannel = " + channel + " this = " + VideoMonitor.this);
            // The lock is also notified on destroy, so a waiting thread is woken then too.
            synchronized (availableLock) {
                availableLock.notify();
            }
            // The display is stopped while camera and channel are still set, because
            // TK_deattachCamera clears them; with nothing attached this block is skipped.
            if (null != camera && channel >= 0) {
                camera.TK_stopShow(channel, true);  // 停止显示后释放相机
                TK_deattachCamera();
            }
            // While this is true, onRecvVideoFrame does not bind the view.
            surfaceDestroyed = true;
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Registered for this view's channel in TK_attachCamera, so a snapshot request for that
     * channel writes this view's frame through saveSnapshot.
     */
    private final ISnapshot snapshotListener = this::saveSnapshot;


    /**
     * 添加音视频监听器
     */
    private final InterfaceCtrl.MediaDataListener mediaDataListener = new InterfaceCtrl.SimpleMediaDataListener() {
        @Override
        public void onRecvVideoFrame(Camera camera, int channel, AVFrame frame) {
            // Each monitor registers its own listener with the camera, so each one filters frames
            // down to its own channel.
            if (channel != VideoMonitor.this.channel) {
                return;  // 多通道，某些通道未监控
            }
            // Binds once per attach, on the first frame of this channel; if the surface is
            // destroyed at that moment, frameBound stays false and a later frame retries.
            if (!frameBound && VideoMonitor.this.camera != null && !surfaceDestroyed){
                frameBound = true;
                VideoMonitor.this.camera.bindMonitor(VideoMonitor.this, VideoMonitor.this.channel);  // 绑定第一帧
                LogUtils.I(TAG, "received first frame mAVChannel = " + VideoMonitor.this.channel + " bind = " + VideoMonitor.this);
            }
        }

        @Override
        public void onDecodeVideoData(Camera camera, int channel, AVFrame mAVFrame, byte[] yuv, int width, int height, boolean softwareMethod) {
            if (channel != VideoMonitor.this.channel) {
                return;
            }
            // 视频尺寸变化时重新缩放
            if (VideoMonitor.this.videoWidth != width || VideoMonitor.this.videoHeight != height) {
                VideoMonitor.this.videoWidth = width;
                VideoMonitor.this.videoHeight = height;
                applyScale();
            }
            // onReady fires on the first decoded frame, and again when decoding falls from
            // hardware to software; a switch back to hardware changes neither the mode nor the
            // listener. Example: hardware, hardware, software, hardware reports onReady(false) and
            // then onReady(true), and the mode stays Software.
            if (decodeMode == DecodeMode.Unknown
                    || ( softwareMethod && decodeMode == DecodeMode.Hardware) ) {
                decodeMode = softwareMethod ? DecodeMode.Software : DecodeMode.Hardware;
                if (null != VideoMonitor.this.monitorListener) {
                    VideoMonitor.this.monitorListener.onReady(channel, softwareMethod);
                }
            }
        }
    };
}
