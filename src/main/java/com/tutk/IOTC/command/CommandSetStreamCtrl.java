/*
 * Sets a channel's video quality, either as an 8-byte binary request or as a Nebula
 * "setVideoFormatPreset" JSON call. The reply status goes into result, and a parsed Nebula reply
 * is recorded as 0.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *设置视频清晰度
 *
 */

public class CommandSetStreamCtrl extends BaseCommand {
    public int result;

    public byte[] request(int chn, int quality) {
        byte[] buff = new byte[8];
        int chn_temp = chn;
        int quality_temp = quality;

        System.arraycopy(Packet.intToByteArray_Little(chn_temp), 0, buff, 0, 4);
        // Only the low 8 bits of quality survive the cast, so 257 would be sent as 1. Bytes 5–7
        // stay zero.
        buff[4] = (byte) quality_temp;
        return buff;
    }

    public boolean response(byte[] data) {
        result = Packet.byteArrayToInt_Little(data, 0);
        return true;
    }

    @Override
    public int getRequestType() {
        return 800;
    }

    @Override
    public int getResponseType() {
        return 801;
    }

    @Override
    public String getNebulaType() {
        return "setVideoFormatPreset";
    }

    public String nebulaRequest(int n, int videoQuality) {
        // Produces {"func":"setVideoFormatPreset","args":{"value":videoQuality,"channel":n}}. A
        // JSONException is only printed, and the partly built object is still returned.
        JSONObject obj = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            args.put("value", videoQuality);
            args.put("channel", n);

            obj.put("func", getNebulaType());
            obj.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }


    @Override
    public boolean nebulaResponse(String s) {
        Object obj = AVIOCTRLDEFs.parseNebulaJson(s);
        // A null parse returns false without touching result.
        if (obj == null) {
            return false;
        } else {
            result = 0;
            return true;
        }

    }
}
