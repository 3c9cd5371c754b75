/*
 * Builds the request for an audio output format query and decodes the reply into public fields,
 * over either a fixed binary layout or a JSON exchange. On the binary path, `request` sends the
 * channel and `response` reads format, sample rate code, bit width flag, channel count and talk
 * mode from fixed offsets. On the JSON path, `nebulaRequest` records the channel and asks for the
 * camera capability object. `nebulaResponse` then uses that stored channel to pick the speaker
 * presets and converts the first preset into the same numeric codes. So `nebulaRequest` must run
 * on the same instance before `nebulaResponse`.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.google.gson.Gson;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.nebula.GetCameraCapability;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandGetAudioOutFormat extends BaseCommand{
	public int channel;
	public int format;
	public int sample_rate;
	public int bitdata;
	public int channels;
	public int avservchannel;
	
	@Override
	public int getRequestType(){
		return 810;
	}
	
	@Override
	public int getResponseType(){
		return 811;
	}
	
	/**
	 * Returns an 8-byte buffer with the channel in little-endian order in bytes 0-3; bytes 4-7
	 * stay zero.
	 */
	public byte[] request(int channel) {
		byte[] data = new byte[8];
		System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
		return data;
	}
	
	/**
	 * The channel kept here is the index `nebulaResponse` uses into the returned channel list; the
	 * JSON itself carries only the function name.
	 */
	public String nebulaRequest(int channel) {
		this.channel = channel;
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
		// Reply layout is two little-endian ints at offsets 0 and 4, then one signed byte each at
		// offsets 8 to 11.
		channel = Packet.byteArrayToInt_Little(data, 0);
		format = Packet.byteArrayToInt_Little(data, 4);
		sample_rate = data[8];
		bitdata = data[9];
		channels = data[10];
		avservchannel = data[11];
		
		return true;
	}
	
	@Override
	public boolean nebulaResponse(String data){
		JSONObject content = AVIOCTRLDEFs.parseNebulaJson(data);
		if(content == null) return false;

		GetCameraCapability getCmd = new Gson().fromJson(data, GetCameraCapability.class);
		GetCameraCapability.ContentBean bean = getCmd.content;
		if (bean == null) {
			Log.e(getNebulaType(), "nebulaResponse: content == null");
			return false;
		}
		List<GetCameraCapability.ContentBean.ChannelsBean> list = bean.channels;
		// The stored channel must be a valid index, so with two channels reported only channel 0
		// or 1 passes.
		if (list == null || list.size() <= channel) {
			Log.e(getNebulaType(), "nebulaResponse: list == null || list.size() <= channel");
			return false;
		}
		List<GetCameraCapability.ContentBean.ChannelsBean.SpeakerBean.PresetsBean> presets = list.get(channel).speaker.presets;
		if (presets == null || presets.size() == 0) {
			Log.e(getNebulaType(), "nebulaResponse: presets == null || presets.size() == 0");
			return false;
		}
		// Only the first preset of the speaker is used; any later presets are ignored.
		GetCameraCapability.ContentBean.ChannelsBean.SpeakerBean.PresetsBean presetsBean = presets.get(0);
		// Any codec name other than the three listed, including an unexpected spelling, yields
		// code 140.
		switch (presetsBean.codec) {
			case "aac":
				format = 135;
				break;
			case "g711a":
				format = 138;
				break;
			case "g711u":
				format = 137;
				break;
			default:
				format = 140;
				break;
		}
//		16bit(2byte)  ==》 bitdata:1
//		8bit(1byte)   ==》 bitdata:0
//		采样率
		switch (presetsBean.sampleRate) {
			case 11000:  //采样率 11000
				sample_rate = 1;
				break;
			case 12000: //采样率 12000
				sample_rate = 2;
				break;
			case 16000: //采样率 为16000
				sample_rate = 3;
				break;
			case 22000: //采样率 为22000
				sample_rate = 4;
				break;
			case 24000: //采样率 为24000
				sample_rate = 5;
				break;
			case 32000: //采样率 32000
				sample_rate = 6;
				break;
			case 44000: //采样率 44kHz = 44000
				sample_rate = 7;
				break;
			case 48000: //采样率 48kHz = 48000
				sample_rate = 8;
				break;
			// A rate that matches no case, for example 8000, leaves the code at 0.
			default:
				sample_rate = 0;
				break;
		}
		// Only a width of exactly 8 gives 0; 16 and any other width give 1.
		bitdata = presetsBean.bitsPerSample == 8 ? 0 : 1;
		channels = presetsBean.channelCount;
			// 是否双向通话 0:单向 1：双向
		avservchannel = 1;
		return  true;
	}

	@Override
	public String getNebulaType() {
		return "getCameraCapability";
	}
}
