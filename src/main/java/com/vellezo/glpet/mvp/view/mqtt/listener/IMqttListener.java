/*
 * Callbacks through which the MQTT wrapper reports a completed subscription and each message's
 * topic and raw payload bytes.
 */
package com.vellezo.glpet.mvp.view.mqtt.listener;

public interface IMqttListener {
    /**
     * 订阅成功
     */
    void onSubscribeSuccess();

    /**
     * 接收到消息
     * @param s
     * @param message
     */
    void messageArrived(String s, byte[] message);
}
