/*
 * Starts a firmware upgrade from a URL over JSON. On a parseable reply, result is set to 0. The
 * binary types are 0, and the binary request is eight zero bytes. The binary response reads result
 * from the first four bytes.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandFirmwareUpgrade extends BaseCommand {

	@Override
	public int getRequestType() {
		return 0;
	}

	public byte[] request() {
		byte[] sendBuf = new byte[8];
		return sendBuf;
	}

    /**
     * Yields {"func":"upgradeFirmware","args":{"url","auto"}}, with the "auto" argument taking the
     * value of now.
     */
    public String nebulaRequest(String url, boolean now) {
        JSONObject req = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            args.put("url", url);
            args.put("auto", now);
            req.put("func", getNebulaType());
            req.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return req.toString();
    }

	@Override
	public int getResponseType() {
		return 0;
	}
	
	public int result;
	
	@Override
	public boolean response(byte[] data) {
		result = Packet.byteArrayToInt_Little(data, 0);
		return true;
	}

    @Override
    public boolean nebulaResponse(String resp) {
        JSONObject jsonObject = AVIOCTRLDEFs.parseNebulaJson(resp);
        if (jsonObject == null) {
            return false;
        } else {
            result = 0;
        }
        return true;
    }

    @Override
    public String getNebulaType() {
        return "upgradeFirmware";
    }

}
