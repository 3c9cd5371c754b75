/*
 * Turns cloud upload on or off for a channel. The 8-byte binary request holds channel then isOn as
 * little-endian ints. The response reads back channel and a result int at offset 4. The JSON
 * request and type are null, and the JSON handler returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

public class CommandDeviceSetCloud extends BaseCommand {

	@Override
	public int getRequestType() {
		return 32784;
	}

	/**
	 * For channel 1 and isOn 1, bytes 0 and 4 are 1 and all other bytes are 0.
	 */
	public byte[] request(int channel, int isOn) {
		byte[] sendBuf = new byte[8];
		byte[] bufArray;

		bufArray = Packet.intToByteArray_Little(channel);
		System.arraycopy(bufArray, 0, sendBuf, 0, 4);

		bufArray = Packet.intToByteArray_Little(isOn);
		System.arraycopy(bufArray, 0, sendBuf, 4, 4);

		return sendBuf;
	}

	@Override
	public int getResponseType() {
		return 32785;
	}

	public int channel;
	public int result;

	@Override
	public boolean response(byte[] data) {
		channel = Packet.byteArrayToInt_Little(data, 0);
		result = Packet.byteArrayToInt_Little(data, 4);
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
