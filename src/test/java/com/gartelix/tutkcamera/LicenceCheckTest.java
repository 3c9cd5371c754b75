package com.gartelix.tutkcamera;

import android.app.Application;
import android.content.Context;

import com.gartelix.tutkcamera.observer.KalayDeviceObserver;
import com.gartelix.tutkcamera.observer.KalayMainObserver;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.StandInDevice;
import com.tutk.IOTC.TUTKRegion;
import com.tutk.utils.OnInitListener;
import com.tutk.utils.PermissionCheck;
import com.tutk.utils.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceCheckTest {
    @Test
    public void theLicenceServerRefusesTheKeySoNoSessionOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> outcome = new CopyOnWriteArrayList<>();
        Camera.TK_unInitIOTC();
        try (LicenceStandIn ignored = new LicenceStandIn()) {
            Camera.TK_setMasterRegion(TUTKRegion.REGION_CN);
            Camera.TK_initIOTC(context, "YOUR_TUTK_PRIVATE_KEY", "YOUR_TUTK_SDK_LICENSE_KEY", new OnInitListener() {
                public void success(Response r) { outcome.add("success " + r.code); }
                public void failure(Response r) { outcome.add("failure " + r.code); }
                public void doInBackground() { }
            });
            LicenceStandIn.await(() -> !outcome.isEmpty());
        }
        assertEquals(List.of("failure " + PermissionCheck.LICENSE_KEY_INVALIDITY), outcome);

        StandInDevice.online("LICENCEUID", "cHdk");
        List<Integer> states = new CopyOnWriteArrayList<>();
        KalayMainObserver observer = new KalayMainObserver() {
            @Override
            public void onDeviceConnectSessionState(String uid, int status, int mask) { states.add(status); }
        };
        KalayDeviceObserver.TK_getInstance().addObserver(observer);
        new KalayCamera("LICENCEUID", "cHdk").TK_connect();
        LicenceStandIn.await(() -> states.size() >= 2);
        KalayDeviceObserver.TK_getInstance().removeObserver(observer);
        assertEquals(List.of(Camera.CONNECTION_STATE_CONNECTING, Camera.CONNECTION_STATE_CONNECT_FAILED), states);
    }
}
