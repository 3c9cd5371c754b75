/*
 * Sets the URL and bearer token the device uses for cloud recording, over JSON only. The binary
 * types are 0, and the binary handler returns false. nebulaResponse succeeds whenever the reply
 * parses as JSON.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandDeviceSetCloudRecordingEndpoint extends BaseCommand {

    @Override
    public int getRequestType() {
        return 0;
    }

    @Override
    public int getResponseType() {
        return 0;
    }

    @Override
    public boolean response(byte[] data) {
        return false;
    }

    @Override
    public String getNebulaType() {
        return "setCloudRecordingEndpoint";
    }

    /**
     * Yields {"func":"setCloudRecordingEndpoint","args":{"url","header":{"Authorization":"Bearer
     * <token>","User-Agent"}}}. On a JSONException the partial object is still returned.
     */
    public String nebulaRequest(String url, String token) {
        JSONObject req = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            args.put("url", url);
            JSONObject header = new JSONObject();
            header.put("Authorization", "Bearer " + token);
            header.put("User-Agent", "TUTK Device");
            args.put("header", header);
            req.put("func", getNebulaType());
            req.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return req.toString();
    }

    @Override
    public boolean nebulaResponse(String resp) {
        JSONObject jsonObject = AVIOCTRLDEFs.parseNebulaJson(resp);
        return jsonObject != null;
    }

}
