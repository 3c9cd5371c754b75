/*
 * Puts a resolution command's default-charset bytes at the start of a zeroed 24-byte buffer; input
 * over 24 bytes makes arraycopy throw.
 */
package com.vellezo.glpet.utils;

public class SMsgAVIOCtrlSetStreamResolutionReq {
/* 0  */   byte[] setStreamResolutionBytes = new byte[24];
// 24

    public static byte[] parseContent(String setStreamResolutionCmd) {
        byte[] buffer = new byte[24];
        byte[] dst = setStreamResolutionCmd.getBytes();
        System.arraycopy(dst, 0, buffer, 0, dst.length);
        return buffer;
    }

}
