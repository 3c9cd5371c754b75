/*
 * Builds pan/tilt movement requests, either in binary or as a panTiltStep JSON call. The binary
 * path decodes no reply fields, and a JSON reply counts as success only when parseNebulaJson
 * accepts it.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandPtz extends BaseCommand {

    @Override
    public boolean response(byte[] bytes) {
        return false;
    }

    public String nebulaRequest(int iotype, int param) {
        String direction;
        // Only codes 1, 2 and 3 map to up, down and left; every other code, including 0, moves
        // right.
        switch (iotype) {
            case 1:
                direction = "up";
                break;
            case 2:
                direction = "down";
                break;
            case 3:
                direction = "left";
                break;
            default:
                direction = "right";
                break;
        }
        JSONObject json = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            args.put("step", param);
            args.put("direction", direction);

            json.put("func", getNebulaType());
            json.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public boolean nebulaResponse(String data) {
        return AVIOCTRLDEFs.parseNebulaJson(data) != null;
    }

    @Override
    public String getNebulaType() {
        return "panTiltStep";
    }

    @Override
    public int getRequestType() {
        return 4097;
    }

    @Override
    public int getResponseType() {
        return 0;
    }

    public byte[] request(int channel, int iotype, int param) {
        // Eight-byte body with the direction code in byte 0, the step in byte 1 and the channel in
        // byte 5. Each value keeps only its low 8 bits, so a step of 300 is sent as 44.
        byte[] reqData = new byte[8];
        reqData[0] = (byte) iotype;
        reqData[1] = (byte) param;
        reqData[5] = (byte) channel;

        return reqData;
    }
}
