/*
 * Callbacks for MIMC connection status, send timeouts, server acks and received chat messages. In
 * MessageHandler, only the timeout and server-ack methods are called.
 */
package com.project.mimclibrary.other;

import com.project.mimclibrary.bean.ChatMsg;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.common.MIMCConstant;

public interface OnHandleMIMCMsgListener
{
    /*用户连接和断开状态回调*/
    void onHandleStatusChanged(MIMCConstant.OnlineStatus status);
    /*处理消息超时回调*/
    void onHandleSendMessageTimeout(MIMCMessage packet);

    /**
     *处理消息已到服务器回调
     *
     * @param packet {@link MIMCServerAck}
     */
    void onHandleServerAck(MIMCServerAck packet);

    void onHandleMessage(ChatMsg packet);

}
