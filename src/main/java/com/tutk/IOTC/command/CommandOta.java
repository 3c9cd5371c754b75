/*
 * Sends an over-the-air update request and reads update progress and an end flag from each binary
 * reply. The nebula path has no request and always reports failure.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandOta extends BaseCommand {
    public int progress;
    public int endflag;

    @Override
    public int getRequestType() {
        return 32769;
    }

    public byte[] request(String fwUrl, String appData, int time) {
        // Fixed 296-byte layout: appData in bytes 0-31, fwUrl in bytes 32-287, then time as a
        // little-endian int at 288. Longer strings are cut off and shorter ones are zero-padded,
        // so a string that fills its field has no terminator.
        byte[] reqData = new byte[296];
        byte[] ver = appData.getBytes();
        System.arraycopy(ver, 0, reqData, 0, Math.min(ver.length, 32));

        ver = fwUrl.getBytes();
        System.arraycopy(ver, 0, reqData, 32, Math.min(ver.length, 256));

        System.arraycopy(Packet.intToByteArray_Little(time), 0, reqData, 32 + 256, 4);

        return reqData;
    }

    @Override
    public int getResponseType() {
        return 32770;
    }

    @Override
    public boolean response(byte[] resp) {
        this.progress = Packet.byteArrayToInt_Little(resp, 0);
        this.endflag =  Packet.byteArrayToInt_Little(resp, 4);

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
