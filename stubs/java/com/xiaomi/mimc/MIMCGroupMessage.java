package com.xiaomi.mimc;

/** Stand-in for the Xiaomi MIMC SDK (not served): group messages, which the app never sends. */
public class MIMCGroupMessage {
}
