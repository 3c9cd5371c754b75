/*
 * Defines the callbacks that KalayDeviceObserver invokes, each matching one of its notify methods.
 * Each event is called once on every registered implementation, on the notifying thread, with the
 * arguments passed through unchanged.
 */
package com.gartelix.tutkcamera.observer;

import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;

/**
 * 基础观察者接口
 */
public interface KalayObserver {

    void onDeviceNebulaBindInfo(String targetUUID, String number, int totp,int state);

    /**
     * The dispatcher fills this third parameter with the value it receives as channelMask.
     */
    void onDeviceConnectSessionState(String targetUUID, int status, int mainExitCode);//主通道连接状态码

    void onDeviceConnectChannelState(String targetUUID, int status, int channelId, int mainExitCode);//从通道连接

    void onDeviceData(String targetUUID, int channelId, int type, byte[] data);

    void onDeviceListenChanged(String targetUUID, int channelId, boolean success);

    void onDeviceTalkChanged(String targetUUID, int channelId, boolean success);

    void onDeviceVideoChanged(String targetUUID, int channelId, boolean success);

    void onDeviceVideoInfo(String targetUUID, int channelId, long dFlags, int bitRate, int nSps, int nPbs, int nPps);

    /**
     * This callback and onSendAudioFrame receive the Camera object itself rather than a UUID
     * string.
     */
    void downloadUploadOutput(Camera camera, int channelId, String filename, int uploadOrDownload, int bytes, int errorCode);

    void onSendAudioFrame(Camera camera, int channelId, AVFrame avFrame);


}
