/*
 * Checks firmware upgrade progress. The JSON path is the working one: it sends
 * {"func":"checkFirmwareUpgradeStatus"} and reads status from the reply's content. The binary
 * types are 0. The binary request holds the given status in its first four bytes, and the binary
 * response leaves status unchanged and returns true.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandFirmwareCheckUpgradeStatus extends BaseCommand {

	@Override
	public int getRequestType() {
		return 0;
	}

	public byte[] request(int status) {
		byte[] sendBuf = new byte[8]; 
		byte[] bufArray;
		
		bufArray = Packet.intToByteArray_Little(status);
		System.arraycopy(bufArray, 0, sendBuf, 0, 4);
		
		return sendBuf;
	}

	@Override
	public int getResponseType() {
		return 0;
	}
	
	public int status;
	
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
        }

        try {
            // A missing "content" throws and becomes false. A missing "status" key gives 0 through
            // optInt.
            JSONObject deviceInfo = jsonObject.getJSONObject("content");
            status = deviceInfo.optInt("status");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public String getNebulaType() {
        return "checkFirmwareUpgradeStatus";
    }
}
