/*
 * Mutable holder filled through its setters, pairing the sender's account with the Msg it sent;
 * each field stays null or false until its setter runs.
 */
package com.project.mimclibrary.bean;

/**
 * A received message with who sent it and its MIMC biz type.
 */
public class ChatMsg {
    private String fromAccount;
    private String bizType;
    private boolean single;
    private Msg msg;

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    /**
     * Returns the stored Msg object itself, not a copy, so changes made to it show through this
     * holder.
     */
    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
