package com.xiaomi.mimc;

/** Stand-in for the Xiaomi MIMC SDK (not served): online-message receipts, which the app never asks for. */
public class MIMCOnlineMessageAck {
}
