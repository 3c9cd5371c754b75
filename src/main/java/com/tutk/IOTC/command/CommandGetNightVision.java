/*
 * Reads a single integer setting from the device over the binary protocol only. The JSON path is
 * not supported: `nebulaRequest` and `getNebulaType` return null, and `nebulaResponse` parses its
 * input but reports failure.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandGetNightVision extends BaseCommand{
	public int result;

	@Override
	public int getRequestType(){
		return 36870;
	}
	
	@Override
	public int getResponseType(){
		return 36871;
	}
	
	public byte[] request(){
		return new byte[4];
	}

	public String nebulaRequest() {
		return null;
	}

	@Override
	public boolean response(byte[] data){
		// The result is the little-endian int in the first four bytes of the reply.
		result = Packet.byteArrayToInt_Little(data, 0);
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
