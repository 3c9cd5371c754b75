/*
 * Asks for the length and byte size of a recording identified by channel and time, through a
 * binary request and reply. The reply holds an int duration followed by a long size. The JSON
 * methods are not implemented and return null or false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.STimeDay;

public class CommandGetRecordDuration extends BaseCommand{
	public int videoTime;
	public long size;

	@Override
	public int getRequestType(){
		return 826;
	}
	
	@Override
	public int getResponseType(){
		return 827;
	}

	/**
	 * Layout is channel at 0-3 and the time value as 8 bytes at 4-11, with bytes 12-15 left zero.
	 */
	public byte[] request(int channel, long datetime){
		byte[] data = new byte[16];
		System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
		System.arraycopy(new STimeDay(datetime).getTimeBytes(), 0, data, 4, 8);
		
		return data;
	}

	public String nebulaRequest() {
		return null;
	}

	@Override
	public boolean response(byte[] data){
		videoTime = Packet.byteArrayToInt_Little(data, 0);
		// The size is read as a little-endian long from bytes 4 to 11.
		size = Packet.byteArrayToLong_Little(data, 4);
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
