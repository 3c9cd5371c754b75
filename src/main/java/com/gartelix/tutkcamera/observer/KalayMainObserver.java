/*
 * Implements every KalayObserver callback with an empty body. An instance registered with
 * KalayDeviceObserver therefore accepts every event and ignores it. A subclass can override only
 * the callbacks it cares about and inherit no-ops for the rest.
 */
package com.gartelix.tutkcamera.observer;

import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;

/**
 * 主观察者对象
 */
public class KalayMainObserver implements KalayObserver {
    @Override
    public void onDeviceNebulaBindInfo(String targetUUID, String number, int totp, int state) {

    }

    @Override
    public void onDeviceConnectSessionState(String targetUUID, int status, int mainExitCode) {

    }

    @Override
    public void onDeviceConnectChannelState(String targetUUID, int status, int channelId, int mainExitCode) {

    }

    /**
     * The data array is neither read nor kept, so nothing here holds on to the buffer after the
     * call returns.
     */
    @Override
    public void onDeviceData(String targetUUID, int channelId, int type, byte[] data) {

    }

    @Override
    public void onDeviceListenChanged(String targetUUID, int channelId, boolean success) {

    }

    @Override
    public void onDeviceTalkChanged(String targetUUID, int channelId, boolean success) {

    }

    @Override
    public void onDeviceVideoChanged(String targetUUID, int channelId, boolean success) {

    }

    @Override
    public void onDeviceVideoInfo(String targetUUID, int channelId, long dFlags, int bitRate, int nSps, int nPbs, int nPps) {

    }

    /**
     * Transfer progress and error codes are dropped here, so no action happens unless a subclass
     * overrides this.
     */
    @Override
    public void downloadUploadOutput(Camera camera, int channelId, String filename, int uploadOrDownload, int bytes, int errorCode) {

    }

    @Override
    public void onSendAudioFrame(Camera camera, int channelId, AVFrame avFrame) {

    }
}
