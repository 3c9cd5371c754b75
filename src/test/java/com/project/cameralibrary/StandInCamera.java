/*
 * Robolectric shadows that give camera code a working device: install registers one back camera,
 * takePicture hands a freshly encoded JPEG to the callbacks at once, Recorder turns the time
 * between start and stop into a file size and a playback duration, and Display offers a preview
 * surface from the first call. Each Recorder shadow keeps its own path and start time, so
 * setOutputFile and start must both come before stop, which writes to that path and measures from
 * that time.
 */
package com.project.cameralibrary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stands in for the phone's camera under Robolectric (a device the tests cannot have): a back
 * camera whose picture is a real JPEG frame, a recorder that writes an MP4 file as long as it
 * recorded (and tells the player its length), and a preview surface that is ready at once.
 */
@Implements(Camera.class)
public class StandInCamera extends ShadowCamera {

    /** A back camera, mounted turned 90°, as on phones. */
    public static void install() {
        // Registered under camera id 0; call install before the code under test looks up or opens
        // a camera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A nonzero sensor orientation gives code that rotates the preview or the saved photo a
        // real rotation to apply.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // A small solid frame is enough; compressing it below gives decoders real JPEG bytes
        // rather than an empty array.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(90, 156, 252));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The shutter callback runs before the JPEG callback, both on the caller's thread; the raw
        // callback is never called, and the JPEG callback's camera argument is null.
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(out.toByteArray(), null);
    }

    /** The recorder: one 1 KiB block of "video" per 100 ms recorded, after an MP4 header. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * Kept so stop knows where to write; the superclass is still told, so its own state stays
         * in step.
         */
        private String path;
        private long started;

        @Implementation
        @Override
        protected void setOutputFile(String path) {
            super.setOutputFile(path);
            this.path = path;
        }

        @Implementation
        @Override
        protected void start() {
            super.start();
            // The length is measured on SystemClock, which under Robolectric is the simulated
            // clock that tests advance by idling the main looper for a time.
            started = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            // For example, 1500 ms of recording writes blocks at t = 0, 100, …, 1400, which is 15
            // KiB after the header; 0 ms leaves just the header.
            long ms = SystemClock.uptimeMillis() - started;
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
                for (long t = 0; t < ms; t += 100) out.write(new byte[1024]);
            } catch (IOException e) {
                // stop cannot declare IOException, so a failed write surfaces as an unchecked
                // exception in the test.
                throw new RuntimeException(e);
            }
            // A ShadowMediaPlayer later given this path reports the recorded milliseconds as the
            // file's duration, so playback code sees the same length the file was sized from.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) ms, 0));
        }
    }

    /** The preview's surface, ready as soon as the view is. */
    @Implements(TextureView.class)
    public static class Display extends ShadowTextureView {
        /**
         * One texture per view, returned by every call, so callers always see the same surface.
         */
        private final SurfaceTexture texture = new SurfaceTexture(0);

        @Implementation
        protected boolean isAvailable() {
            // Code that checks availability before opening the preview goes straight on, without
            // waiting for a surface callback.
            return true;
        }

        @Implementation
        protected SurfaceTexture getSurfaceTexture() {
            return texture;
        }
    }
}
