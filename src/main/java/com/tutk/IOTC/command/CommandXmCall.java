/*
 * Builds the request for command type 1793 and decodes its 1794 reply into the public channel,
 * type and stTime fields, which keep the last decoded reply.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.STimeDay;

public class CommandXmCall extends BaseCommand {


    public int channel;
    public int type;
    public STimeDay stTime;
    @Override
    public boolean nebulaResponse(String response) {
        AVIOCTRLDEFs.parseNebulaJson(response);
        return false;
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public String getNebulaType() {
        return null;
    }

    @Override
    public int getRequestType() {
        return 1793;
    }

    @Override
    public int getResponseType() {
        return 1794;
    }


    /**
     * Channel fills bytes 0-3 little-endian, byte 4 takes the low 8 bits of type, and bytes 5-7
     * stay zero.
     */
    public byte[] request(int channel, int type) {
        byte[] data = new byte[8];
        System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
        data[4] = (byte) type;
        return data;
    }
    /**
     * Reply bytes 0 and 1 are sign-extended into channel and type, and bytes 2-9 form the time; a
     * reply under 10 bytes makes the copy throw.
     */
    @Override
    public boolean response(byte[] data) {
        channel = data[0];
        type = data[1];
        byte[] time = new byte[8];
        System.arraycopy(data, 2, time, 0, 8);
        stTime = new STimeDay(time);
        return true;
    }

}
