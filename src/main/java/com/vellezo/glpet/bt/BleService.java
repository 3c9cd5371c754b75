/*
 * Bound Service: a caller gets the instance through LocalBinder, calls init, then connect with a
 * device address, and sendData after services are discovered. Every result comes back as a
 * broadcast from the GATT callback, and a new connection starts service discovery. mBluetoothGatt
 * holds at most one connection: connect closes the previous one, and onUnbind closes and clears
 * it.
 */
package com.vellezo.glpet.bt;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.nio.charset.StandardCharsets;

/**
 * GATT client of the Bluetooth Wi-Fi provisioning: connects to the robot, discovers its services,
 * writes text to a characteristic and broadcasts what happens (connected, services discovered,
 * disconnected, a non-empty characteristic read with its text in "StringValue", or "BT_ERR").
 */
@SuppressLint("MissingPermission")
public class BleService extends Service {
    /**
     * Receivers must filter on these exact strings; BT_ERR is also sent as a bare action without
     * extras.
     */
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_CHAR_READED = "com.example.bluetooth.le.ACTION_CHAR_READED";
    public static final String BT_ERR = "BT_ERR";

    /**
     * Null before the first connect and after onUnbind, so a caller reading this public field must
     * check for null.
     */
    public BluetoothGatt mBluetoothGatt;
    private BluetoothAdapter adapter;
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** False when the phone has no Bluetooth. */
    public boolean init() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing manager or a missing adapter both leave adapter null, which connect later
        // reports as BT_ERR.
        adapter = manager == null ? null : manager.getAdapter();
        return adapter != null;
    }

    public boolean connect(String address) {
        // Broadcasts BT_ERR when init found no adapter or was never called, or when the address is
        // null.
        if (adapter == null || address == null) {
            sendBroadcast(new Intent(BT_ERR));
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // Closing the previous client first keeps only one GATT connection open at a time.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        // autoConnect false requests a direct connection. A true return only means the attempt
        // began; the outcome arrives through callback.
        mBluetoothGatt = device.connectGatt(this, false, callback);
        return mBluetoothGatt != null;
    }

    public void sendData(BluetoothGattCharacteristic characteristic, String data) {
        if (mBluetoothGatt == null || characteristic == null) {
            sendBroadcast(new Intent(BT_ERR));
            return;
        }
        // data must be non-null. It is written as UTF-8 bytes, and no broadcast confirms the
        // write.
        characteristic.setValue(data.getBytes(StandardCharsets.UTF_8));
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Discovery starts only here, so the discovery result, either success or BT_ERR,
            // always follows ACTION_GATT_CONNECTED.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                sendBroadcast(new Intent(ACTION_GATT_CONNECTED));
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                sendBroadcast(new Intent(ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The status code itself is not broadcast; any failure becomes a bare BT_ERR.
            sendBroadcast(new Intent(status == BluetoothGatt.GATT_SUCCESS ? ACTION_GATT_SERVICES_DISCOVERED : BT_ERR));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue();
            // the robot answers only after the Wi-Fi write; an empty read is no answer yet
            if (value == null || value.length == 0) return;
            sendBroadcast(new Intent(ACTION_CHAR_READED).putExtra("StringValue", new String(value, StandardCharsets.UTF_8)));
        }
    };

    @Override
    public boolean onUnbind(Intent intent) {
        // Once this runs, sendData broadcasts BT_ERR until connect runs again.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        return super.onUnbind(intent);
    }
}
