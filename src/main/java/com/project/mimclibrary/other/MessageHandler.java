/*
 * Turns incoming single-chat MIMC packets into ChatMsg objects and passes each one to a single
 * Callback. Server acks and send timeouts are fanned out to a list of OnHandleMIMCMsgListener
 * instead. Group, unlimited-group, online and pull-notification events are accepted but ignored,
 * and the boolean handlers for them return false. The callback and the listener list are set
 * independently, and when no callback is set, parsed messages are dropped.
 */
package com.project.mimclibrary.other;

import com.alibaba.fastjson.JSON;
import com.project.mimclibrary.bean.ChatMsg;
import com.project.mimclibrary.bean.Msg;
import com.xiaomi.mimc.MIMCGroupMessage;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCMessageHandler;
import com.xiaomi.mimc.MIMCOnlineMessageAck;
import com.xiaomi.mimc.MIMCServerAck;

import java.util.ArrayList;
import java.util.List;

public class MessageHandler implements MIMCMessageHandler
{
    private Callback callback;
    /**
     * The list starts empty, so the ack and timeout loops do nothing until a list is set. The
     * setter stores the caller's list itself, so later changes to that list are seen here.
     */
    private List<OnHandleMIMCMsgListener> onHandleMIMCMsgListeners = new ArrayList<>();

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnHandleMIMCMsgListeners(List<OnHandleMIMCMsgListener> onHandleMIMCMsgListeners) {
        this.onHandleMIMCMsgListeners = onHandleMIMCMsgListeners;
    }

    @Override
    public boolean handleMessage(List<MIMCMessage> packets) {
        for (int i = 0; i < packets.size(); i++) {
            MIMCMessage packet = packets.get(i);
            ChatMsg chatMsg = new ChatMsg();

            // 尝试解析为带文本内容的消息
            try {
                // The payload bytes are decoded with the platform default charset and parsed as a
                // Msg JSON object. If that throws, the branch below keeps the raw bytes instead.
                Msg msg = JSON.parseObject(new String(packet.getPayload()), Msg.class);
                chatMsg.setBizType(packet.getBizType());
                chatMsg.setFromAccount(packet.getFromAccount());
                chatMsg.setMsg(msg);
                chatMsg.setSingle(true);
            } catch (Exception e1) {
                Msg msg = new Msg();
                // Raw messages get the local receive time, because no timestamp could be read from
                // the payload.
                msg.setTimestamp(System.currentTimeMillis());
                msg.setContent(packet.getPayload());  // 保存原始二进制数据
                chatMsg.setBizType(packet.getBizType());
                chatMsg.setFromAccount(packet.getFromAccount());
                chatMsg.setMsg(msg);
                chatMsg.setSingle(true);
            }
            
            if (callback != null) {
                callback.handleMessage(chatMsg);
            }
        }
        // Returns true for every batch, including an empty one, once each packet has been passed
        // on.
        return true;
    }
    
    public interface Callback {
        void handleMessage(ChatMsg chatMsg);
    }

    @Override
    public boolean handleGroupMessage(List<MIMCGroupMessage> packets) {
        return false;
    }

    @Override
    public void handleServerAck(MIMCServerAck packet) {
        for (OnHandleMIMCMsgListener listener : onHandleMIMCMsgListeners) {
            listener.onHandleServerAck(packet);
        }
    }

    @Override
    public void handleSendMessageTimeout(MIMCMessage packet) {
        for (OnHandleMIMCMsgListener listener : onHandleMIMCMsgListeners) {
            listener.onHandleSendMessageTimeout(packet);
        }
    }

    @Override
    public void handleSendGroupMessageTimeout(MIMCGroupMessage packet) {
    }

    @Override
    public void handleOnlineMessage(MIMCMessage packet) {
    }

    @Override
    public boolean handleUnlimitedGroupMessage(List<MIMCGroupMessage> packets) {
        return false;
    }

    @Override
    public void handleSendUnlimitedGroupMessageTimeout(MIMCGroupMessage packet) {
    }

    @Override
    public void handleOnlineMessageAck(MIMCOnlineMessageAck packet) {
    }

    @Override
    public boolean onPullNotification(long topicId, long bizSequence) {
        return false;
    }
}
