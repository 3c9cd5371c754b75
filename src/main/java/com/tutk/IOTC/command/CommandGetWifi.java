/*
 * Fetches the device's current Wi-Fi connection, either by binary request or by nebula JSON call,
 * and fills the public wifiAp and password fields from whichever reply arrives. The binary reply
 * has a fixed layout: a 32-byte SSID, a 32-byte password and four status bytes. The JSON reply is
 * parsed with Gson and sets only the SSID and signal, leaving password untouched.
 */
package com.tutk.IOTC.command;

import android.util.Log;

import com.google.gson.Gson;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.SWifiAp;
import com.tutk.IOTC.nebula.GetCurrentWifi;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandGetWifi extends BaseCommand {

    public SWifiAp wifiAp;
    public String password;

    public String nebulaRequest() {
        JSONObject json = new JSONObject();
        try {
            // getNebulaType supplies the function name, so the request is just
            // {"func":"getCurrentWifi"} with no args.
            json.put("func", getNebulaType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
       return json.toString();
    }

    @Override
    public int getRequestType() {
        return 836;
    }

    public byte[] request() {
        // The binary request body is four zero bytes.
        byte[] reqData = new byte[4];
        return reqData;
    }

    @Override
    public int getResponseType() {
        return 837;
    }

    @Override
    public boolean response(byte[] resp) {
        // The reply must be at least 68 bytes; a shorter array throws from arraycopy or from the
        // index reads below.
        String ssid = getString(resp, 0, 32);
        password = getString(resp, 32, 32);

        wifiAp = new SWifiAp();
        wifiAp.ssid = ssid;
        wifiAp.mode = resp[64];
        wifiAp.enctype = resp[65];
        wifiAp.signal = resp[66];
        wifiAp.status = resp[67];

        return true;
    }

    private String getString(byte[] resp, int from, int length) {
        byte[] stringByte = new byte[length];
        System.arraycopy(resp, from, stringByte, 0, length);
        return Packet.byteToString(stringByte);
    }

    @Override
    public String getNebulaType() {
        return "getCurrentWifi";
    }

    @Override
    public boolean nebulaResponse(String data) {
        // A null parse result rejects the reply before Gson runs, so a rejected reply leaves
        // wifiAp unchanged.
        if (AVIOCTRLDEFs.parseNebulaJson(data) == null) {
            return false;
        }

        GetCurrentWifi currentWifi = new Gson().fromJson(data, GetCurrentWifi.class);

        GetCurrentWifi.ContentBean content = currentWifi.content;
        if (content == null) {
            Log.e(getNebulaType(), "nebulaResponse: content == null");
            return false;
        }

        this.wifiAp = new SWifiAp();

        wifiAp.ssid = content.ssid;
        wifiAp.signal = content.signal;


        return true;
    }
}
