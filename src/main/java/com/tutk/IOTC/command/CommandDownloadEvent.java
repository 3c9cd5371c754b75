/*
 * Requests download of recorded events chosen by time. A binary request lists the event times, and
 * the reply gives a type, a count and a list of ints. The JSON request and type are null, and the
 * JSON handler only checks that the reply parses.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.STimeDay;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommandDownloadEvent extends BaseCommand {

	@Override
	public int getRequestType() {
		return 36905;
	}

	@Override
	public int getResponseType() {
		return 36906;
	}
	
	/**
	 * Null or empty input returns null instead of a buffer. The buffer is 84 bytes: a 4-byte
	 * count, then 8-byte time entries at 4 + 8 * i, so two events fill bytes 4 to 19.
	 */
	public byte[] request(List<STimeDay> eventTimes) {

		if(eventTimes == null || eventTimes.size() == 0){
			return null;
		}

			byte[] sendBuff = new byte[80 + 4];
			byte[] bufArray = Packet.intToByteArray_Little(eventTimes.size());
			System.arraycopy(bufArray, 0, sendBuff, 0, 4);

			for(int i = 0; i < eventTimes.size(); i++){
				byte[] dateBuf = eventTimes.get(i).getTimeBytes();
				System.arraycopy(dateBuf, 0, sendBuff, 8 * i + 4, 8);
			}

			return sendBuff;

	}
	
	public int type;
	public int count;
	public List<Integer> list = new ArrayList<Integer>();
	
	@Override
	public boolean response(byte[] data) {
		// Clearing first stops repeated responses from appending to earlier results.
		list.clear();
		
		type = Packet.byteArrayToInt_Little(data, 0);
		count = Packet.byteArrayToInt_Little(data, 4);
		
		Log.i("App_","response ---command.count():" + count);
		
		if(count > 0){
			// The loop stops at count or when the next int would pass the end of data. With count
			// 5 and a 20-byte reply, ints at 8, 12 and 16 are read, and i = 3 stops because 24 >
			// 20.
			for(int i = 0; i < count && 8 + i * 4 + 4 <= data.length; i++){
				list.add(Packet.byteArrayToInt_Little(data, 8 + i * 4));
			}
		}
		
		return true;
	}

	public String nebulaRequest() {
		return null;
	}

	@Override
	public boolean nebulaResponse(String resp) {
		JSONObject jsonObject = AVIOCTRLDEFs.parseNebulaJson(resp);
		if (jsonObject == null) {
			return false;
		}

		return true;
	}

    @Override
    public String getNebulaType() {
        return null;
    }

}
