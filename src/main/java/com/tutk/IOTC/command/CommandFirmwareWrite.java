/*
 * Asks the device to write firmware, with a JSON request of {"func":"writeFirmware"}. Any
 * parseable reply sets result to 0. The binary types are 0. The binary request carries the channel
 * in its first four bytes, and the binary response returns true without reading data.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandFirmwareWrite extends BaseCommand {

	@Override
	public int getRequestType() {
		return 0;
	}

	public byte[] request(int channel) {
		byte[] sendBuf = new byte[8];
		byte[] bufArray;

		bufArray = Packet.intToByteArray_Little(channel);
		System.arraycopy(bufArray, 0, sendBuf, 0, 4);

		return sendBuf;
	}

	@Override
	public int getResponseType() {
		return 0;
	}

	public int result;

	@Override
	public boolean response(byte[] data) {
		return true;
	}

    public String nebulaRequest() {
        JSONObject object = new JSONObject();
        try {
            object.put("func", getNebulaType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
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
        return "writeFirmware";
    }
}
