/*
 * Reads external storage figures. The binary path uses the same type codes, request and reply
 * layout as the device info command. The JSON path sends getStorageInfo with the argument "sdcard"
 * and reads freeSize and totalSize. In the JSON path only free and total change, and the string
 * fields and region keep their earlier values.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandDeviceSDInfo extends BaseCommand {

	@Override
	public int getRequestType() {
		return 32789;
	}

	@Override
	public int getResponseType() {
		return 32790;
	}

	public byte[] request() {
		byte[] sendBuf = new byte[8];
		return sendBuf;
	}

	/**
	 * Yields {"func":"getStorageInfo","args":{"value":"sdcard"}}.
	 */
	public String nebulaRequest() {
		JSONObject object = new JSONObject();
		try {
			JSONObject args = new JSONObject();
			args.put("value", "sdcard");
			object.put("func", getNebulaType());
			object.put("args", args);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}

	public String model;
	public String product;
	public String vender = "";
	public String version;
	public int free;
	public int total;
	public int region;

	/**
	 * Reply lengths below 172 carry the version as an int at 96 and the ints at 100 to 108. Longer
	 * replies carry a 64-byte version string and the ints at 160, 164 and 168, so free is read at
	 * 96 + 64 = 160.
	 */
	@Override
	public boolean response(byte[] data) {
		byte[] buf;

		buf = new byte[32];
		System.arraycopy(data, 0, buf, 0, 32);
		model = Packet.byteToString(buf);

		buf = new byte[32];
		System.arraycopy(data, 32, buf, 0, 32);
		product = Packet.byteToString(buf);

		buf = new byte[32];
		System.arraycopy(data, 64, buf, 0, 32);
		vender = Packet.byteToString(buf);

		if (data.length < 172) {
			version = String.valueOf(Packet.byteArrayToInt_Little(data, 96));
			free = Packet.byteArrayToInt_Little(data, 100);
			total = Packet.byteArrayToInt_Little(data, 104);
			region = Packet.byteArrayToInt_Little(data, 108);
		} else {
			buf = new byte[64];
			System.arraycopy(data, 96, buf, 0, 64);
			version = Packet.byteToString(buf);
			free = Packet.byteArrayToInt_Little(data, 96 + 64);
			total = Packet.byteArrayToInt_Little(data, 96 + 64 + 4);
			region = Packet.byteArrayToInt_Little(data, 96 + 64 + 8);
		}
		return true;
	}

	@Override
	public boolean nebulaResponse(String resp) {
		JSONObject jsonObject = AVIOCTRLDEFs.parseNebulaJson(resp);
		if (jsonObject == null) {
			return false;
		}

		try {
			JSONObject deviceInfo = jsonObject.getJSONObject("content");
			// optInt yields 0 for a missing key, so an absent size reads as 0 rather than failing.
			free = deviceInfo.optInt("freeSize");
			total = deviceInfo.optInt("totalSize");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public String getNebulaType() {
		return "getStorageInfo";
	}
}
