/*
 * Wraps a Paho asynchronous MQTT client for one device. The constructor builds the client with
 * in-memory persistence and a random client id, then installs the callback. connect stores the
 * device id and starts a clean-session connect with username and password. When the connection
 * completes, the callback subscribes to "pub/" plus that device id at QoS 1. Each message's topic
 * and raw payload bytes then go to the IMqttListener, which is also told when a subscribe
 * succeeds. connect must run before any subscription, because subscribe reads the stored device
 * id.
 */
package com.vellezo.glpet.mvp.view.mqtt;

import android.content.Context;

import com.kd.common.util.KdLog;
import com.vellezo.glpet.mvp.view.mqtt.listener.IMqttListener;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Mqtt连接类
 */
public class OriginalMqtt {
    //请求服务用的条件
    private final  String DEVICE_PASSWORD = "YOUR_MQTT_PASSWORD";
    private final  String DEVICE_USERNAME = "admin";
    /**
     * Read from the pet.mqtt system property, with the built-in URL used only when that property
     * is unset.
     */
    private final  String serverUrl = System.getProperty("pet.mqtt", "tcp://203.0.113.10:1883");
    /**
     * A fixed prefix plus a random UUID with its dashes removed (32 hex characters), so every
     * instance connects under a distinct id.
     */
    private final  String clientId = "MQTT_android_gartelix_" + UUID.randomUUID().toString().replace("-", "");

    //请求连接用
    private MemoryPersistence memoryPersistence;
    private Context wrfContext;
    private IMqttListener mqttListener;
    private MqttAsyncClient client;

    /**
     * Empty until connect sets it; subscribe builds its topic from it.
     */
    private String deviceId = "";

    public OriginalMqtt(Context context,IMqttListener amqttListener) {
        memoryPersistence = new MemoryPersistence();
        // On a new instance client is still null, so this block always runs.
        if (client == null) {
            WeakReference<Context> wrcontext = new WeakReference<>(context);
            wrfContext = wrcontext.get();
            try {
                client = new MqttAsyncClient(serverUrl, clientId, memoryPersistence);
            } catch (Exception e) {
                e.printStackTrace();
            }

            setMqttListener(amqttListener);
            // Installed before any connect, so connectComplete also fires for the first
            // connection.
            setCallback();
        }
    }

    private void setMqttListener(IMqttListener mqttListener) {
        this.mqttListener = mqttListener;
    }

    /**
     * 连接mqtt
     */
    public void connect(String deviceId) {
        this.deviceId = deviceId;
        MqttConnectOptions connOpts = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions, which is why connectComplete
        // subscribes again after every connection.
        connOpts.setCleanSession(true);
        connOpts.setUserName(DEVICE_USERNAME);
        connOpts.setPassword(DEVICE_PASSWORD.toCharArray());
        try {
            // Returns at once; success arrives later through connectComplete, and exceptions
            // thrown here are only printed.
            client.connect(connOpts);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置连接成功,失败,返回监听
     */
    private void setCallback() {
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                KdLog.d("mqttService", "MQTT 连接成功");
                subscribe();
            }

            @Override
            public void connectionLost(Throwable cause) {
                KdLog.d("mqttService", "MQTT 连接丢失");
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                KdLog.d("mqttService", "messageArrived, MqttMessage : " + message);
                if (mqttListener != null) {
                    //直接返回byte
                    mqttListener.messageArrived(topic, message.getPayload());
                }

            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
    }

    /**
     * 订阅
     */
    private void subscribe() {
        // For example, device id "A1" gives topic "pub/A1".
        String publicTopic = "pub/" + deviceId;
        KdLog.d("mqttService", "subscribe, publicTopic = " + publicTopic);
        // QoS 1 is at-least-once delivery, so the listener may receive the same message twice.
        int subscribeQos = 1;

        try {
            client.subscribe(publicTopic, subscribeQos,null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    KdLog.i("mqttService", "onSuccess: subscribe success");
                    if (mqttListener != null) {
                        mqttListener.onSubscribeSuccess();
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // A failure is only logged and the listener is not told.
                    KdLog.i("mqttService", "onFailure: subscribe failed");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 断开mqtt
     *
     * @param publicTopic
     */
    public void disconnect(String publicTopic) {
        if (client != null) {
            try {
                // The caller must pass the topic that was subscribed ("pub/" plus the device id).
                // If unsubscribe throws, disconnect is skipped.
                client.unsubscribe(publicTopic);
                client.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 重连
     */
    public void reconnect() {
        if (client != null) {
            try {
                // Reconnects with the options of the last connect call.
                client.reconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
