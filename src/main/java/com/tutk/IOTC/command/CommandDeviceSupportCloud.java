/*
 * Determines whether the device supports cloud recording. The binary path sends eight zero bytes
 * and takes the first reply byte as the flag. The JSON path asks for the device profile and sets
 * isSupport to 1 when the profile's function list names cloud recording.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandDeviceSupportCloud extends BaseCommand {

	@Override
	public int getRequestType() {
		return 32780;
	}

	public byte[] request() {
		byte[] sendBuf = new byte[8];
		return sendBuf;
	}

	@Override
	public int getResponseType() {
		return 32781;
	}

	private static final String cloudRecording = "cloudRecording";
	public int isSupport;

	@Override
	public boolean response(byte[] data) {
		// A signed byte widened to int, so 0xFF would read as -1.
		isSupport = data[0];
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

		// A missing "content" returns false. A missing "functionSets" returns true without
		// touching isSupport, and a list with no match does the same. isSupport is never reset to
		// 0 here, so it keeps any earlier value.
		JSONObject contentObject = jsonObject.optJSONObject("content");
		if (contentObject == null) {
			return false;
		}
		JSONArray funcJsonArray = contentObject.optJSONArray("functionSets");
		if (funcJsonArray == null) {
			return true;
		}

		for (int i = 0; i < funcJsonArray.length(); i++) {
			String funcStr = funcJsonArray.optString(i);
			// The match ignores case, so "CLOUDRECORDING" also counts.
			if (cloudRecording.equalsIgnoreCase(funcStr)) {
				isSupport = 1;
				return true;
			}
		}
		return true;
	}

	@Override
	public String getNebulaType() {
		return "getProfile";
	}

}
