/*
 * Puts a command's default-charset bytes at the start of a zeroed 16-byte buffer; more than 16
 * bytes makes arraycopy throw.
 */
package com.vellezo.glpet.utils;

public class SMsgAVIOCtrlCheckStatusReq {
    /* 0  */  byte[] checkStatusBytes = new byte[16];
// 16

    public static byte[] parseContent(String checkStatusCmd) {
        byte[] buffer = new byte[16];
        byte[] dst = checkStatusCmd.getBytes();
        System.arraycopy(dst, 0, buffer, 0, dst.length);
        return buffer;
    }
}
