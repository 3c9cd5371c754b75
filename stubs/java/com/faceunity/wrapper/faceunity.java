package com.faceunity.wrapper;

/**
 * Stand-in for the FaceUnity SDK's native entry points (the SDK is not served). Face tracking is
 * plain: a frame holds a face when at least a tenth of its sampled pixels have skin chroma
 * (YCbCr Cb 77..127, Cr 133..173). At most one face is reported.
 */
public final class faceunity {

    private static boolean setup;
    private static int tracked;

    private faceunity() {
    }

    /**
     * The auth bytes are never checked and setup always returns 1, whereas FaceUnity's fuSetup
     * validates the auth package it is given.
     */
    public static int fuSetup(byte[] auth) {
        setup = true;
        return 1;
    }

    public static boolean fuIsSetup() {
        return setup;
    }

    /** Tracks the face in an NV21 frame; returns the face count. */
    public static int fuTrackFace(byte[] nv21, int w, int h) {
        int skin = 0, n = 0;
        int uv = w * h;
        for (int y = 0; y < h / 2; y += 4) {
            for (int x = 0; x < w / 2; x += 4) {
                int i = uv + y * w + x * 2;
                if (i + 1 >= nv21.length) break;
                n++;
                if (isSkin(nv21[i + 1] & 0xff, nv21[i] & 0xff)) skin++;
            }
        }
        return tracked = n > 0 && skin * 10 >= n ? 1 : 0;
    }

    /** Face count of ARGB pixels (a picture rather than a camera frame). */
    public static int fuTrackFaceArgb(int[] argb) {
        int skin = 0, n = 0;
        for (int i = 0; i < argb.length; i += 7) {
            int r = (argb[i] >> 16) & 0xff, g = (argb[i] >> 8) & 0xff, b = argb[i] & 0xff;
            n++;
            int cb = (int) (128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
            int cr = (int) (128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
            if (isSkin(cb, cr)) skin++;
        }
        return n > 0 && skin * 10 >= n ? 1 : 0;
    }

    public static int fuIsTracking() {
        return tracked;
    }

    private static boolean isSkin(int cb, int cr) {
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }
}
