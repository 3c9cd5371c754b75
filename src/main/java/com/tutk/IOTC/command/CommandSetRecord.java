/*
 * Sets a channel's recording mode in one of two ways: a 12-byte binary request carrying channel
 * and plan, or a Nebula JSON call that names a single event-recording trigger. Both replies land
 * in result; a parsed Nebula reply just sets it to 0.
 */
package com.tutk.IOTC.command;

import com.google.gson.JsonArray;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**设置录像*/

public class CommandSetRecord extends BaseCommand {
    public int result;

    /**
     * Channel is at bytes 0–3 and plan at 4–7; bytes 8–11 are left zero.
     */
    public byte[] request(int chn, int recordPlan) {
        byte[] buff = new byte[12];

        System.arraycopy(Packet.intToByteArray_Little(chn), 0, buff, 0, 4);
        System.arraycopy(Packet.intToByteArray_Little(recordPlan), 0, buff, 4, 4);
        return buff;
    }

    public boolean response(byte[] data) {
        result = Packet.byteArrayToInt_Little(data, 0);
        return true;
    }

    @Override
    public int getRequestType() {
        return 784;
    }

    @Override
    public int getResponseType() {
        return 785;
    }

    //    设置事件录像触发方式
    public String nebulaRequest(int chn, int index) {
        JSONObject obj = new JSONObject();
        try {

            String[] str = new String[1];
            // Index 1, 2 and 3 map to "fullTime", "alarm" and "manual"; any other value, including
            // 0 or a negative, becomes "off". With chn 0 and index 2 the output is
            // {"func":"setEventRecordingTriggers","args":{"triggers":["alarm"],"channel":0}},
            // though key order may differ.
            if (index == 1) {
                str[0] = "fullTime";
            } else if (index == 2) {
                str[0] = "alarm";
            } else if (index == 3) {
                str[0] = "manual";
            } else {
                str[0] = "off";
            }

            JSONArray arr = new JSONArray();
            arr.put(str[0]);
            JSONObject args = new JSONObject();
            args.put("triggers", arr);
            args.put("channel", chn);

            obj.put("func", getNebulaType());
            obj.put("args", args);
        } catch (JSONException e) {
            // A failed put is only printed, and whatever obj already holds is still returned.
            e.printStackTrace();
        }
        return obj.toString();
    }

    @Override
    public String getNebulaType() {
        return "setEventRecordingTriggers";
    }

    @Override
    public boolean nebulaResponse(String s) {
        Object obj = AVIOCTRLDEFs.parseNebulaJson(s);
        // A null parse counts as failure and leaves result untouched.
        if (obj == null) {
            return false;
        } else {
            result = 0;
            return true;
        }
    }
}
