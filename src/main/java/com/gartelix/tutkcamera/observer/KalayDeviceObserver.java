/*
 * Fans out camera and device events to every registered KalayObserver. One lazily created shared
 * instance holds the listener list, which addObserver and removeObserver edit under a lock on that
 * list. Each notify method walks the list without locking and calls the matching callback on each
 * listener in registration order, on the caller's thread. No try/catch surrounds the calls, so an
 * exception from one listener stops delivery to the listeners after it. A listener only receives
 * events raised after it was added.
 */
package com.gartelix.tutkcamera.observer;

import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * kalay接口分发
 */
public class KalayDeviceObserver {
    /**
     * The field is volatile so that the double-checked locking in TK_getInstance never hands
     * another thread a reference to a half-constructed instance.
     */
    private static volatile KalayDeviceObserver mKalayDeviceObserver;
    /**
     * Copy-on-write means the notify loops iterate a snapshot. A listener that adds or removes
     * itself inside a callback causes no ConcurrentModificationException, and the change only
     * takes effect from the next notify call.
     */
    private List<KalayObserver> OBSERVERS = new CopyOnWriteArrayList<>();

    /**
     * The constructor is private, so TK_getInstance is the only way an instance is created.
     */
    private KalayDeviceObserver() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating their own instance.
     */
    public static KalayDeviceObserver TK_getInstance() {
        if (mKalayDeviceObserver == null) {
            synchronized (KalayDeviceObserver.class) {
                if (mKalayDeviceObserver == null) {
                    mKalayDeviceObserver = new KalayDeviceObserver();
                }
            }
        }
        return mKalayDeviceObserver;
    }

    public void addObserver(KalayObserver OBSERVER) {
        // The lock makes contains-then-add a single step, so racing calls cannot register the same
        // observer twice. Sameness is judged by equals.
        synchronized (OBSERVERS) {
            if (!OBSERVERS.contains(OBSERVER)) {
                OBSERVERS.add(OBSERVER);
            }
        }
    }

    public void removeObserver(KalayObserver OBSERVER) {
        // Removing an observer that was never added changes nothing.
        synchronized (OBSERVERS) {
            if (OBSERVERS.contains(OBSERVER)) {
                OBSERVERS.remove(OBSERVER);
            }
        }
    }

    /**
     * Nebula 绑定信息
     */
    public void notifyDeviceNebulaBindInfoState(String targetUUID, String number, int totp, int state) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onDeviceNebulaBindInfo(targetUUID, number, totp, state);
        }
    }

    /**
     * Session会话连接状态
     */
    public void notifyDeviceConnectSessionState(String targetUUID, int status, int channelMask) {
        // The channelMask argument is handed on as the third argument of
        // onDeviceConnectSessionState.
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onDeviceConnectSessionState(targetUUID, status, channelMask);
        }
    }

    /**
     * 频道连接状态
     */
    public void notifyDeviceConnectChannelState(String targetUUID, int status, int channelId, int mainExitCode) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onDeviceConnectChannelState(targetUUID, status, channelId, mainExitCode);
        }
    }

    /**
     * 返回数据回调
     */
    public void notifyDeviceData(String targetUUID, int channelId, int type, byte[] data) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            // Every listener receives the same array reference, so changes one listener makes to
            // data are seen by the listeners called after it.
            OBSERVER.onDeviceData(targetUUID, channelId, type, data);
        }
    }

    /**
     * 设备 启动listen
     *
     * @param targetUUID
     * @param cmd
     * @param success
     */
    public void notifyDeviceListenChanged(String targetUUID, int cmd, boolean success) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onDeviceListenChanged(targetUUID, cmd, success);
        }
    }

    /**
     * 设备 启动talk
     *
     * @param targetUUID
     * @param channelId
     * @param success
     */
    public void notifyDeviceTalkChanged(String targetUUID, int channelId, boolean success) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onDeviceTalkChanged(targetUUID, channelId, success);
        }
    }

    /**
     * 设备 启动video
     *
     * @param targetUUID
     * @param channelId
     * @param success
     */
    public void notifyDeviceVideoChanged(String targetUUID, int channelId, boolean success) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onDeviceVideoChanged(targetUUID, channelId, success);
        }
    }

    /**
     * 设备 视频信息
     *
     * @param targetUUID
     * @param channelId
     * @param dFlags
     * @param bitRate
     * @param nSps
     */
    public void notifyDeviceVideoInfo(String targetUUID, int channelId, long dFlags, int bitRate, int nSps, int nPbs, int nPps) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onDeviceVideoInfo(targetUUID, channelId, dFlags, bitRate, nSps, nPbs, nPps);
        }
    }

    /**
     * 文件传输
     *
     * @param camera
     * @param channelId
     * @param filename
     * @param uploadOrDownload
     * @param bytes
     * @param errorCode
     */
    public void notifyDeviceDownloadUploadOutput(Camera camera, int channelId, String filename, int uploadOrDownload, int bytes, int errorCode) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            // These last two callbacks identify the device by the Camera object instead of a UUID
            // string, and pass it on as received.
            OBSERVER.downloadUploadOutput(camera, channelId, filename, uploadOrDownload, bytes, errorCode);
        }
    }

    /**
     * 发送音频
     *
     * @param camera
     * @param channelId
     * @param avFrame
     */
    public void notifyDeviceSendAudioFrame(Camera camera, int channelId, AVFrame avFrame) {
        for (KalayObserver OBSERVER : OBSERVERS) {
            OBSERVER.onSendAudioFrame(camera, channelId, avFrame);
        }
    }
}
