/*
 * Reads device identity and storage figures. The binary path sends eight zero bytes and parses a
 * fixed layout of strings and little-endian ints whose version field depends on reply length. The
 * JSON path sends only {"func":"getDeviceInfo"} and fills model, vender and product from the
 * reply's "content" object, leaving version, free, total and region unchanged. Fields persist
 * between calls, so each response overwrites only what its path reads.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandDeviceInfo extends BaseCommand {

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

	public String model;
	public String product;
	public String vender = "";
	public String version;
	public int free;
	public int total;
	public int region;
	
	/**
	 * Three 32-byte strings sit at offsets 0, 32 and 64. A reply under 172 bytes holds a numeric
	 * version at 96, then free, total and region at 100, 104 and 108. A longer reply holds a
	 * 64-byte version string at 96, which moves the ints to 160, 164 and 168.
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
			// A missing "content" makes getJSONObject throw, which the catch turns into false.
			// optString gives "" for absent keys.
			JSONObject deviceInfo = jsonObject.getJSONObject("content");
			model = deviceInfo.optString("model");
			vender = deviceInfo.optString("vender");
			product = deviceInfo.optString("name");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

    @Override
    public String getNebulaType() {
        return "getDeviceInfo";
    }
}
