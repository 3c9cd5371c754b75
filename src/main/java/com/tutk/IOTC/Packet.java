/*
 * Static helpers only; every multi-byte value is written and read low byte first.
 */
package com.tutk.IOTC;

/**
 * Little-endian conversions for IOCTRL payloads, and zero-padded fixed-length strings.
 */
public class Packet {
    /**
     * Truncating casts take the four bytes in order; for example, 513 (0x0201) becomes 01 02 00
     * 00.
     */
    public static byte[] intToByteArray_Little(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    public static byte[] shortToByteArray_Little(short value) {
        return new byte[]{(byte) value, (byte) (value >>> 8)};
    }

    /**
     * Each byte is masked with 0xff so sign extension cannot spill into higher bits. Fewer than
     * four bytes from index from throws ArrayIndexOutOfBoundsException.
     */
    public static int byteArrayToInt_Little(byte[] b, int from) {
        return (b[from] & 0xff) | (b[from + 1] & 0xff) << 8 | (b[from + 2] & 0xff) << 16 | (b[from + 3] & 0xff) << 24;
    }

    public static short byteArrayToShort_Little(byte[] b, int from) {
        return (short) ((b[from] & 0xff) | (b[from + 1] & 0xff) << 8);
    }

    public static long byteArrayToLong_Little(byte[] b, int from) {
        // Masking the low int with 0xffffffffL stops its sign bit from filling the upper 32 bits
        // before the high int is shifted in.
        return (byteArrayToInt_Little(b, from) & 0xffffffffL) | ((long) byteArrayToInt_Little(b, from + 4)) << 32;
    }

    /** The text before the first zero byte. */
    public static String byteToString(byte[] b) {
        int n = 0;
        while (n < b.length && b[n] != 0) n++;
        // Decodes with the platform default charset; a buffer with no zero byte is read whole.
        return new String(b, 0, n);
    }
}
