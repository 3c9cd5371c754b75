/*
 * Registers a push notification service on the device over JSON only. The binary request and
 * response types are 0, and the binary handler returns false. The caller sends the string from
 * nebulaRequest and passes the reply to nebulaResponse, which succeeds whenever the reply parses.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandDeviceAddPushNotificationService extends BaseCommand {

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
        return "addPushNotificationService";
    }

    /**
     * Yields
     * {"func":"addPushNotificationService","args":{"service","url","header":{"Authorization":"Bearer
     * <token>","User-Agent"}}}. If a JSONException occurs, whatever was filled so far is still
     * serialized and returned.
     */
    public String nebulaRequest(String service, String url, String token) {
        JSONObject req = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            args.put("service", service);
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
