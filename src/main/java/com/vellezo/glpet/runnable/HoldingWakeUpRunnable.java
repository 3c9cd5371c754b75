/*
 * Each run posts one wake-up request for the device with fixed sender fields; on success it calls
 * onWakeUpSus, and on error it only logs. The runnable never reschedules itself, so repeating is
 * up to whoever runs it again.
 */
package com.vellezo.glpet.runnable;

import com.kd.common.data.Constants;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.base.BaseCallBack;
import com.vellezo.glpet.http.SendRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the device the HTTP wake-up message once per run, so that it stays awake while the video
 * opens; each accepted message is reported to the listener, which decides whether to run again.
 */
public class HoldingWakeUpRunnable implements Runnable {
    private static final String TAG = "HoldingWakeUpRunnable";
    private final String deviceId;
    private final IHoldingWakeUp listener;

    public interface IHoldingWakeUp {
        void onWakeUpSus();
    }

    public HoldingWakeUpRunnable(String deviceId, IHoldingWakeUp listener) {
        this.deviceId = deviceId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The device id fills both sendId and deviceId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", "123");
        map.put("sendId", deviceId);
        map.put("deviceId", deviceId);
        map.put("msg", "zrtalive");
        SendRequest.PostRequest(Constants.wakeUpDevice, map, new BaseCallBack() {
            @Override
            public void onSus(String str) {
                listener.onWakeUpSus();
            }

            @Override
            public void onErr(String msg) {
                // A failed request is only logged; the listener is not told, so any repetition
                // driven by onWakeUpSus stops here.
                KdLog.e(TAG, "wake-up of " + deviceId + " failed: " + msg);
            }
        });
    }
}
