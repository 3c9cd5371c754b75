/*
 * Sends an 8-byte binary request with the channel in bytes 0–3 and expects no reply, since the
 * response type is 0 and response returns true for any data. It has no Nebula request, yet
 * nebulaResponse still reports whether a reply parsed to non-null.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

/**
 * 客户端视频的开始
 */

public class CommandStartVideoClient extends BaseCommand {
    public byte[] request(int channel) {
        byte[] buff = new byte[8];
        System.arraycopy(Packet.intToByteArray_Little(channel), 0, buff, 0, 4);
        return buff;
    }

    public boolean response(byte[] data) {
        return true;
    }

    public int getRequestType() {
        return 1023;
    }

    public int getResponseType() {
        return 0;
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
        Object obj=AVIOCTRLDEFs.parseNebulaJson(msg);
        if(obj==null){
            return false;
        }
        return true;
    }


}
