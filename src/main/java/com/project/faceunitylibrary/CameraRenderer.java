/*
 * The GL thread's onSurfaceCreated makes the external texture and its SurfaceTexture, then opens
 * the camera into it. Each preview callback stores the latest NV21 buffer and asks for a render.
 * onDrawFrame latches the newest image, lets the listener process it, and draws the texture id it
 * returns. The owner must forward onResume, onPause and onDestroy. The frame field is the only
 * data shared between the camera callback and the GL thread.
 */
package com.project.faceunitylibrary;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.project.faceunitylibrary.gles.core.GlUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Camera preview through a GLSurfaceView: opens the camera (front first), feeds each NV21 preview
 * frame with the camera texture to the listener's onDrawFrame, and draws the 2D texture the
 * listener returns.
 */
public class CameraRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {

    public interface OnRendererStatusListener {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight, float[] mtx, long timestamp);

        void onSurfaceDestroy();

        void onCameraChange(int currentCameraType, int cameraOrientation);
    }

    /**
     * The requested preview size. The camera may choose another size, which is read back into
     * previewW and previewH.
     */
    private static final int WIDTH = 1280, HEIGHT = 720;
    private final Activity activity;
    private final GLSurfaceView view;
    private final OnRendererStatusListener listener;
    private int cameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private int oesTexture;
    /**
     * The latest NV21 buffer from the camera, replaced on each callback and null until the first
     * frame arrives.
     */
    private byte[] frame;
    private final float[] mtx = new float[16];
    /**
     * Hold the size actually in use once a camera opens. Until then they keep the requested
     * values.
     */
    private int previewW = WIDTH, previewH = HEIGHT;

    public CameraRenderer(Activity activity, GLSurfaceView view, OnRendererStatusListener listener) {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }

    public void onCreate() {
    }

    public void onResume() {
        view.onResume();
    }

    public void onPause() {
        // Runs on the GL thread where the listener's GL objects live, and only when a surface was
        // set up.
        view.queueEvent(() -> {
            if (surfaceTexture != null) listener.onSurfaceDestroy();
        });
        view.onPause();
        // The camera is released on every pause and opens again when the surface is recreated.
        closeCamera();
    }

    public void onDestroy() {
        closeCamera();
    }

    public void changeCamera() {
        // Flips between front and back. The open is queued to the GL thread, where surfaceTexture
        // is created.
        cameraType = cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        view.queueEvent(this::openCamera);
    }

    /**
     * Synchronized with closeCamera, so opening on the GL thread and closing from a lifecycle call
     * cannot interleave.
     */
    private synchronized void openCamera() {
        closeCamera();
        int id = -1, orientation = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Keeps the last camera with the wanted facing. For example, front cameras at indexes 1
        // and 2 give id 2.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraType) {
                id = i;
                orientation = info.orientation;
            }
        }
        // Leaves the camera closed when no camera faces that way or the surface does not exist
        // yet. onSurfaceCreated calls this again later.
        if (id < 0 || surfaceTexture == null) return;
        try {
            camera = Camera.open(id);
            Camera.Parameters p = camera.getParameters();
            p.setPreviewSize(WIDTH, HEIGHT);
            camera.setParameters(p);
            // Read back because the camera may fall back to a supported size, and the listener
            // must receive the real dimensions.
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewW = size.width;
            previewH = size.height;
            camera.setPreviewTexture(surfaceTexture);
            camera.setPreviewCallback(this);
            camera.startPreview();
            listener.onCameraChange(cameraType, orientation);
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
        }
    }

    private synchronized void closeCamera() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Keeps only the newest buffer, so a frame not yet drawn is overwritten by the next one.
        frame = data;
        view.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        oesTexture = GlUtil.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture = new SurfaceTexture(oesTexture);
        listener.onSurfaceCreated(gl, config);
        openCamera();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        listener.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Read once into a local, so a callback replacing frame during this draw does not change
        // what is passed on.
        byte[] nv21 = frame;
        // Nothing but the cleared screen is drawn until both the surface and a first frame exist.
        if (surfaceTexture == null || nv21 == null) return;
        // Must run on the GL thread: it latches the newest camera image into oesTexture and
        // updates the matrix and timestamp read next.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(mtx);
        int tex = listener.onDrawFrame(nv21, oesTexture, previewW, previewH, mtx, surfaceTexture.getTimestamp());
        // Draws whatever texture the listener returned, using the camera's transform as the
        // texture matrix and identity for the vertex matrix.
        GlUtil.drawTexture(tex, mtx, GlUtil.IDENTITY_MATRIX);
    }
}
