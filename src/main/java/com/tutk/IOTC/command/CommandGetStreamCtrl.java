/*
 * Reads a channel's video stream quality setting. The binary path decodes an int `quality` from
 * the reply. The JSON path stores `content.value` as text in `value` and leaves `quality`
 * untouched, so callers must read the field that matches the protocol they used.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandGetStreamCtrl extends BaseCommand{
	public int channel;
	public int quality;

	@Override
	public int getRequestType(){
		return 802;
	}
	
	@Override
	public int getResponseType(){
		return 803;
	}
	
	public byte[] request(int channel) {
		byte[] data = new byte[8];
		System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
		return data;
	}
	
	/**
	 * The channel is stored on the instance and sent as `args.channel`.
	 */
	public String nebulaRequest(int channel) {
		this.channel = channel;
		JSONObject jsonObject = new JSONObject();
		try {
			JSONObject jsonObject1 = new JSONObject();
			jsonObject1.put("channel", channel);
			jsonObject.put("func", getNebulaType());
			jsonObject.put("args", jsonObject1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	@Override
	public boolean response(byte[] data) {
		channel = Packet.byteArrayToInt_Little(data, 0);
		quality = Packet.byteArrayToInt_Little(data, 4);
		return true;
	}
	
	@Override
	public boolean nebulaResponse(String data){
		JSONObject jsonObject = AVIOCTRLDEFs.parseNebulaJson(data);
		if(jsonObject == null) return false;

		try {
			Log.i("onDevice", "  jsonObject:" + jsonObject.toString());
			// `optString` returns an empty string instead of throwing when `value` is absent; a
			// missing `content` throws, which is caught and gives false.
			value = jsonObject.getJSONObject("content").optString("value");
			return true;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public String getNebulaType() {
		return "getVideoFormatPreset";
	}
	public String value;
}
