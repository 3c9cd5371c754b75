/*
 * Pairs a raw byte payload with its AV channel and IO-control message type.
 */
package com.gartelix.tutkcamera;

public class DeviceData {
    public int avChannel;
    public int avIOCtrlMsgType;
    public byte[] data;

    public DeviceData(int avChannel, int avIOCtrlMsgType, byte[] data) {
        this.avChannel = avChannel;
        this.avIOCtrlMsgType = avIOCtrlMsgType;
        // The array is kept by reference, not copied.
        this.data = data;
    }
}
