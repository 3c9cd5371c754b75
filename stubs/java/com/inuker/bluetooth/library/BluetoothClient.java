/*
 * Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth.library, not served). One
 * radio for the whole process, as the library's service is: searches find the StandInDevice
 * robots in reach, and connect, write, read and notify talk to them. Every answer comes on the
 * main thread, later, as from a radio.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BluetoothClient {
    /** How long a connection to a robot in reach takes. */
    static final long CONNECT_MILLIS = 500;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Object SEARCH = new Object();
    private static SearchResponse searching;
    private static final Map<String, List<BleConnectStatusListener>> LISTENERS = new HashMap<>();
    private static final Map<String, BleNotifyResponse> NOTIFY = new HashMap<>();

    public BluetoothClient(Context context) {
    }

    private static void later(Runnable r, long delay, Object token) {
        MAIN.postAtTime(r, token, SystemClock.uptimeMillis() + delay);
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void search(SearchRequest request, SearchResponse response) {
        MAIN.post(() -> {
            stopSearch();
            searching = response;
            response.onSearchStarted();
            Set<String> seen = new HashSet<>();
            long t = 0;
            for (SearchRequest.Task task : request.getTasks()) {
                // Only BLE phases report robots; a classic phase, which in BluetoothKit runs a
                // classic discovery and reports what it finds, only passes time here.
                if (task.ble) {
                    later(() -> {
                        for (StandInDevice d : new ArrayList<>(StandInDevice.NEARBY)) {
                            if (searching == response && d.advertising && seen.add(d.address)) {
                                response.onDeviceFounded(new SearchResult(d.name, d.address));
                            }
                        }
                    }, t + task.duration / 2, SEARCH);
                }
                t += task.duration;
            }
            later(() -> {
                searching = null;
                response.onSearchStopped();
            }, t, SEARCH);
        });
    }

    public void stopSearch() {
        SearchResponse r = searching;
        if (r == null) return;
        MAIN.removeCallbacksAndMessages(SEARCH);
        searching = null;
        r.onSearchCanceled();
    }

    /**
     * The service-discovery retry and timeout in options are ignored here, and the profile comes
     * with the connect answer without the discovery step BluetoothKit runs after connecting.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        StandInDevice d = StandInDevice.find(mac);
        if (d != null && d.advertising) {
            later(() -> {
                d.connected = true;
                response.onResponse(Constants.REQUEST_SUCCESS, d.profile());
                status(mac, Constants.STATUS_CONNECTED);
            }, CONNECT_MILLIS, null);
        } else {
            // Every try runs into its timeout.
            later(() -> response.onResponse(Constants.REQUEST_FAILED, null),
                    (long) options.connectTimeout * (options.connectRetry + 1), null);
        }
    }

    public void disconnect(String mac) {
        StandInDevice d = StandInDevice.find(mac);
        if (d == null || !d.connected) return;
        d.connected = false;
        NOTIFY.remove(d.address);
        later(() -> status(mac, Constants.STATUS_DISCONNECTED), 0, null);
    }

    private static void status(String mac, int status) {
        List<BleConnectStatusListener> list = LISTENERS.get(mac);
        if (list != null) for (BleConnectStatusListener l : new ArrayList<>(list)) l.onConnectStatusChanged(mac, status);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = LISTENERS.get(mac);
        if (list == null) LISTENERS.put(mac, list = new ArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = LISTENERS.get(mac);
        if (list != null) list.remove(listener);
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        MAIN.post(() -> {
            StandInDevice d = StandInDevice.find(mac);
            String message;
            try {
                message = d == null ? null : d.write(service, character, value);
            } catch (IllegalStateException e) {
                response.onResponse(Constants.REQUEST_FAILED);
                return;
            }
            response.onResponse(d == null ? Constants.REQUEST_FAILED : Constants.REQUEST_SUCCESS);
            String answer = message == null ? null : d.answer(message);
            if (answer != null) {
                later(() -> {
                    d.setReadValue(answer);
                    BleNotifyResponse n = NOTIFY.get(d.address);
                    if (d.connected && n != null) n.onNotify(d.service, d.readChar, d.read(d.service, d.readChar));
                }, d.joinMillis, null);
            }
        });
    }

    public void read(String mac, UUID service, UUID character, BleReadResponse response) {
        MAIN.post(() -> {
            StandInDevice d = StandInDevice.find(mac);
            byte[] value = d == null ? null : d.read(service, character);
            response.onResponse(value == null ? Constants.REQUEST_FAILED : Constants.REQUEST_SUCCESS, value);
        });
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        MAIN.post(() -> {
            StandInDevice d = StandInDevice.find(mac);
            boolean ok = d != null && d.read(service, character) != null;
            if (ok) NOTIFY.put(d.address, response);
            response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    /** The stand-in keeps no cache of a device's services, so there is nothing to drop. */
    public void refreshCache(String mac) {
    }
}
