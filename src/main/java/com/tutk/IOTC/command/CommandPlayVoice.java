/*
 * Asks the device to play a voice clip chosen by a number and stores the device's integer result.
 * The JSON path only checks the reply and sets result to 0 when it is accepted.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandPlayVoice extends BaseCommand {
    public int result;

    @Override
    public int getRequestType() {
        return 36909;
    }

    public byte[] request(int sn) {
        // The request body is just the 4-byte little-endian form of sn.
        byte[] reqData = Packet.intToByteArray_Little(sn);

        return reqData;
    }

    @Override
    public int getResponseType() {
        return 36910;
    }

    @Override
    public boolean response(byte[] resp) {
        this.result = Packet.byteArrayToInt_Little(resp, 0);
        return true;
    }

    @Override
    public String getNebulaType() {
        return "setName";
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public boolean nebulaResponse(String data) {
        if (AVIOCTRLDEFs.parseNebulaJson(data) == null) {
            return false;
        }

        this.result = 0;

        return true;
    }
}
