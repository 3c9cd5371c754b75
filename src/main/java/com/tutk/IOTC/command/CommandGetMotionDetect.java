/*
 * Reads a channel's motion detection sensitivity through a binary request and reply. The reply is
 * two little-endian ints, channel then sensitivity. The JSON methods are not implemented and
 * return null or false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandGetMotionDetect extends BaseCommand{
	public int channel;
	public int sensitivity;

	@Override
	public int getRequestType(){
		return 806;
	}
	
	@Override
	public int getResponseType(){
		return 807;
	}
	
	/**
	 * Returns an 8-byte buffer with the channel in bytes 0-3 and bytes 4-7 zero.
	 */
	public byte[] request(int channel){
		byte[] data = new byte[8];
		System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
		return data;
	}

	public String nebulaRequest() {
		return null;
	}

	@Override
	public boolean response(byte[] data){
		channel = Packet.byteArrayToInt_Little(data, 0);
		sensitivity = Packet.byteArrayToInt_Little(data, 4);
		return true;
	}
	
	@Override
	public boolean nebulaResponse(String data){
		AVIOCTRLDEFs.parseNebulaJson(data);
		return false;
	}

	@Override
	public String getNebulaType() {
		return null;
	}
}
