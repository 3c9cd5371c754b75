/*
 * Sends a channel and a mode as an 8-byte binary request and keeps the reply's first integer in
 * result. There is no Nebula form, so nebulaResponse always returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandSetVideoMode extends BaseCommand {
    public int result;
    public int channel;

    public byte[] request(int channel, int mode) {
        byte[] buff = new byte[8];

        System.arraycopy(Packet.intToByteArray_Little(channel), 0, buff, 0, 4);
        // Mode is cut to one byte at offset 4, and bytes 5–7 stay zero.
        buff[4] = (byte) mode;

        return buff;
    }

    public boolean response(byte[] data) {
        result = Packet.byteArrayToInt_Little(data, 0);

        return true;
    }


    @Override
    public int getRequestType() {
        return 880;
    }

    @Override
    public int getResponseType() {
        return 881;
    }

    @Override
    public String getNebulaType() {
        return null;
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public boolean nebulaResponse(String msg) {
        AVIOCTRLDEFs.parseNebulaJson(msg);
        return false;
    }

}
