package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.vellezo.glpet.bt.BleService;
import com.vellezo.glpet.mvp.view.activity.device.BTConnectActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BluetoothSetupTest extends PetTestBase {

    /** Runs the screen's clock on (its steps wait on one another) until the condition holds. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        await(done);
    }

    @Test
    public void robotFoundOverBluetoothGetsTheWifiAndIsBound() throws Exception {
        String mid = register("ble@pets.test", "pw");
        signInThroughApp("ble@pets.test", "pw");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        Intent start = new Intent(app, BTConnectActivity.class).putExtra("isCode", false).putExtra("from", "SegoFragmentToSetWifi");
        Activity bt = Robolectric.buildActivity(BTConnectActivity.class, start).setup().get();
        tap(bt.findViewById(R.id.iv_bt_agree));
        tap(bt.findViewById(R.id.tv_bt_next));
        // the robot advertises as "sgg" + its device number
        BluetoothDevice robot = adapter.getRemoteDevice("0C:1A:2B:3C:4D:5E");
        shadowOf(robot).setName("sggVAM0000000000081");
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(robot, -45, new byte[]{2, 1, 6});
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) bt.findViewById(R.id.et_bt_wifi_name)).setText("Home");
        ((EditText) bt.findViewById(R.id.et_bt_wifi_password)).setText("wifi-pw");
        tap(bt.findViewById(R.id.tv_bt_next));

        await(() -> !shadowOf(robot).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(robot).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic wifi = new BluetoothGattCharacteristic(UUID.fromString("00002aba-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(wifi);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(robot).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        runUntil(() -> shadowOf(gatt).getLatestWrittenBytes() != null);
        var json = JsonParser.parseString(new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("Home", json.get("wifi").getAsString());
        assertEquals("wifi-pw", json.get("pass").getAsString());
        assertEquals("setwifi", json.get("action").getAsString());
        wifi.setValue("1".getBytes(StandardCharsets.UTF_8)); // the robot joined the network

        // step 3: set up
        runUntil(() -> bt.getString(R.string.bt_step_next_sus).equals(((TextView) bt.findViewById(R.id.tv_bt_next)).getText().toString()));
        String cookie = call("POST", "/authorized/login", "{\"accountnumber\":\"ble@pets.test\",\"password\":\""
                + com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString("pw", SALT) + "\"}", null).get("cookie").getAsString();
        await(() -> {
            try {
                return call("GET", "/devices/check/" + mid, null, cookie).toString().contains("VAM0000000000081");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
