/*
 * Implementers receive each raw IOCTRL message together with its channel and type code.
 */
package com.vellezo.glpet.tutk.listener;

/**
 * Receives the device's IOCTRL data for the camera on screen: channel, IOCTRL type and payload.
 */
public interface IRegisterIOTCListener {
    void receiveIOCtrlData(int avChannel, int avIOCtrlMsgType, byte[] data);
}
