/*
 * Renames a channel through a 32-byte binary request or a setChannelName JSON call. It stores the
 * device's integer result from binary replies, and 0 when a JSON reply is accepted.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandSetChannelName extends BaseCommand {
    public int result;

    @Override
    public int getRequestType() {
        return 1458;
    }

    public byte[] request(int channelId, String channelName) {
        byte[] reqData = new byte[32];
        reqData[0] = 0x01;  // unsigned char chStreamChn;
        // Bytes 1-3 stay zero, the channel id fills bytes 4-7, and the name fills bytes 8-31.
        System.arraycopy(Packet.intToByteArray_Little(channelId), 0, reqData, 4, 4);

        byte[] sName = channelName.getBytes();
        // Names longer than 24 bytes in the platform default charset are cut off, which can split
        // a multi-byte character; shorter names are zero-padded.
        System.arraycopy(sName, 0, reqData, 8, Math.min(sName.length, 24));
        return reqData;
    }

    public String nebulaRequest(int channelId, String channelName) {
        JSONObject json = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            args.put("channel", channelId);
            args.put("name", channelName);
            json.put("func", getNebulaType());
            json.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public int getResponseType() {
        return 1459;
    }

    @Override
    public boolean response(byte[] resp) {
        this.result = Packet.byteArrayToInt_Little(resp, 0);
        return true;
    }

    @Override
    public String getNebulaType() {
        return "setChannelName";
    }

    @Override
    public boolean nebulaResponse(String data) {
        if (AVIOCTRLDEFs.parseNebulaJson(data) == null) {
            return false;
        }

        // JSON replies carry no result code, so acceptance alone sets result to 0.
        this.result = 0;
        return true;
    }
}
