/*
 * Encodes a full date, time, weekday and time zone into a packed 12-byte binary request, and keeps
 * the reply's first integer as result. The Nebula members are inert and nebulaResponse always
 * returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandSetTimeSync extends BaseCommand {
    public int result;

    public byte[] request(int year, int month,
                          int day, int hour,
                          int min, int sec,
                          int weekDay,
                          int timeZone) {
        byte[] buff = new byte[12];

        // Year is cast to short before encoding, so it must fit in 16 signed bits; values above
        // 32767 wrap around.
        System.arraycopy(Packet.shortToByteArray_Little((short)year), 0, buff, 0, 2);
        // Each of these six fields keeps only its low 8 bits, so 300 becomes 44. No range check is
        // done on month, day or the others.
        buff[2] = (byte)month;
        buff[3] = (byte)day;
        buff[4] = (byte)hour;
        buff[5] = (byte)min;
        buff[6] = (byte)sec;
        buff[7] = (byte)weekDay;
        System.arraycopy(Packet.intToByteArray_Little(timeZone), 0, buff, 8, 4);

        return buff;
    }

    public boolean response(byte[] data) {
        result = Packet.byteArrayToInt_Little(data, 0);

        return true;
    }

    @Override
    public int getRequestType() {
        return 2070;
    }

    @Override
    public int getResponseType() {
        return 2071;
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
