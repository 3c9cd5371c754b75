/*
 * Requests the Wi-Fi access points a device can see, by binary request or queryWifiList JSON call,
 * and stores them in the public number and list fields. The binary reply is a 4-byte little-endian
 * count followed by 36-byte records, each a 32-byte SSID and four one-byte fields. The JSON reply
 * fills only the SSID and signal of each entry.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.google.gson.Gson;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.SWifiAp;
import com.tutk.IOTC.nebula.QueryWifiList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandListWifiAp extends BaseCommand {
    public int number;
    public List<SWifiAp> list;

    public String nebulaRequest() {
        JSONObject json = new JSONObject();
        try {
            json.put("func", getNebulaType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public int getRequestType() {
        return 832;
    }

    public byte[] request() {
        // The binary request body is four zero bytes.
        byte[] reqData = new byte[4];      // 4
        return reqData;
    }

    @Override
    public int getResponseType() {
        return 833;
    }

    @Override
    public boolean response(byte[] resp) {

        int startIndex = 0;
        int declared = Packet.byteArrayToInt_Little(resp, startIndex);
        // The count is clamped to the records present. A 112-byte reply fits (112-4)/36 = 3, so a
        // declared 10 gives 3 and a negative value gives 0.
        int available = Math.max(0, (resp.length - 4) / 36);
        this.number = Math.max(0, Math.min(declared, available));
        this.list = new ArrayList<>();

        for (int i = 0; i < this.number; i++) {// sizeof(SWifiAp) = 36
            SWifiAp ap = new SWifiAp();

            startIndex = 4 + i * 36;
            String ssid = getString(resp, startIndex, 32);
            ap.ssid = ssid;                  // 32
            startIndex += 32;

            ap.mode = resp[startIndex];             // 1
            ap.enctype = resp[startIndex + 1];      // 1
            ap.signal = resp[startIndex + 2];       // 1
            ap.status = resp[startIndex + 3];       // 1

            this.list.add(ap);
        }

        return true;
    }

    private String getString(byte[] resp, int from, int length) {
        byte[] stringByte = new byte[length];
        System.arraycopy(resp, from, stringByte, 0, length);
        return Packet.byteToString(stringByte);
    }

    @Override
    public String getNebulaType() {
        return "queryWifiList";
    }

    @Override
    public boolean nebulaResponse(String data) {
        // Gson parsing runs only after parseNebulaJson accepts the text. A rejection, a missing
        // content or a missing list leaves number and list as they were and returns false.
        if (AVIOCTRLDEFs.parseNebulaJson(data) == null) {
            return false;
        }

        QueryWifiList wifiList = new Gson().fromJson(data, QueryWifiList.class);
        QueryWifiList.ContentBean content = wifiList.content;
        if (content == null) {
            Log.e(getNebulaType(), "nebulaResponse: content == null");
            return false;
        }
        List<QueryWifiList.ContentBean.ListBean> list1 = content.list;
        if (list1 == null) {
            Log.e(getNebulaType(), "nebulaResponse: list == null");
            return false;
        }

        // number follows the JSON list size directly, since every entry is converted.
        this.number = list1.size();
        this.list = new ArrayList<>();
        for (QueryWifiList.ContentBean.ListBean bean : list1) {
            SWifiAp ap = new SWifiAp();
            ap.ssid = bean.ssid;

            ap.signal = bean.signal;

            this.list.add(ap);
        }

        return true;
    }
}
