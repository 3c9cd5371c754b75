/*
 * Queries recorded events for a channel and time range, as a 24-byte binary request or a
 * queryEventList JSON call. Either reply becomes SAvEvent entries in the public list, along with
 * the paging fields total, index, endflag and count. The binary reply is a 12-byte header followed
 * by 12-byte event records, while the JSON reply delivers the whole list at once.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.google.gson.Gson;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.SAvEvent;
import com.tutk.IOTC.STimeDay;
import com.tutk.IOTC.nebula.QueryEventList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandListEvent extends BaseCommand {
    public int channel;
    public int total;
    public int index;
    public int endflag;
    public int count;
    public List<SAvEvent> list;

    @Override
    public int getRequestType() {
        return 792;
    }

    public byte[] request(int channel, long startTimeMs, long endTimeMs, int event, int status) {
        byte[] reqData = new byte[24];
        System.arraycopy(Packet.intToByteArray_Little(channel), 0, reqData, 0, 4);
        // The times become 8-byte STimeDay values at offsets 4 and 12, event and status take bytes
        // 20 and 21, and bytes 22-23 stay zero.
        System.arraycopy(new STimeDay(startTimeMs).getTimeBytes(), 0, reqData, 4, 8);
        System.arraycopy(new STimeDay(endTimeMs).getTimeBytes(), 0, reqData, 12, 8);
        reqData[20] = (byte) event;
        reqData[21] = (byte) status;

        return reqData;
    }

    public String nebulaRequest(int channel, long startTimeMs, long endTimeMs, int event) {
        // The channel is kept here because nebulaResponse never sets it.
        this.channel = channel;
        String eventTypeStr;
        // Codes that share a string collapse: 1 and 4 both send motion, 3 and 6 both send alarm,
        // and any unlisted code asks for all.
        switch (event) {
            case 1:
            case 4:
                eventTypeStr = "motion";
                break;
            case 3:
            case 6:
                eventTypeStr = "alarm";
                break;
            case 18:
                eventTypeStr = "fulltime";
                break;
            default:
                eventTypeStr = "all";
                break;
        }

        JSONObject json = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            // Times go out in whole seconds; integer division drops the remainder, so 1500 ms
            // becomes 1.
            args.put("startTime", startTimeMs / 1000);
            args.put("endTime", endTimeMs / 1000);

            args.put("eventType", eventTypeStr);

            args.put("channel", channel);

            json.put("func", getNebulaType());
            json.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public int getResponseType() {
        return 793;
    }

    @Override
    public boolean response(byte[] resp) {
        int startIndex = 0;
        this.channel = Packet.byteArrayToInt_Little(resp, startIndex);
        startIndex += 4;
        this.total = Packet.byteArrayToInt_Little(resp, startIndex);
        startIndex += 4;
        // index, endflag and the declared count are signed bytes at offsets 8, 9 and 10, so a
        // count above 127 reads as negative and clamps to 0. Byte 11 is skipped.
        this.index = (int) resp[startIndex];
        startIndex += 1;
        this.endflag = (int) resp[startIndex];
        startIndex += 1;
        int declared = (int) resp[startIndex];
        // A 48-byte reply fits (48-12)/12 = 3 records, so a declared count of 5 yields 3.
        int available = Math.max(0, (resp.length - 12) / 12);
        this.count = Math.max(0, Math.min(declared, available));
        this.list = new ArrayList<>(count);
        if (this.count > 0) {
            for (int i = 0; i < this.count; i++) {
                SAvEvent ae = new SAvEvent();
                // Record i starts at 12 + i*12 and holds 8 time bytes, an event byte, a status
                // byte, then a 2-byte little-endian duration.
                startIndex = (i * 12) + 12;
                byte[] sd = new byte[8];
                System.arraycopy(resp, startIndex, sd, 0, 8);
                ae.timeDay = new STimeDay(sd);//8
                ae.event = resp[startIndex + 8];//1
                ae.status = resp[startIndex + 9];//1
                startIndex += 10;
                byte[] ds = new byte[2];
                System.arraycopy(resp, startIndex, ds, 0, 2);
                ae.duration = Packet.byteArrayToShort_Little(ds, 0);//2
                this.list.add(ae);
            }
        }

        return true;
    }

    @Override
    public String getNebulaType() {
        return "queryEventList";
    }

    @Override
    public boolean nebulaResponse(String data) {
        if (AVIOCTRLDEFs.parseNebulaJson(data) == null) {
            return false;
        }

        QueryEventList eventList = new Gson().fromJson(data, QueryEventList.class);

        QueryEventList.ContentBean content = eventList.content;
        if (content == null) {
            Log.e(getNebulaType(), "nebulaResponse: content == null");
            return false;
        }
        List<QueryEventList.ContentBean.ValueBean> list1 = content.value;
        if (list1 == null) {
            Log.e(getNebulaType(), "nebulaResponse: list == null");
            return false;
        }

        // The JSON list is reported as one final page: endflag 1, index 0, and total equal to
        // count.
        this.total = list1.size();
        this.endflag = 1;
        this.count = list1.size();
        this.index = 0;

        this.list = new ArrayList<>();
        for (QueryEventList.ContentBean.ValueBean bean : list1) {
            SAvEvent ae = new SAvEvent();
            // Seconds are scaled to milliseconds for STimeDay; the long literal keeps the product
            // in long arithmetic.
            ae.timeDay = new STimeDay(bean.timestamp * 1000L);
            // Each string maps back to a single code, so 4 and 6 never come back. Unknown types
            // become 0, and a null eventType throws from the switch.
            switch (bean.eventType) {
                case "motion":
                    ae.event = 1;
                    break;
                case "alarm":
                    ae.event = 3;
                    break;
                case "fulltime":
                    ae.event = 18;
                    break;
                default:
                    ae.event = 0;
                    break;
            }

            ae.duration = bean.duration;

            ae.fileName = bean.fileName;
            ae.fileSize = bean.fileSize;

            this.list.add(ae);
        }
        return true;
    }
}
