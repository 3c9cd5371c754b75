/*
 * Turns each NV21 camera frame into a GL texture id for the camera screen while reporting face
 * tracking along the way. The constructor runs fuSetup, onSurfaceCreated makes the texture,
 * onDrawFrame fills and returns it for every frame, and onSurfaceDestroyed deletes it and drops
 * GlUtil's cached program. All of these must run on the same GL thread with its context current.
 * The face count from fuTrackFace, capped at maxFaces, is kept in status and passed on only when
 * it changes. Every tenth frame the debug listener gets the frame rate and that frame's time.
 */
package com.project.faceunitylibrary;

import android.content.Context;
import android.opengl.GLES20;

import com.faceunity.wrapper.faceunity;
import com.project.faceunitylibrary.gles.core.GlUtil;

import java.nio.ByteBuffer;

/**
 * Wraps the FaceUnity SDK for a camera screen: each NV21 frame is tracked (the tracking status,
 * the face count, goes to OnTrackingStatusChangedListener when it changes) and drawn into a 2D
 * texture, whose id onDrawFrame returns. Built with FURenderer.Builder.
 */
public class FURenderer {

    public interface OnFUDebugListener {
        void onFpsChange(double fps, double renderTime);
    }

    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private final int maxFaces;
    private final OnFUDebugListener debugListener;
    private final OnTrackingStatusChangedListener trackingListener;
    private int texture;
    /**
     * Starts at -1 so that a first frame tracking 0 faces still counts as a change and is
     * reported.
     */
    private int status = -1;
    private int trackOrientation;
    private int frames;
    /**
     * Time of the last fps report; frames counts the frames drawn since then.
     */
    private long fpsStart;

    private FURenderer(Builder b) {
        maxFaces = b.maxFaces;
        debugListener = b.debugListener;
        trackingListener = b.trackingListener;
        faceunity.fuSetup(null);
    }

    public void onSurfaceCreated() {
        texture = GlUtil.createTexture(GLES20.GL_TEXTURE_2D);
    }

    public void onSurfaceDestroyed() {
        // Id 0 means no texture was made or it is already deleted, so there is nothing to free.
        if (texture != 0) GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        texture = 0;
        // The cached program belonged to this surface's context; forgetting it makes drawTexture
        // link a new one in the next context.
        GlUtil.release();
    }

    /** Tracks the frame's face and draws it (its luminance) into this renderer's texture. */
    public int onDrawFrame(byte[] nv21, int w, int h) {
        long start = System.nanoTime();
        // Capped so listeners never see more faces than requested: 3 faces found with maxFaces 1
        // reports 1.
        int faces = Math.min(faceunity.fuTrackFace(nv21, w, h), maxFaces);
        if (faces != status) {
            status = faces;
            if (trackingListener != null) trackingListener.onTrackingStatusChanged(faces);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // Only the first w*h bytes, the Y plane of NV21, are uploaded at one byte per pixel; the
        // chroma bytes after them are left out. For example, 640x480 uploads 307200 bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(nv21, 0, w * h));
        // Every 10 frames, fps is 10 over the seconds since fpsStart, with the nanosecond gap
        // floored at 1 so it never divides by zero. Render time is this frame's duration in ms.
        // For example, 10 frames in 0.5e9 ns gives 20 fps.
        if (++frames == 10 && debugListener != null) {
            long now = System.nanoTime();
            debugListener.onFpsChange(frames * 1e9 / Math.max(1, now - fpsStart), (now - start) / 1e6);
            frames = 0;
            fpsStart = now;
        }
        return texture;
    }

    public void onCameraChange(int cameraType, int orientation) {
        // Resetting to -1 makes the next onDrawFrame report the face count again after a camera
        // switch.
        status = -1;
        trackOrientation = orientation;
    }

    public void setTrackOrientation(int orientation) {
        trackOrientation = orientation;
    }

    public static class Builder {
        /**
         * Tracks one face unless maxFaces asks for more.
         */
        private int maxFaces = 1;
        private OnFUDebugListener debugListener;
        private OnTrackingStatusChangedListener trackingListener;

        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        /** The frame comes as NV21 bytes whatever the camera texture's type. */
        public Builder inputTextureType(int type) {
            return this;
        }

        public Builder createEGLContext(boolean create) {
            return this;
        }

        public Builder needReadBackImage(boolean need) {
            return this;
        }

        public Builder defaultEffect(Object effect) {
            return this;
        }

        public Builder setOnFUDebugListener(OnFUDebugListener l) {
            debugListener = l;
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener l) {
            trackingListener = l;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}
