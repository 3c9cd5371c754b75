/*
 * Sends a switch value in an 8-byte binary request and stores the integer result from the reply.
 * The nebula path has no request, and its response handler always returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandSetHumanDetection extends BaseCommand {
    public int result;

    @Override
    public int getRequestType() {
        return 36868;
    }

    public byte[] request(int sw) {
        byte[] reqData = new byte[8];
        // Only the first four bytes carry sw, in little-endian order; the last four stay zero.
        System.arraycopy(Packet.intToByteArray_Little(sw), 0, reqData, 0, 4);

        return reqData;
    }

    @Override
    public int getResponseType() {
        return 36869;
    }

    @Override
    public boolean response(byte[] resp) {
        this.result = Packet.byteArrayToInt_Little(resp, 0);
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
