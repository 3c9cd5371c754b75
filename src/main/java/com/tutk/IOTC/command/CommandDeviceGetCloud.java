/*
 * Queries whether cloud upload is on for a channel. The 8-byte binary request carries the channel
 * as a little-endian int in its first four bytes. The response reads channel and isOn from two
 * consecutive little-endian ints. The JSON request is null, and its handler returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandDeviceGetCloud extends BaseCommand {

	@Override
	public int getRequestType() {
		return 32786;
	}
	
	public byte[] request(int channel) {
		byte[] sendBuf = new byte[8]; 
		byte[] bufArray;
		
		bufArray = Packet.intToByteArray_Little(channel);
		System.arraycopy(bufArray, 0, sendBuf, 0, 4);
		
		return sendBuf;
	}

	@Override
	public int getResponseType() {
		return 32787;
	}
	
	public int channel;
	public int isOn;
	
	@Override
	public boolean response(byte[] data) {
		channel = Packet.byteArrayToInt_Little(data, 0);
		isOn = Packet.byteArrayToInt_Little(data, 4);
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
