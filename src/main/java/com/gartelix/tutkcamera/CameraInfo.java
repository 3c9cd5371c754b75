/*
 * Holds streaming statistics for one camera AV channel as plain public fields.
 */
package com.gartelix.tutkcamera;

import com.tutk.IOTC.St_SInfo;

public class CameraInfo {
    public int avChannel;
    public long bitRate;
    public int onlineNm;
    public int frameCount;
    public int incompleteFrameCount;
    public int frameRate;
    public St_SInfo stSInfo;

    /**
     * Argument order differs from field order: frameRate comes third, before onlineNm, and stSInfo
     * is left null until set separately.
     */
    public CameraInfo(int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {
        this.avChannel = avChannel;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.onlineNm = onlineNm;
        this.frameCount = frameCount;
        this.incompleteFrameCount = incompleteFrameCount;
    }
}
