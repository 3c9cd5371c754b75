/*
 * Requests one page of recorded file names for a channel and time range, and decodes the page into
 * counters and a name list. The reply is a 16-byte header (total, index, count, end flag) followed
 * by 64-byte name slots. Only the binary protocol is handled; the JSON methods return null or
 * false.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.STimeDay;

import java.util.ArrayList;
import java.util.List;

public class CommandGetListFile extends BaseCommand{
	public int total;
	public int index;
	public int count;
	public int endflag;
	public List<String> list;

	@Override
	public int getRequestType(){
		return 36897;
	}
	
	@Override
	public int getResponseType(){
		return 36898;
	}
	
	/**
	 * Layout is channel at 0-3, start time at 4-11, end time at 12-19 and the list index at 20-23,
	 * with bytes 24-27 zero.
	 */
	public byte[] request(int channel, long time_start, long time_end, int ListIndex){
		byte[] data = new byte[28];
		System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
		System.arraycopy(new STimeDay(time_start).getTimeBytes(), 0, data, 4, 8);
		System.arraycopy(new STimeDay(time_end).getTimeBytes(), 0, data, 12, 8);
		System.arraycopy(Packet.intToByteArray_Little(ListIndex), 0, data, 20, 4);
		return data;
	}

	public String nebulaRequest() {
		return null;
	}

	@Override
	public boolean response(byte[] data){
		total = Packet.byteArrayToInt_Little(data, 0);
		index = Packet.byteArrayToInt_Little(data, 4);
		count = Packet.byteArrayToInt_Little(data, 8);
		endflag = Packet.byteArrayToInt_Little(data, 12);
		// Caps the reported count to the whole 64-byte slots present after the header; a 144-byte
		// reply allows at most (144-16)/64 = 2 names.
		count = Math.max(0, Math.min(count, (data.length - 16) / 64));
		// The clamp above keeps the capacity non-negative, which `ArrayList` requires.
		list = new ArrayList<>(count);
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				byte[] filename = new byte[64];
				System.arraycopy(data, i * 64 + 16, filename, 0, 64);
				try {
					// A name that fails to convert is skipped, so the list can end up shorter than
					// `count`.
					list.add(Packet.byteToString(filename));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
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
