/*
 * Asks whether the device supports over-the-air updates. The 8-byte zero request yields isSupport
 * from the first reply byte. The JSON request and type are null, and the JSON handler returns
 * false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;

public class CommandDeviceSupportOta extends BaseCommand {

	@Override
	public int getRequestType() {
		return 32778;
	}

	public byte[] request() {
		byte[] sendBuf = new byte[8];
		return sendBuf;
	}

	@Override
	public int getResponseType() {
		return 32779;
	}

	public int isSupport;

	@Override
	public boolean response(byte[] data) {
		isSupport = data[0];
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
