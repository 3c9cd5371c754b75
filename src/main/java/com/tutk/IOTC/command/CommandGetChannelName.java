/*
 * Queries the list of channel names from a device and stores them as `SChannelInfo` entries,
 * either from a binary reply or from a JSON reply. The binary reply starts with a count followed
 * by fixed 28-byte records. The JSON reply carries a `names` array that is copied entry by entry.
 * Both paths replace `count` and `list` on success.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.google.gson.Gson;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.SChannelInfo;
import com.tutk.IOTC.nebula.GetChannelNames;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandGetChannelName extends BaseCommand{
	public int count;
	public List<SChannelInfo> list;

	@Override
	public int getRequestType(){
		return 1456;
	}
	
	@Override
	public int getResponseType(){
		return 1457;
	}
	
	/**
	 * The request body is four zero bytes with no parameters.
	 */
	public byte[] request(){
		return new byte[4];
	}
	
	public String nebulaRequest() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("func", getNebulaType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
	
	@Override
	public boolean response(byte[] data) {
		int dataSize = 28;
		// The count comes from the single first byte, which Java treats as signed, so a byte above
		// 127 reads as negative and is clamped to 0 below.
		count = data[0];
		// Caps the count at the number of whole 28-byte records present after the 4-byte header; a
		// 60-byte reply allows at most (60-4)/28 = 2.
		count = Math.max(0, Math.min(count, (data.length - 4) / dataSize));
		list = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			SChannelInfo info = new SChannelInfo();
			info.channel = Packet.byteArrayToInt_Little(data, 4 + i * dataSize);
			// Each record holds a 4-byte channel, then a 24-byte name decoded with the platform
			// default charset over all 24 bytes.
			info.name = new String(data, 8 + i * dataSize, 24);
			list.add(info);
		}
		return true;
	}
	
	@Override
	public boolean nebulaResponse(String data){
		JSONObject content = AVIOCTRLDEFs.parseNebulaJson(data);
		if (content == null) return false;

		GetChannelNames getCmd = new Gson().fromJson(data, GetChannelNames.class);
		GetChannelNames.ContentBean bean = getCmd.content;
		if (bean == null) {
			Log.e(getNebulaType(), "nebulaResponse: content == null");
			return false;
		}
		List<GetChannelNames.ContentBean.NamesBean> names = bean.names;
		if(names == null) {
			Log.e(getNebulaType(), "nebulaResponse: list == null");
			return false;
		}
		// Unlike the binary path, the count is the array size with no cap, and an empty array
		// gives count 0 with an empty list.
		this.count = names.size();
		this.list = new ArrayList<>();
		for (GetChannelNames.ContentBean.NamesBean namesBean : names) {
			SChannelInfo channelInfo = new SChannelInfo();
			channelInfo.channel = namesBean.channel;
			channelInfo.name = namesBean.name;
			this.list.add(channelInfo);
		}
		return true;
	}

	@Override
	public String getNebulaType() {
		return "getChannelNames";
	}
}
