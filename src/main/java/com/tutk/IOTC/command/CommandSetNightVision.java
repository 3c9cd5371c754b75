/*
 * Builds an 8-byte binary request that sets a night-vision type, and reads a single integer status
 * back into result. Only the binary path does anything: the Nebula request and type are null, and
 * nebulaResponse always returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandSetNightVision extends BaseCommand {
    public int result;

    /**
     * The type fills bytes 0–3. Bytes 4–7 stay zero because new Java arrays start zeroed.
     */
    public byte[] request(int type) {
        byte[] buff = new byte[8];
        System.arraycopy(Packet.intToByteArray_Little(type), 0, buff, 0, 4);
        return buff;
    }

    @Override
    public int getRequestType() {
        return 36872;
    }

    @Override
    public int getResponseType() {
        return 36873;
    }

    @Override
    public boolean nebulaResponse(String s) {
        AVIOCTRLDEFs.parseNebulaJson(s);
        return false;
    }

    @Override
    public String getNebulaType() {
        return null;
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public boolean response(byte[] lpd) {
        result = Packet.byteArrayToInt_Little(lpd, 0);
        return true;
    }

}
