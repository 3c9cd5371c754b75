/*
 * Lists the streams a device offers as `SStreamDef` entries. The binary reply holds a count
 * followed by 8-byte records. The JSON path reuses the channel-name query and builds one stream
 * per named channel. Both paths replace `number` and `list` when they succeed.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.google.gson.Gson;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.SStreamDef;
import com.tutk.IOTC.nebula.GetChannelNames;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandGetSupportStream extends BaseCommand{
	public int number;
	public List<SStreamDef> list;
	
	@Override
	public int getRequestType(){
		return 808;
	}
	
	@Override
	public int getResponseType(){
		return 809;
	}
	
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
	public boolean response(byte[] data){
		number = Packet.byteArrayToInt_Little(data, 0);
		// Caps the count to whole 8-byte records after the 4-byte header; a 20-byte reply allows
		// at most (20-4)/8 = 2 streams.
		number = Math.max(0, Math.min(number, (data.length - 4) / 8));
		list = new ArrayList<>();
		for (int i = 0; i < number; i++) {
			SStreamDef stream = new SStreamDef();
			// In each record, index is the short at +0 and channel the short at +2; the remaining
			// four bytes are not read.
			stream.index = Packet.byteArrayToShort_Little(data, 4 + i * 8);
			stream.channel = Packet.byteArrayToShort_Little(data, 6 + i * 8);
			list.add(stream);
		}
		return true;
	}
	
	@Override
	public boolean nebulaResponse(String data){
		JSONObject content = AVIOCTRLDEFs.parseNebulaJson(data);
		if(content == null) return false;

		// The reply is decoded with the channel-name bean because the JSON request is the
		// channel-name query.
		GetChannelNames getCmd = new Gson().fromJson(data, GetChannelNames.class);
		GetChannelNames.ContentBean bean = getCmd.content;

		// A 200 status with no content counts as success with zero streams, unlike the plain null
		// check that follows, which fails.
		if(getCmd.statusCode == 200 && bean == null) { // 返回200但content为null：没有可用的流
			number = 0;
			list = new ArrayList<>();
			return true;
		}
		if (bean == null) {
			Log.e(getNebulaType(), "nebulaResponse: content == null");
			return false;
		}
		List<GetChannelNames.ContentBean.NamesBean> names = bean.names;
		if(names == null) {
			Log.e(getNebulaType(), "nebulaResponse: list == null");
			return false;
		}
		this.number = names.size();
		this.list = new ArrayList<>();
		for (GetChannelNames.ContentBean.NamesBean namesBean : names) {
			SStreamDef stream = new SStreamDef();
			stream.channel = namesBean.channel;
			// The JSON reply has no separate stream index, so the channel number is used for both
			// fields.
			stream.index = namesBean.channel;
			this.list.add(stream);
		}
		return true;
	}

	@Override
	public String getNebulaType() {
		return "getChannelNames";
	}
}
