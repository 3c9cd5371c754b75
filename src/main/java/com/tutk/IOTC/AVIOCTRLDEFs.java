/*
 * A holder of static helpers only; parseNebulaJson is its one member.
 */
package com.tutk.IOTC;

import org.json.JSONObject;

/** Helpers shared by the commands. */
public class AVIOCTRLDEFs {
    /**
     * A Nebula reply as JSON, or null when it is not JSON or carries a statusCode other than 200.
     */
    public static JSONObject parseNebulaJson(String data) {
        if (data == null) return null;
        try {
            JSONObject json = new JSONObject(data);
            // A reply without a statusCode key is accepted as is. If the key is present but not
            // numeric, optInt reads it as 0, which is then rejected as not 200.
            if (json.has("statusCode") && json.optInt("statusCode") != 200) return null;
            return json;
        } catch (Exception e) {
            // Logs the whole input string together with the parse exception before returning null.
            LogUtils.E("AVIOCTRLDEFs", "parseNebulaJson: " + data, e);
            return null;
        }
    }
}
