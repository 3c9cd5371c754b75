/*
 * Requests download of files by name. The binary request packs a count and 64-byte name slots. The
 * reply gives a type, a count and a list of ints. The JSON request and type are null, and the JSON
 * handler only checks that the reply parses.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommandDownloadFile extends BaseCommand{

	@Override
	public int getRequestType() {
		return 36899;
	}

	@Override
	public int getResponseType() {
		return 36900;
	}
	
	/**
	 * Null or empty input returns null. The 648-byte buffer is a 4-byte count plus ten 64-byte
	 * slots at 4 + 64 * i. Names are zero-padded or cut at 64 bytes.
	 */
	public byte[] request(List<String> fileArray){
		
		if(fileArray ==null ||fileArray.size() == 0){
			return null;
		}
		
		byte[] sendBuff = new byte[648];
		byte[] bufArray = Packet.intToByteArray_Little(fileArray.size());
		System.arraycopy(bufArray, 0, sendBuff, 0, 4);
		
		for(int i = 0; i < fileArray.size(); i++){
			byte[] fileBuf = fileArray.get(i).getBytes();
			
			if(fileBuf.length <= 64){
				System.arraycopy(fileBuf, 0, sendBuff, 64 * i + 4, fileBuf.length);
			} 
			else {
				System.arraycopy(fileBuf, 0, sendBuff, 64 * i + 4, 64);
			}
		}
		
		return sendBuff;
	}
	
	public int type;
	public int count;
	public List<Integer> list = new ArrayList<Integer>();
	
	@Override
	public boolean response(byte[] data) {
		// The list is emptied so each reply replaces, rather than extends, the previous one.
		list.clear();
		
		type = Packet.byteArrayToInt_Little(data, 0);
		count = Packet.byteArrayToInt_Little(data, 4);
		
		Log.i("App_","response ---command.count():" + count);
		
		if(count > 0){
			// Reads up to count ints from offset 8, stopping before running past data. With count
			// 3 and a 16-byte reply, only the ints at 8 and 12 are read.
			for(int i = 0; i < count && 8 + i * 4 + 4 <= data.length; i++){
				list.add(Packet.byteArrayToInt_Little(data, 8 + i * 4));
			}
		}
		
		return true;
	}

	public String nebulaRequest() {
		return null;
	}

	@Override
	public boolean nebulaResponse(String resp) {
		JSONObject jsonObject = AVIOCTRLDEFs.parseNebulaJson(resp);
		if (jsonObject == null) {
			return false;
		}

		return true;
	}

    @Override
    public String getNebulaType() {
        return null;
    }

}
