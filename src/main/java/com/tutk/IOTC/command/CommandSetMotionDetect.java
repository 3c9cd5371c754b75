/*
 * Sets a channel's motion detection sensitivity with an 8-byte binary request and keeps the
 * integer result from the reply. The nebula path has no request and always reports failure.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandSetMotionDetect extends BaseCommand {
    public int result;

    @Override
    public int getRequestType() {
        return 804;
    }

    public byte[] request(int channel, int sensitivity) {
        byte[] reqData = new byte[8];
        // The channel fills bytes 0-3 and the sensitivity fills bytes 4-7, both little-endian.
        System.arraycopy(Packet.intToByteArray_Little(channel), 0, reqData, 0, 4);
        System.arraycopy(Packet.intToByteArray_Little(sensitivity), 0, reqData, 4, 4);
        return reqData;
    }

    @Override
    public int getResponseType() {
        return 805;
    }

    @Override
    public boolean response(byte[] resp) {
        // Only the first four reply bytes are read.
        this.result = Packet.byteArrayToInt_Little(resp, 0);
        return true;
    }

    @Override
    public String getNebulaType() {
        return null;
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public boolean nebulaResponse(String data) {
        AVIOCTRLDEFs.parseNebulaJson(data);
        return false;
    }
}
