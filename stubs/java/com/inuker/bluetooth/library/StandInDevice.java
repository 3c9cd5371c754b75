/*
 * Stand-in for the robot at the far end of the BLE link (there is no radio under Robolectric):
 * it advertises while in pairing mode, offers the pairing service and answers the Wi-Fi JSON the
 * app writes with a result code, as text, on the read characteristic.
 */
package com.inuker.bluetooth.library;

import com.inuker.bluetooth.library.model.BleGattProfile;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInDevice {
    /** Answers: could not join the Wi-Fi, bound to someone else, paired. */
    public static final String JOIN_FAILED = "5", BOUND_ELSEWHERE = "8", PAIRED = "10";
    /** The app's acknowledgement of a pairing; the robot then leaves pairing mode. */
    public static final String ACK = "9";

    /** The robots in reach of the phone. */
    public static final List<StandInDevice> NEARBY = new ArrayList<>();

    static {
        reset();
    }

    /** Back to one robot in pairing mode, bound to nobody, with no Wi-Fi list. */
    public static void reset() {
        NEARBY.clear();
        NEARBY.add(new StandInDevice("KDX-Robot", "C0:DE:7A:10:00:01"));
    }

    public static StandInDevice find(String mac) {
        for (StandInDevice d : NEARBY) if (d.address.equalsIgnoreCase(mac)) return d;
        return null;
    }

    public final String name;
    public final String address;
    public final UUID service = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public final UUID writeChar = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public final UUID readChar = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    /** In pairing mode (the network button held): seen by a search and open to a connection. */
    public boolean advertising = true;
    /** The user the robot is bound to; null while unbound. */
    public String boundUserId;
    /** Wi-Fi networks in the robot's reach, ssid to password; empty means it joins any ssid. */
    public final Map<String, String> networks = new HashMap<>();
    /** The network it joined last, and the last message the app wrote. */
    public String joinedSsid;
    public String lastMessage;
    /** How long joining the Wi-Fi takes before the answer comes. */
    public long joinMillis = 2000;

    boolean connected;
    private byte[] readValue = new byte[0];
    private final ByteArrayOutputStream packets = new ByteArrayOutputStream();

    public StandInDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    BleGattProfile profile() {
        Map<UUID, List<UUID>> services = new HashMap<>();
        services.put(service, Arrays.asList(writeChar, readChar));
        return new BleGattProfile(Collections.unmodifiableMap(services));
    }

    byte[] read(UUID s, UUID c) {
        return connected && service.equals(s) && readChar.equals(c) ? readValue : null;
    }

    /** One packet: [index, count, UTF-8 bytes]. Returns the message once its last packet is in. */
    String write(UUID s, UUID c, byte[] value) {
        if (!connected || !service.equals(s) || !writeChar.equals(c) || value.length < 2) {
            throw new IllegalStateException("not writable");
        }
        if (value[0] == 0) packets.reset();
        packets.write(value, 2, value.length - 2);
        if (value[0] != value[1] - 1) return null;
        lastMessage = new String(packets.toByteArray(), StandardCharsets.UTF_8);
        return lastMessage;
    }

    /** The answer to a whole message, or null when none is due. */
    String answer(String message) {
        if (ACK.equals(message)) {
            advertising = false;
            return null;
        }
        try {
            JSONObject json = new JSONObject(message);
            String ssid = json.optString("ssid");
            String userId = json.optString("userId");
            if (boundUserId != null && !boundUserId.equals(userId)) return BOUND_ELSEWHERE;
            boolean reach = networks.isEmpty() ? !ssid.isEmpty()
                    : networks.containsKey(ssid) && networks.get(ssid).equals(json.optString("pwd"));
            if (!reach || userId.isEmpty()) return JOIN_FAILED;
            joinedSsid = ssid;
            boundUserId = userId;
            return PAIRED;
        } catch (Exception e) {
            return JOIN_FAILED;
        }
    }

    void setReadValue(String text) {
        readValue = text.getBytes(StandardCharsets.UTF_8);
    }
}
