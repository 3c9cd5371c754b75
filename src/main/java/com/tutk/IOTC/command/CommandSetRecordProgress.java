/*
 * Packs a 20-byte binary request with a channel, a time value and a type, and stores the first
 * integer of the reply in result. No Nebula form exists, so nebulaResponse always reports false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.STimeDay;

public class CommandSetRecordProgress extends BaseCommand {
    public int result;

    public byte[] request(int chn, long time, int type) {
        // Channel is at 0–3, the 8 bytes from an STimeDay built on time at 4–11, and type at
        // 12–15. Bytes 16–19 stay zero.
        byte[] buff = new byte[20];
        int chn_temp = chn;
        long time_temp = time;

        STimeDay sTime = new STimeDay(time_temp);
        System.arraycopy(Packet.intToByteArray_Little(chn_temp), 0, buff, 0, 4);
        System.arraycopy(sTime.getTimeBytes(), 0, buff, 4, 8);
        System.arraycopy(Packet.intToByteArray_Little(type), 0, buff, 12, 4);

        return buff;
    }

    public boolean response(byte[] data) {
        result = Packet.byteArrayToInt_Little(data, 0);

        return true;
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
        AVIOCTRLDEFs.parseNebulaJson(msg);
        return false;
    }

    @Override
    public int getRequestType() {
        return 828;
    }

    @Override
    public int getResponseType() {
        return 829;
    }
}
