package com.aispeech.dca;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AISpeech DUI/DCA cloud (not served), in this process: accounts linked to the
 * app's users, one-time auth codes that a device redeems for its DDS device id, and each account's
 * devices. The smart-home appliances list stays empty: no appliance cloud stands in here.
 */
public final class StandInCloud {
    private static final long CODE_LIFE = 10 * 60_000L;

    public static final class Account {
        public final long userId;
        final Set<String> devices = new LinkedHashSet<>();

        Account(long userId) { this.userId = userId; }
    }

    private static final Map<String, Account> linked = new HashMap<>();
    private static final Map<String, Object[]> codes = new HashMap<>();
    /** device id -> device name (the serial number) and the account whose code it redeemed. */
    private static final Map<String, Object[]> deviceIds = new HashMap<>();
    private static final Random random = new Random();
    private static long nextUserId = 10_001;

    private StandInCloud() {}

    /** The account linked to the app's user (made on first link); null without user id or token. */
    public static synchronized Account link(String appUserId, String appToken) {
        if (appUserId == null || appUserId.isEmpty() || appToken == null || appToken.isEmpty()) return null;
        return linked.computeIfAbsent(appUserId, k -> new Account(nextUserId++));
    }

    static synchronized String issueAuthCode(Account account) {
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (codes.containsKey(code));
        codes.put(code, new Object[]{account, System.currentTimeMillis() + CODE_LIFE});
        return code;
    }

    /** The device side: a code is good once, within its life; gives the device's DDS id or null. */
    public static synchronized String redeemAuthCode(String code, String deviceName) {
        Object[] grant = codes.remove(code);
        if (grant == null || (long) grant[1] < System.currentTimeMillis()) return null;
        String deviceId = "dds-" + deviceName;
        deviceIds.put(deviceId, new Object[]{deviceName, grant[0]});
        return deviceId;
    }

    /** 200 when the device redeemed a code of this account, else 403. */
    static synchronized int bindDevice(Account account, String deviceId) {
        Object[] device = deviceIds.get(deviceId);
        if (device == null || device[1] != account) return 403;
        account.devices.add(deviceId);
        return 200;
    }

    static synchronized int unbindDevice(Account account, String deviceId) {
        return account.devices.remove(deviceId) ? 200 : 404;
    }

    static synchronized String devices(Account account) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (String id : account.devices) {
            list.add(new JSONObject().put("deviceId", id).put("deviceName", deviceIds.get(id)[0]));
        }
        return new JSONObject().put("result", new JSONObject().put("devices", new JSONArray(list))).toString();
    }

    static String appliances() throws JSONException {
        return new JSONObject().put("result", new JSONObject().put("appliances", new JSONArray())).toString();
    }
}
