/*
 * Sets the device name, either through a 154-byte binary request that also carries an LED mode or
 * through a setName JSON call with only the name. The binary reply's integer result is stored, and
 * an accepted JSON reply sets result to 0.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandSetName extends BaseCommand {
    public int result;

    @Override
    public int getRequestType() {
        return 1846;
    }

    public byte[] request(int ledMode, String DevName) {
        byte[] reqData = new byte[154];

        // ledMode takes bytes 0-3 in little-endian order. The name fills bytes 4-153, cut off at
        // 150 bytes and zero-padded when shorter.
        System.arraycopy(Packet.intToByteArray_Little(ledMode), 0, reqData, 0, 4);

        byte[] name = DevName.getBytes();
        System.arraycopy(name, 0, reqData, 4, Math.min(name.length, 150));
        return reqData;
    }

    public String nebulaRequest(String nameTime) {//"name"
        JSONObject json = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            // Only the name goes into the JSON args; no LED mode is sent on this path.
            args.put("name", nameTime);


            json.put("func", getNebulaType());
            json.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public int getResponseType() {
        return 1847;
    }

    @Override
    public boolean response(byte[] resp) {
        this.result = Packet.byteArrayToInt_Little(resp, 0);
        return true;
    }

    @Override
    public String getNebulaType() {
        return "setName";
    }

    @Override
    public boolean nebulaResponse(String data) {
        if (AVIOCTRLDEFs.parseNebulaJson(data) == null) {
            return false;
        }

        this.result = 0;
        return true;
    }
}
