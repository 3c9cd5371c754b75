package com.xiaomi.mimc;

import java.util.List;

/** Stand-in for the Xiaomi MIMC SDK (not served): where a user's incoming traffic goes. */
public interface MIMCMessageHandler {
    boolean handleMessage(List<MIMCMessage> packets);

    boolean handleGroupMessage(List<MIMCGroupMessage> packets);

    void handleServerAck(MIMCServerAck packet);

    void handleSendMessageTimeout(MIMCMessage packet);

    void handleSendGroupMessageTimeout(MIMCGroupMessage packet);

    void handleOnlineMessage(MIMCMessage packet);

    boolean handleUnlimitedGroupMessage(List<MIMCGroupMessage> packets);

    void handleSendUnlimitedGroupMessageTimeout(MIMCGroupMessage packet);

    void handleOnlineMessageAck(MIMCOnlineMessageAck packet);

    boolean onPullNotification(long topicId, long bizSequence);
}
