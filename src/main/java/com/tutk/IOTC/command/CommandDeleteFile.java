/*
 * Builds a binary request asking the device to delete files by name, and reads back one
 * little-endian result code. The request is a 4-byte file count followed by one 64-byte slot per
 * name. The JSON request and type are null, and the JSON handler returns false whatever it
 * receives.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import java.util.List;

public class CommandDeleteFile extends BaseCommand{

	@Override
	public int getRequestType() {
		return 36901;
	}

	@Override
	public int getResponseType() {
		return 36902;
	}
	
	public byte[] request(List<String> fileArray){
		// Size is 4 + 64 per name, so 3 names give 196 bytes. Slot bytes past a short name stay
		// zero from array creation, and names over 64 bytes are cut to 64.
		byte[] sendBuff = new byte[64 * fileArray.size() + 4];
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
	
	public int result;
	
	@Override
	public boolean response(byte[] data) {
		// Only the first four bytes are read; the reply must hold at least four.
		result = Packet.byteArrayToInt_Little(data, 0);
		return true;
	}

	public String nebulaRequest() {
		return null;
	}

	@Override
	public boolean nebulaResponse(String resp) {
		AVIOCTRLDEFs.parseNebulaJson(resp);
		return false;
	}

    @Override
    public String getNebulaType() {
        return null;
    }

}
