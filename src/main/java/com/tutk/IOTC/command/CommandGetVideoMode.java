/*
 * Sends a channel number in a binary request and decodes the reply into the public channel and
 * mode fields. The nebula path has no request, and its response handler always reports failure.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandGetVideoMode extends BaseCommand {
    public int channel;
    public int mode;

    @Override
    public int getRequestType() {
        return 882;
    }

    public byte[] request(int channel) {
        // Eight bytes are sent, but only the first four carry the channel; the rest stay zero.
        byte[] reqData = new byte[8];
        System.arraycopy(Packet.intToByteArray_Little(channel), 0, reqData, 0, 4);
        return reqData;
    }

    @Override
    public int getResponseType() {
        return 883;
    }

    @Override
    public boolean response(byte[] bytes) {
        this.channel = Packet.byteArrayToInt_Little(bytes, 0);
        // A single signed byte, so values above 127 read as negative.
        this.mode = bytes[4];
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
