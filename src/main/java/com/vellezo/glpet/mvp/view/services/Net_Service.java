/*
 * Service that measures download speed. Once started, a runnable reschedules itself every second
 * and reads the bytes received since the previous sample from TrafficStats. It passes that value
 * to the handler, which logs it and broadcasts it as the current_speed_bps extra. onDestroy stops
 * the loop.
 */
package com.vellezo.glpet.mvp.view.services;

import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

/**
 * 获取网速状态的service
 */
public class Net_Service extends Service {
    /**
     * The baseline is taken when the service is built, so the first sample covers all traffic
     * since then, not just one second.
     */
    private long total_data = TrafficStats.getTotalRxBytes();// 获取总的接受字节数，包含Mobile和WiFi等
    /**
     * This evaluates to 1, so dividing by it leaves the byte count unchanged.
     */
    private final int count = 1000 / 1000;

    private Handler mHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // For example, 2048 prints "2kb/s", while exactly 1024 still prints "1024b/s".
                    if (msg.arg1 > 1024) {
                        System.out.println("@@@@, network speed: " + (msg.arg1 / 1024) + "kb/s");
                    } else {
                        System.out.println("@@@@, network speed: " + msg.arg1 + "b/s");
                    }

                    Intent i = new Intent("com.vellezo.glpet.networkspeed.broadcast");
                    i.putExtra("current_speed_bps", msg.arg1);
                    sendBroadcast(i);
                }
            }
        };
    }

    private int getNetSpeed() {
        long traffData = TrafficStats.getTotalRxBytes() - total_data;
        total_data = TrafficStats.getTotalRxBytes();
        // The cast applies before the division, and differences beyond int range wrap.
        return (int) traffData / (count);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Each start posts another self-rescheduling chain; removeCallbacks in onDestroy removes
        // all of them.
        mHandler.postDelayed(mRunnable, 0);
    }

    // 定制每秒钟更新一次数据
    private Runnable mRunnable = new Runnable() {

        public void run() {
            // The next run is scheduled before sampling, so the one-second loop keeps going on
            // every run.
            mHandler.postDelayed(mRunnable, 1000);
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.arg1 = getNetSpeed();
            mHandler.sendMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }
}
