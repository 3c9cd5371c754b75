/*
 * Plain bean whose getter and setter pairs let fastjson read and write each field by name. content
 * is handed out and stored as the same array, not a copy, so changing it afterwards changes the
 * message.
 */
package com.project.mimclibrary.bean;

/**
 * What one MIMC message carries, sent as fastjson text: content holds the command's bytes.
 */
public class Msg {
    private int version;
    private String msgId;
    private long timestamp;
    private byte[] content;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
