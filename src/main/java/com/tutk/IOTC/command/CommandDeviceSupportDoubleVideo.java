/*
 * Asks whether the device supports two-way video. It sends eight zero bytes and takes isSupport
 * from the first reply byte as a signed value. The JSON request and type are null.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.BaseCommand;

public class CommandDeviceSupportDoubleVideo extends BaseCommand {
	@Override
	public int getRequestType() {
		return 36912;
	}

	@Override
	public int getResponseType() {
		return 36913;
	}

	public byte[] request() {
		byte[] sendBuf = new byte[8];
		return sendBuf;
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
		return false;
	}

    @Override
    public String getNebulaType() {
        return null;
    }
}
