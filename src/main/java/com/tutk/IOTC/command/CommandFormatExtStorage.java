/*
 * Formats the device's external storage. The binary request, type 896, holds the storage index in
 * its first four bytes. The reply, type 897, gives storage back plus a one-byte result. The JSON
 * path sends formatStorage with "sdcard" and sets result to 0 on any parseable reply.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandFormatExtStorage extends BaseCommand {

	@Override
	public int getRequestType() {
		return 896;
	}
	
	public byte[] request(int storage){
		byte[] buf = new byte[8];
		byte[] bufArray;
		
		bufArray = Packet.intToByteArray_Little(storage);
		System.arraycopy(bufArray, 0, buf, 0, 4);
		
		return buf;
	}
	
	public int storage;
	public int result;

	@Override
	public int getResponseType() {
		return 897;
	}

	@Override
	public boolean response(byte[] data) {
		storage = Packet.byteArrayToInt_Little(data, 0);
		// The result is a single signed byte at offset 4, so 0xFF becomes -1. The reply must hold
		// at least five bytes.
		result = (int)data[4];
		return true;
	}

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

	@Override
	public boolean nebulaResponse(String resp) {
		// Only JSON parsing is checked here; the reply's content is not read before result is set
		// to 0.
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
		return "formatStorage";
	}

}
