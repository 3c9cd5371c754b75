/*
 * Gives Java callers static entry points to native YUV conversion and inspection routines. Each
 * public method forwards its arguments unchanged to a private native method with the same
 * parameters and returns only what that native call returns.
 */
package com.tutk.libyuv;

import java.nio.ByteBuffer;

public class YuvUtils {
    static {
        // Runs once when the class is first initialized, so every native method resolves against
        // tutk_media; if the library cannot be loaded, that first use throws UnsatisfiedLinkError.
        System.loadLibrary("tutk_media");
    }

    public static void convertI420ToNV12(byte[] yuv, int offset, int width, int height, byte[] dst, int dstOffset, boolean bInvertUV) {
        nativeI420ToNV12(yuv, offset, width, height, dst, dstOffset, bInvertUV);
    }
    private static native void nativeI420ToNV12(byte[] yuv, int offset, int width, int height, byte[] dst, int dstOffset, boolean bInvertUV);

    public static void convertI420ToNV21(byte[] yuv, int offset, int width, int height, byte[] dst, int dstOffset, boolean bInvertUV) {
        nativeI420ToNV21(yuv, offset, width, height, dst, dstOffset, bInvertUV);
    }
    private static native void nativeI420ToNV21(byte[] yuv, int offset, int width, int height, byte[] dst, int dstOffset, boolean bInvertUV);

    public static void convertNV12ToI420(byte[] yuv, int offset, int width, int height, byte[] dst, int dstOffset, boolean bInvertUV) {
        nativeNV12ToI420(yuv, offset, width, height, dst, dstOffset, bInvertUV);
    }
    private static native void nativeNV12ToI420(byte[] yuv, int offset, int width, int height, byte[] dst, int dstOffset, boolean bInvertUV);

    /**
     * Unlike the byte-array converters, this one takes its source as three separate plane buffers
     * with one shared stride value, handed to native code as given.
     */
    public static void convertAndroid420ToI420(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int stride, byte[] dst, int dstOffset, boolean bInvertUV) {
        nativeAndroid420ToI420(yBuffer, uBuffer, vBuffer, width, height, stride, dst, dstOffset, bInvertUV);
    }
    private static native void nativeAndroid420ToI420(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int stride, byte[] dst, int dstOffset, boolean bInvertUV);

    public static boolean isGreenScreen(byte[] yuv, int offset, int channel) {
        return nativeIsGreenScreen(yuv, offset, channel);
    }
    private static native boolean nativeIsGreenScreen(byte[] yuv, int offset, int channel);
}
