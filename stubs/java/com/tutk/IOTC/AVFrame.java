/* Stand-in for the TUTK AV SDK (not served): one audio or video frame. */
package com.tutk.IOTC;

public class AVFrame {
    public static final int CODEC_RAW_I420 = 1;
    public static final int CODEC_PCM = 2;
    public final int codecId;
    public final boolean keyFrame;
    public final long timestamp;
    public final int width;
    public final int height;
    public byte[] frmData;

    public AVFrame(int codecId, boolean keyFrame, long timestamp, int width, int height, byte[] data) {
        this.codecId = codecId;
        this.keyFrame = keyFrame;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
        this.frmData = data;
    }

    public int getFrmSize() {
        return frmData.length;
    }
}
