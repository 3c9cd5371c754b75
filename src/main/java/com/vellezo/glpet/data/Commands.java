/*
 * Builds byte frames of a fixed shape for callers to use; nothing here sends them or reads
 * replies. Each method allocates and returns a new array, while the six static fields are single
 * arrays shared by every reader. Every frame starts with 0xAA, 0x55 and ends with 0x88, and frames
 * are 8, 9 or 11 bytes long. Only teasingCatWhipMoving varies between calls, because one of its
 * bytes is random.
 */
package com.vellezo.glpet.data;

import java.util.Random;

public class Commands {
    /**
     * These fields are not final and each one hands the same array to every reader, so an element
     * write or a reassignment is seen by all later users. The value 39 is the decimal form of the
     * 0x27 written in hex elsewhere.
     */
    public static byte[] START_CHARGING_BACK_COMMAND = new byte[]{(byte) 0xaa,0x55,0,4,39,0,9, (byte) 0x88};
    /**
     * Differs from START_CHARGING_BACK_COMMAND only in the seventh byte, 0x10 instead of 9.
     */
    public static byte[] STOP_CHARGING_BACK_COMMAND = new byte[]{(byte) 0xaa,0x55,0,4,39,0,0x10, (byte) 0x88};
    /**
     * The four 9-byte fields share their first seven bytes and the final 0x88. They differ only in
     * the eighth byte: 0x10, 0x02, 0x03 and 0x04 in declaration order.
     */
    public static byte[] CHARGING_BACK  = new byte[]{(byte) 0xaa, 0x55, 0x00, 0x04, 0x27, 0x00, 0x02, 0x10, (byte) 0x88};
    public static byte[] START_CHARGING_BACK = new byte[]{(byte) 0xaa, 0x55, 0x00,0x04,0x27,0x00,0x02,0x02, (byte) 0x88};
    public static byte[] STOP_CHARGING_BACK =  new byte[]{(byte) 0xaa, 0x55, 0x00,0x04,0x27,0x00,0x02,0x03,(byte) 0x88};
    public static byte[] CHARGING_BACK_FAIL =  new byte[]{(byte) 0xaa, 0x55, 0x00,0x04,0x27,0x00,0x02,0x04,(byte) 0x88};

    /**
     * Unlike the fields, each method below returns a new array on every call, so a caller may keep
     * or change the result without affecting any other caller.
     */
    public static byte[] queryChargingStatus(){
        return new byte[]{(byte) 0xaa, 0x55, 0x00, 0x04, 0x01, 0x00, 0x01, (byte) 0x88};
    }

