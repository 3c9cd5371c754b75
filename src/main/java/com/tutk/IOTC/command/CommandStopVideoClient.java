/*
 * Sends an 8-byte binary request with the channel in bytes 0–3 and expects no reply, since the
 * response type is 0 and response returns true for any data. There is no Nebula request, but
 * nebulaResponse still reports whether a reply parsed to non-null.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandStopVideoClient extends BaseCommand {
    public byte[] request(int chn) {
        byte[] buff = new byte[8];
        System.arraycopy(Packet.intToByteArray_Little(chn), 0, buff, 0, 4);
        return buff;
    }

    public boolean response(byte[] data) {
        return true;
    }


    public int getRequestType() {
        return 1279;
    }

    public int getResponseType() {
        return 0;
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public String getNebulaType() {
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
