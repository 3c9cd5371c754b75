/*
 * Starts a two-way video call with an 8-byte zero request. answer is the first reply byte, read as
 * a signed value. The JSON request and type are null, and the JSON handler returns false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.BaseCommand;

public class CommandDoubleVideoCall extends BaseCommand {
	@Override
	public int getRequestType() {
		return 36914;
	}

	@Override
	public int getResponseType() {
		return 36915;
	}

	public byte[] request() {
		byte[] sendBuf = new byte[8];
		return sendBuf;
	}
	public int answer;

	@Override
	public boolean response(byte[] data) {
		answer = data[0];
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