    public static byte[] holdMove() {
        // Same bytes as closeLaser except the ninth, which is 0xC8 here instead of 0x02.
        return new byte[]{(byte) 0xaa, 0x55, (byte) 0x00, (byte)0x07, (byte)0x23, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte)0xC8,0x00,(byte)0x88};
    }

    public static byte[] holdMove2() {
        // holdMove2, stepMove, moveStop, rockerControl and rockerControl2 share the 0x22 frame
        // with 0x01, 0x00 in bytes seven and eight. They differ only in the ninth and tenth bytes:
        // 0x20,0x03 here, then 0x7C,0x01, then 0,0, then 0,0, then 0xF4,0x01.
        return new byte[]{(byte) 0xaa, 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte)0x20,0x03,(byte)0x88};
    }

    public static byte[] stepMove() {
        return new byte[]{(byte) 0xaa, 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte)0x7c,0x01,(byte)0x88};
    }

    public static byte[] moveStop(){
        // Byte-for-byte equal to rockerControl().
        return new byte[]{(byte) 0xaa, 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] closeLaser(){
        // Byte-for-byte equal to bytesDevicesLaserChangeClose(). bytesDevicesLaserChangeOpen
        // differs only in the ninth byte, 0x01 instead of 0x02.
        return new byte[]{(byte) 0xaa, 0x55, 0x00, 0x07,0x23,0x00, 0x01,0x00, 0x02,0x00, (byte) 0x88};
    }

    public static byte[] bytesDevicesLaserChangeOpen() {
        return new byte[]{ (byte) 0xAA, (byte) 0x55, 0x00, 0x07, 0x23, 0x00, 0x01, 0x00, 0x01, 0x00,(byte)0x88};
    }

    public static byte[] connectVideo(){
        // The 37 and 10 are decimal, so in hex this frame reads AA 55 00 05 25 00 0A 00 88.
        // disconnectVideo differs only in its eighth byte, 1 instead of 0.
        return new byte[]{(byte) 0xaa,0x55,0,5,37,0,10,0,(byte)0x88};
    }

    public static byte[] disconnectVideo(){
        return new byte[]{(byte) 0xaa,0x55,0,5,37,0,10,1,(byte)0x88};
    }

    public static byte[] bytesCameraFlipDown() {
        // The two camera flip frames have 0x02, 0x01 in bytes seven and eight and differ only in
        // the ninth byte. The lens frames below have 0x02, 0x00 there instead.
        return new byte[]{(byte) 0xAA, (byte) 0x55, 0x00, 0x07, 0x23, 0x00, 0x02, 0x01, 0x01,0, (byte) 0x88};
    }

    public static byte[] bytesCameraFlipUp() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, 0x00, 0x07, 0x23, 0x00, 0x02, 0x01, 0x00,0, (byte) 0x88};
    }

    public static byte[] bytesDeviceCharging() {
        // The 8-byte 0x27 frames differ only in the seventh byte: 0x02 here, then 0x01, 0x04, 0x03
        // and 0x09 in the methods below.
        return new byte[]{(byte) 0xAA, (byte) 0x55, 0x00, 0x04, 0x27, 0x00,0x02,(byte) 0x88};
    }

    public static byte[] bytesQueryDeviceChargingStatus() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, 0x00, 0x04, 0x27, 0x00,0x01,(byte) 0x88};
    }

    public static byte[] bytesQueryDeviceChargingStatus2() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, 0x00, 0x04, 0x27, 0x00,0x04,(byte) 0x88};
    }

    public static byte[] bytesDeviceStopCharging() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, 0x00, 0x04, 0x27, 0x00,0x03,(byte) 0x88};
    }

    public static byte[] bytesDevicesLaserChangeClose() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x23, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte)0x02,0x00,(byte)0x88};
    }

    public static byte[] bytesLensUp() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x23, (byte) 0x00, (byte) 0x02, (byte) 0x00, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] bytesLensDown() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x23, (byte) 0x00, (byte) 0x02, (byte) 0x00, (byte)0x01,0x00,(byte)0x88};
    }

    public static byte[] feed() {
        // This is the only frame with 0x21 in the fifth byte.
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x21, (byte) 0x00, (byte) 0x04, (byte) 0x00, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] rockerControl() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] rockerControl2() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte)0xf4,0x01,(byte)0x88};
    }

    public static byte[] teasingCatWhipMoving() {
        // A new Random is created on each call, so successive frames draw from separately seeded
        // generators.
        Random random = new Random();
        // nextInt(200) yields 0 to 199. The byte cast keeps 0 to 127 unchanged and wraps 128 to
        // 199 to negatives; for example, 199 becomes -57, which still has the bit pattern 0xC7.
        byte inum = (byte) random.nextInt(200);
        // The random byte takes the ninth position, the same slot that holds 0x02 in closeLaser
        // and 0x01 in bytesDevicesLaserChangeOpen. The tenth byte stays 0.
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x23, (byte) 0x00, (byte) 0x01, (byte) 0x00, inum,0x00,(byte)0x88};
    }

    public static byte[] moveLeftFlip() {
        // The six move frames differ only in the eighth byte: 6 here, then 5 in moveRightFlip, 4
        // in moveUp, 3 in moveDown, 2 in moveLeft and 1 in moveRight.
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x06, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] moveRightFlip() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x05, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] moveUp() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x04, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] moveDown() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x03, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] moveLeft() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x02, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] moveRight() {
        return new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte)0x07, (byte)0x22, (byte) 0x00, (byte) 0x01, (byte) 0x01, (byte)0x00,0x00,(byte)0x88};
    }

    public static byte[] bytesClearChargingError() {
        // Byte-for-byte equal to START_CHARGING_BACK_COMMAND, because 39 there equals 0x27 here.
        return new byte[]{(byte) 0xAA, (byte) 0x55, 0x00, 0x04, 0x27, 0x00,0x09,(byte) 0x88};
    }
}
