/*
 * Sends Wi-Fi credentials either as a 76-byte binary request or as a Nebula "setWifi" JSON call.
 * The binary reply's first integer becomes result, and a parsed Nebula reply sets result to 0.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandSetWifi extends BaseCommand {
    public int result;

    //    设置wifi
    public byte[] request(String SSID, String password, int authMode,
                          int encryptType) {
        // The SSID goes in 0–31 and the password in 32–63, each cut to 32 encoded bytes. The low 8
        // bits of auth mode go at 64 and of encryption type at 65, and bytes 66–75 stay zero.
        // getBytes uses the platform default charset, so non-ASCII text takes more bytes than
        // characters.
        byte[] buff = new byte[76];
        byte[] bSrc = SSID.getBytes();
        System.arraycopy(bSrc, 0, buff, 0, Math.min(bSrc.length, 32));
        bSrc = password.getBytes();
        System.arraycopy(bSrc, 0, buff, 32, Math.min(bSrc.length, 32));
        buff[64] = (byte) authMode;
        buff[65] = (byte) encryptType;

        return buff;
    }

    //    Nebula协议设置wifi
    public String nebulaRequest(String SSID, String password) {
        JSONObject obj = new JSONObject();
        try {
            // Only ssid and pwd are sent, so this form carries no auth or encryption mode. A
            // JSONException is printed and the partial object is returned.
            JSONObject args = new JSONObject();
            args.put("ssid", SSID);
            args.put("pwd", password);
            obj.put("func", getNebulaType());
            obj.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    @Override
    public boolean response(byte[] data) {
        result = Packet.byteArrayToInt_Little(data, 0);

        return true;
    }

    @Override
    public int getRequestType() {
        return 834;
    }

    @Override
    public int getResponseType() {
        return 835;
    }

    @Override
    public String getNebulaType() {
        return "setWifi";
    }

    @Override
    public boolean nebulaResponse(String msg) {
        Object obj = AVIOCTRLDEFs.parseNebulaJson(msg);
        if (obj == null) {
            return false;
        }
        this.result = 0;
        return true;
    }


}
