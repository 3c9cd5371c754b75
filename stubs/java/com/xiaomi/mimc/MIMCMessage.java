package com.xiaomi.mimc;

/** Stand-in for the Xiaomi MIMC SDK (not served): one message between two accounts. */
public class MIMCMessage {
    private final String packetId, fromAccount, toAccount, bizType;
    private final byte[] payload;
    private final long sequence, timestamp;

    MIMCMessage(String packetId, long sequence, long timestamp, String fromAccount, String toAccount, byte[] payload, String bizType) {
        this.packetId = packetId;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.payload = payload;
        this.bizType = bizType;
    }

    public String getPacketId() { return packetId; }

    public long getSequence() { return sequence; }

    public long getTimestamp() { return timestamp; }

    public String getFromAccount() { return fromAccount; }

    public String getToAccount() { return toAccount; }

    public byte[] getPayload() { return payload; }

    public String getBizType() { return bizType; }
}
