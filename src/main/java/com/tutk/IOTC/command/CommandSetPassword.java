package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

/**
 * Change-password command; it has a binary form only.
 */
public class CommandSetPassword extends BaseCommand {
    public int result;

    public byte[] request(String oldPWD,String newPWD) {
        // Two fixed 32-byte fields: old password at 0–31, new password at 32–63. Each string is
        // truncated to 32 encoded bytes so it stays within its own field.
        byte[] buff = new byte[64];
        // getBytes() uses the platform default charset.
        byte[] bSrc = oldPWD.getBytes();
        System.arraycopy(bSrc, 0, buff, 0, Math.min(bSrc.length, 32));
        bSrc = newPWD.getBytes();
        System.arraycopy(bSrc, 0, buff, 32, Math.min(bSrc.length, 32));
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
        // The reply is parsed but always reported as unhandled.
        AVIOCTRLDEFs.parseNebulaJson(msg);
        return false;
    }

    @Override
    public int getRequestType() {
        return 818;
    }

    @Override
    public int getResponseType() {
        return 819;
    }
}
