/*
 * Starts video on a channel, either as an 8-byte binary request or as a Nebula "startVideo" call
 * with value true. No binary reply is awaited: the response type is 0, and response returns true
 * without reading its data.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandStartVideo extends BaseCommand {
    public byte[] request(int channel) {
        byte[] buff = new byte[8];
        // The channel takes bytes 0–3, and bytes 4–7 stay zero.
        System.arraycopy(Packet.intToByteArray_Little(channel), 0, buff, 0, 4);
        return buff;
    }

    public boolean response(byte[] data) {
        return true;
    }

    public int getRequestType() {
        return 511;
    }

    public int getResponseType() {
        return 0;
    }

    @Override
    public String getNebulaType() {
        return "startVideo";
    }

    public String nebulaRequest() {
        JSONObject obj=new JSONObject();
        try {
            JSONObject args=new JSONObject();
            args.put("value",true);
            obj.put("func",getNebulaType());
            obj.put("args",args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    @Override
    public boolean nebulaResponse(String msg) {
        // Success means only that the parse returned non-null; nothing is stored.
        Object obj=AVIOCTRLDEFs.parseNebulaJson(msg);
        if(obj==null){
            return false;
        }
        return true;
    }

}
