/*
 * Sends the daylight-saving setting as an 8-byte binary request and keeps the reply's first
 * integer in result. No Nebula form is defined: the Nebula request and type are null, and
 * nebulaResponse always returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandSetSummerTime extends BaseCommand {
    public int result;

    public byte[] request(int daylightSaving)
    {
        // The setting fills bytes 0–3, and bytes 4–7 remain zero.
        byte[]buff=new byte[8];
        System.arraycopy(Packet.intToByteArray_Little(daylightSaving),0,buff,0,4);
        return buff;
    }

    public boolean response(byte[] data)
    {
        result = Packet.byteArrayToInt_Little(data,0);

        return true;
    }

    @Override
    public int getRequestType()
    {
        return 36882;
    }

    @Override
    public int getResponseType()
    {
        return 36883;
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
