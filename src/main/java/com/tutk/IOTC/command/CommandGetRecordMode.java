/*
 * Reads a channel's recording mode into the numeric `recordType` code. On the binary path the code
 * comes straight from the reply. On the JSON path, `nebulaRequest` sends the channel, and
 * `nebulaResponse` maps the trigger names found in `content.triggers` to the same codes.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandGetRecordMode extends BaseCommand{
	public int channel;
	public int recordType; // 0:off, 1:full time, 2:alarm, 3:manual
	public String[] triggers;

	@Override
	public int getRequestType(){
		return 786;
	}

	@Override
	public int getResponseType(){
		return 787;
	}

	public byte[] request(int channel) {
		byte[] data = new byte[8];
		System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
		return data;
	}
	
	/**
	 * The channel is stored on the instance and also sent as `args.channel`.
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
		// The mode code is the little-endian int at offset 4, after the echoed channel.
		recordType = Packet.byteArrayToInt_Little(data, 4);
		return true;
	}
	
	@Override
	public boolean nebulaResponse(String data){
		JSONObject jsonObject = AVIOCTRLDEFs.parseNebulaJson(data);
		if (jsonObject == null) return false;

		try {
			// A missing `content` or `triggers` throws, which is caught below and makes the method
			// return false.
			JSONArray jsonArray = jsonObject.getJSONObject("content").getJSONArray("triggers");
			if (jsonArray == null) {
				recordType = 0;
			} else if (jsonArray.length() == 1) {
				if (jsonArray.getString(0).equals("off")) {
					recordType = 0;
				} else if (jsonArray.getString(0).equals("alarm")) {
					recordType = 2;
				} else if (jsonArray.getString(0).equals("fullTime")) {
					recordType = 1;
				} else if (jsonArray.getString(0).equals("manual")) {
					recordType = 3;
				}
			}
			return true;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public String getNebulaType() {
		return "getEventRecordingTriggers";
	}

}
