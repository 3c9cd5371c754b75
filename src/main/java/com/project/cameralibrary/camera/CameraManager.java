/*
 * Wraps the android.hardware.Camera API behind one process-wide object. It opens the chosen camera
 * onto a preview texture, takes pictures, records MP4 through MediaRecorder, and turns zoom and
 * tap-to-focus requests into camera parameters. openCamera must run before the other calls,
 * because it stores the view size, sensor orientation and preview size that focus mapping and
 * recording read later. While recording, the recorder owns the unlocked camera; stopping or
 * closing always relocks it before release.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * @ClassName : CameraManager
 * @Description : 相机管理：打开/关闭、切换前后摄像头、拍照、录像、缩放和点击对焦
 */

@SuppressWarnings("deprecation")
public class CameraManager {

    /**
     * volatile makes the object written inside the lock visible to threads that read the field
     * without the lock.
     */
    private static volatile CameraManager INSTANCE;

    //录像的码率与帧率
    private static final int VIDEO_BIT_RATE = 2 * 1024 * 1024;
    private static final int VIDEO_FRAME_RATE = 30;

    private Camera camera;
    private MediaRecorder mediaRecorder;
    //Camera.CameraInfo.CAMERA_FACING_BACK(0) 或 CAMERA_FACING_FRONT(1)
    private int cameraType = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * The open camera's sensor orientation in degrees, reused for the recording hint and the focus
     * mapping.
     */
    private int cameraOrientation;
    private Camera.Size previewSize;
    /**
     * The preview view's size in pixels, as given to openCamera. It is zero until then, which
     * disables tap-to-focus.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * The context is not used; every caller gets the same manager and shares its state.
     */
    public static CameraManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (CameraManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CameraManager();
                }
            }
        }
        return INSTANCE;
    }

    private CameraManager() {
    }

    /**
     * Which camera the next open uses: 0 the back one, 1 the front one.
     */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public boolean isCameraFrontFacing() {
        return cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Opens the camera of the current type and shows its preview on the texture, a portrait view
     * of width x height. Throws when there is no such camera or it cannot be opened.
     */
    public void openCamera(SurfaceTexture surfaceTexture, int width, int height) throws IOException {
        // Any camera or recording already open is released first, so calling this again simply
        // reopens.
        closeCamera();
        int id = findCamera(cameraType);
        if (id < 0) {
            throw new IOException("no camera facing " + cameraType);
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        camera = Camera.open(id);
        cameraOrientation = info.orientation;
        viewWidth = width;
        viewHeight = height;
        // Portrait display: the front camera's image is mirrored, so its rotation runs the other way.
        camera.setDisplayOrientation(isCameraFrontFacing() ? (360 - info.orientation) % 360 : info.orientation);
        Camera.Parameters parameters = camera.getParameters();
        // Preview and picture sizes are chosen separately, so a still can have a different
        // resolution from the preview.
        previewSize = bestSize(parameters.getSupportedPreviewSizes(), width, height);
        if (previewSize != null) parameters.setPreviewSize(previewSize.width, previewSize.height);
        Camera.Size pictureSize = bestSize(parameters.getSupportedPictureSizes(), width, height);
        if (pictureSize != null) parameters.setPictureSize(pictureSize.width, pictureSize.height);
        // Continuous focus is set only if the camera lists it; otherwise the device's current mode
        // is kept.
        setFocusMode(parameters, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        camera.setParameters(parameters);
        camera.setPreviewTexture(surfaceTexture);
        camera.startPreview();
    }

    public void closeCamera() {
        // The recording is stopped first because the recorder holds the unlocked camera, which
        // cannot be released under it.
        stopMediaRecord();
        if (camera != null) {
            // A failing stopPreview is only logged, so release still runs.
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                LogUtils.e(e);
            }
            camera.release();
            camera = null;
        }
    }

    /**
     * Switches between the back and front camera and reopens on the same texture.
     */
    public void changeCameraFacing(SurfaceTexture surfaceTexture, int width, int height) {
        if (Camera.getNumberOfCameras() < 2) return;
        // The type is flipped before opening and stays flipped even when the open fails; that
        // failure is logged, not thrown.
        cameraType = isCameraFrontFacing() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        try {
            openCamera(surfaceTexture, width, height);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The JPEG of the next frame goes to callback; the preview stops until restartPreview.
     */
    public void takePhoto(Camera.PictureCallback callback) {
        if (camera != null) {
            // Only the JPEG callback is given; no shutter or raw callback is requested.
            camera.takePicture(null, null, callback);
        }
    }

    public void restartPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * Records the open camera with sound into an MP4 file at path until stopMediaRecord.
     */
    public void startMediaRecord(String path) throws IOException {
        if (camera == null) {
            throw new IOException("camera not open");
        }
        // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks it
        // again.
        camera.unlock();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setCamera(camera);
        // The setters follow MediaRecorder's required order: sources, then output format, then
        // encoders and their settings, then the output file.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Video is recorded at the preview size when one was chosen, otherwise at the recorder's
        // default.
        if (previewSize != null) mediaRecorder.setVideoSize(previewSize.width, previewSize.height);
        // 2 × 1024 × 1024 gives 2,097,152 bits per second, at 30 frames per second.
        mediaRecorder.setVideoEncodingBitRate(VIDEO_BIT_RATE);
        mediaRecorder.setVideoFrameRate(VIDEO_FRAME_RATE);
        // The sensor orientation is written into the file as a rotation hint, so a player turns
        // the video upright instead of the frames being rotated.
        mediaRecorder.setOrientationHint(cameraOrientation);
        mediaRecorder.setOutputFile(path);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            throw e;
        }
    }

    /**
     * Ends a recording, if one runs; the camera is the app's again.
     */
    public void stopMediaRecord() {
        if (mediaRecorder == null) return;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: the file holds no video.
            LogUtils.e(e);
        }
        // Release and relock happen whether or not stop succeeded.
        releaseRecorder();
    }

    /**
     * Callers check that a recorder exists first. The camera is relocked only if it is still open.
     */
    private void releaseRecorder() {
        mediaRecorder.release();
        mediaRecorder = null;
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                LogUtils.e(e);
            }
        }
    }

    /**
     * One zoom step in (true) or out (false), within what the camera allows.
     */
    public void handleZoom(boolean isZoom) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) return;
        // Zoom is an index from 0 to getMaxZoom that moves by one per call. At 0, zooming out
        // gives -1 and the call does nothing.
        int zoom = parameters.getZoom() + (isZoom ? 1 : -1);
        if (zoom < 0 || zoom > parameters.getMaxZoom()) return;
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
    }

    /**
     * Focuses on the point (x, y) of the preview view.
     */
    public void handleFocusMetering(float x, float y) {
        // The view size comes from openCamera; without it the tap cannot be mapped.
        if (camera == null || viewWidth <= 0 || viewHeight <= 0) return;
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            // Focus areas are in -1000..1000 on both axes of the sensor; undo the display rotation and mirror.
            float[] p = {x / viewWidth * 2000 - 1000, y / viewHeight * 2000 - 1000};
            Matrix matrix = new Matrix();
            matrix.setRotate(-(isCameraFrontFacing() ? (360 - cameraOrientation) % 360 : cameraOrientation));
            matrix.postScale(isCameraFrontFacing() ? -1 : 1, 1);
            matrix.mapPoints(p);
            // Example: a back camera at 90 degrees in a 1080 × 1920 view, tapped at (540, 480),
            // gives (0, -500). Rotating by -90 maps that to (-500, 0), so the area runs from
            // (-600, -100) to (-400, 100) with weight 1000.
            int cx = (int) p[0];
            int cy = (int) p[1];
            // Each side is clamped into -1000..1000, so a tap near the edge gives a smaller
            // rectangle rather than one out of range.
            Rect rect = new Rect(clamp(cx - 100), clamp(cy - 100), clamp(cx + 100), clamp(cy + 100));
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
        }
        // Without auto mode there is no one-shot focus, so nothing is applied, not even the focus
        // areas.
        if (!setFocusMode(parameters, Camera.Parameters.FOCUS_MODE_AUTO)) return;
        try {
            // Any focus still running is cancelled before the new areas are applied. Camera errors
            // in this block are logged, not thrown.
            camera.cancelAutoFocus();
            camera.setParameters(parameters);
            // After the focus pass, whether or not it succeeded, continuous focus is restored if
            // the camera supports it.
            camera.autoFocus((success, cam) -> {
                Camera.Parameters p = cam.getParameters();
                if (setFocusMode(p, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) cam.setParameters(p);
            });
        } catch (RuntimeException e) {
            LogUtils.e(e);
        }
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    /**
     * Sets the mode only when the camera lists it, and reports whether it did so that callers can
     * skip applying parameters.
     */
    private static boolean setFocusMode(Camera.Parameters parameters, String mode) {
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes == null || !modes.contains(mode)) return false;
        parameters.setFocusMode(mode);
        return true;
    }

    /**
     * Returns the first camera id facing that way, or -1 when none does.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }

    /**
     * The size whose shape is nearest the portrait view's (sizes are landscape), the largest of
     * those up to 1920 wide.
     */
    private static Camera.Size bestSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) return null;
        // The ratio is the long side over the short one: a 1080 × 1920 view gives 1.78, and an
        // unknown size assumes 16:9.
        float ratio = width > 0 && height > 0 ? (float) Math.max(width, height) / Math.min(width, height) : 16f / 9;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size s : sizes) {
            if (s.width > 1920) continue;
            float diff = Math.abs((float) s.width / s.height - ratio);
            // A shape closer by more than 0.01 wins; within 0.01 the wider size wins. So 1920×1080
            // beats 1280×720, since both match exactly, and 640×480, at a difference of 0.44,
            // loses to both.
            if (best == null || diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && s.width > best.width)) {
                best = s;
                bestDiff = diff;
            }
        }
        // If every size is wider than 1920, the camera's first listed size is used.
        return best != null ? best : sizes.get(0);
    }
}
