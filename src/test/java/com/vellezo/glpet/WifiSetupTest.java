/*
 * Covers Wi-Fi set-up. The nearby-network list keeps only 2.4 GHz scan results. The network name
 * and password typed on BTConnectActivity become a QR code on Code64Activity, whose text is Base64
 * of "sego,ssid,password,mid,Rockipro". A tap on that screen then leads to ConnectedActivity, and
 * its finish button opens MainActivity.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mmkv.MMKV;
import com.vellezo.glpet.mvp.view.activity.device.BTConnectActivity;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.device.Code64Activity;
import com.vellezo.glpet.mvp.view.activity.device.ConnectedActivity;
import com.vellezo.glpet.mvp.view.activity.device.NearbyWiFiSelectorActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WifiSetupTest extends PetTestBase {

    /**
     * Level and security are fixed so that only the name and the frequency differ between results.
     */
    private static ScanResult scan(String ssid, int mhz) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.frequency = mhz;
        r.level = -50;
        r.capabilities = "[WPA2-PSK-CCMP]";
        return r;
    }

    @Test
    public void fiveGigahertzNetworksAreNotOffered() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 2437 and 2412 MHz are 2.4 GHz channels and 5180 MHz is a 5 GHz channel, so two of the
        // three should be listed.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE))
                .setScanResults(List.of(scan("Home", 2437), scan("Home-Fast", 5180), scan("Cafe", 2412)));
        Activity a = Robolectric.buildActivity(NearbyWiFiSelectorActivity.class).setup().get();
        // The broadcast is sent after setup, so any receiver registered while the screen was
        // created can receive it.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        RecyclerView list = a.findViewById(R.id.nearby_wifi_selector_recyclerview);
        // Waits for a non-empty adapter before counting, because the list may fill after the
        // broadcast.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void networkAndPasswordBecomeTheSetUpQrCode() throws Exception {
        String mid = signedInWithRobot("eve@pets.test", "VAM0000000000043", false);
        // The screen is started with isCode and isAdd set, and the next tap is expected to open
        // Code64Activity.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BTConnectActivity.class).putExtra("isCode", true).putExtra("isAdd", true);
        Activity bt = Robolectric.buildActivity(BTConnectActivity.class, start).setup().get();
        ((EditText) bt.findViewById(R.id.bc_et_bt_wifi_name)).setText("Home");
        ((EditText) bt.findViewById(R.id.bc_et_bt_wifi_password)).setText("wifi-pw");
        // tap first idles the main looper for 1 s, so the 500 ms tap guard does not drop the
        // click.
        tap(bt.findViewById(R.id.bc_tv_bt_next));
        Intent next = shadowOf(bt).getNextStartedActivity();
        assertEquals(Code64Activity.class.getName(), next.getComponent().getClassName());

        Activity qr = Robolectric.buildActivity(Code64Activity.class, next).setup().get();
        // Takes the QR image from the ImageView and copies its ARGB pixels into px, row by row.
        Bitmap bmp = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // HybridBinarizer turns the pixels into black and white, and QRCodeReader decodes the
        // code's text.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
        // The decoded text is Base64. Its UTF-8 content must carry the typed network, the mid from
        // sign-up and the type the robot bound with.
        assertEquals("sego,Home,wifi-pw," + mid + ",Rockipro", new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8));
        // SEL_TYPE was stored by signedInWithRobot, and set-up must leave it as it was.
        assertEquals("vamAi-01", MMKV.defaultMMKV().decodeString("SEL_TYPE"));

        // once the robot has read it: the connected screen, whose finish opens the main screen
        tap(qr.findViewById(R.id.tv_bt_next));
        // The intent Code64Activity started is the one ConnectedActivity is built from.
        Activity connected = Robolectric.buildActivity(ConnectedActivity.class, shadowOf(qr).getNextStartedActivity()).setup().get();
        tap(connected.findViewById(R.id.tvFinish));
        assertEquals(MainActivity.class.getName(), shadowOf(connected).getNextStartedActivity().getComponent().getClassName());
    }
}
