/*
 * Asks a device which days have recorded events and returns them as `EventDate` strings. The
 * binary request carries channel, event type and a start/end time range. The binary reply holds a
 * count and 8-byte date texts. The JSON request instead sends the year and month of `startTime` in
 * GMT. The JSON reply lists day numbers that `nebulaResponse` expands back into full dates, using
 * the `startTime` saved by `nebulaRequest`, so the two must be called in that order on one
 * instance.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.google.gson.Gson;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.EventDate;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.STimeDay;
import com.tutk.IOTC.nebula.QueryEventCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandGetEventDate extends BaseCommand{
	public int count;
	public List<EventDate> list;
	public long startTime;

	@Override
	public int getRequestType(){
		return 36864;
	}
	
	@Override
	public int getResponseType(){
		return 36865;
	}
	
	/**
	 * Layout is channel at 0-3, event at 4-7, start time at 8-15, end time at 16-23, with bytes
	 * 24-31 left zero.
	 */
	public byte[] request(int channel, int event, long startTime, long endTime){
		byte[] data = new byte[32];
		System.arraycopy(Packet.intToByteArray_Little(channel), 0, data, 0, 4);
		System.arraycopy(Packet.intToByteArray_Little(event), 0, data, 4, 4);
		System.arraycopy(new STimeDay(startTime).getTimeBytes(), 0, data, 8, 8);
		System.arraycopy(new STimeDay(endTime).getTimeBytes(), 0, data, 16, 8);
		return data;
	}

	public String nebulaRequest(int channel, long startTime) {
		// Saved because the JSON reply holds only day numbers and `nebulaResponse` needs the same
		// year and month to rebuild them.
		this.startTime = startTime;
		JSONObject jsonObject = new JSONObject();
		try {
			// Year and month are taken in GMT; 1 is added because `Calendar.MONTH` counts from 0.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
			calendar.setTimeInMillis(startTime);
			JSONObject jsonObject1 = new JSONObject();
			jsonObject1.put("resolution", "day");
			jsonObject1.put("year", calendar.get(Calendar.YEAR));
			jsonObject1.put("month", calendar.get(Calendar.MONTH) + 1);
			// The channel list is sent as a bracketed text value, not as a JSON array.
			jsonObject1.put("channels", "["+channel+"]");
			jsonObject.put("func", getNebulaType());
			jsonObject.put("args", jsonObject1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	@Override
	public boolean response(byte[] data) {
		int dataSize = 8;
		int offset = 4;
		count = Packet.byteArrayToInt_Little(data, 0);
		// Records start after an 8-byte header, so a 28-byte reply allows at most (28-4-4)/8 = 2
		// dates even if the count field says more.
		count = Math.max(0, Math.min(count, (data.length - offset - 4) / dataSize));
		list = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			EventDate date = new EventDate();
			// Date i occupies bytes 8+8i to 15+8i and is decoded as text as-is.
			date.date = new String(data, offset + 4 + i * dataSize, dataSize);
			list.add(date);
		}
		return true;
	}
	
	@Override
	public boolean nebulaResponse(String data){
		JSONObject content = AVIOCTRLDEFs.parseNebulaJson(data);
		if(content == null) return false;

		QueryEventCalendar getCmd = new Gson().fromJson(data, QueryEventCalendar.class);
		QueryEventCalendar.ContentBean bean = getCmd.content;
		if (bean == null) {
			Log.e(getNebulaType(), "nebulaResponse: content == null");
			return false;
		}
		List<Integer> results = bean.results;
		if(results == null) {
			Log.e(getNebulaType(), "nebulaResponse: list == null");
			return false;
		}
		// Recomputes the same GMT year and month as `nebulaRequest`; if `startTime` was never set
		// it is 0 and the epoch month is used.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
		calendar.setTimeInMillis(startTime);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		this.count = results.size();
		this.list = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			EventDate date = new EventDate();
			// Each day number is joined to the year and month with zero padding, four digits for
			// year and two each for month and day, so day 5 becomes "05".
			date.date = String.format("%04d%02d%02d", year, month, results.get(i));
			this.list.add(date);
		}
		return true;
	}

	@Override
	public String getNebulaType() {
		return "queryEventCalendar";
	}
}
