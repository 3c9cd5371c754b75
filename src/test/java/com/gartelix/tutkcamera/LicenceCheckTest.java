/*
 * Signs in with a bound robot and starts the device home while a python-backed licence server
 * runs, then checks that the licence failure is logged once with the invalid-key code. It opens
 * the video screen through the device card's button, records session states through a
 * KalayMainObserver, and checks that the connection goes from connecting to failed. The loading
 * mask must stay visible and the robot must never start video. All of this runs inside
 * try-with-resources, so the server and the JVM's https settings are undone even when an assertion
 * fails.
 */
package com.gartelix.tutkcamera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.gartelix.tutkcamera.observer.KalayDeviceObserver;
import com.gartelix.tutkcamera.observer.KalayMainObserver;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.StandInDevice;
import com.tutk.utils.PermissionCheck;
import com.vellezo.glpet.PetTestBase;
import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.device.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceCheckTest extends PetTestBase {
    /** The device home starts the SDK; the licence server refuses the key, so the video never opens. */
    @Test
    public void refusedLicenceLeavesTheVideoLoading() throws Exception {
        String mid = signedInWithRobot("lic@pets.test", "VAM0000000000071", false);
        // The password is Base64 of "IDVAM" plus the first five characters of mid, the same shape
        // LiveVideoTest derives from its device id and mid.
        StandInDevice robot = StandInDevice.online("VAM0000000000071",
                Base64.encodeToString(("IDVAM" + mid.substring(0, 5)).getBytes(), Base64.NO_WRAP));
        try (LicenceStandIn ignored = new LicenceStandIn()) {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the screen's OnInitListener hears failure() with the licence server's code
            await(() -> ShadowLog.getLogsForTag("DeviceFragment").stream().anyMatch(l -> l.msg.startsWith("checkLicenseKey --f")));
            // Only the text before the first comma is compared, so the rest of the logged response
            // is free to vary. A one-element list also proves the failure was logged exactly once.
            assertEquals(List.of("checkLicenseKey --failure  Response{code=" + PermissionCheck.LICENSE_KEY_INVALIDITY),
                    ShadowLog.getLogsForTag("DeviceFragment").stream().filter(l -> l.msg.startsWith("checkLicenseKey --f"))
                            .map(l -> l.msg.substring(0, l.msg.indexOf(','))).toList());

            await(() -> main.findViewById(R.id.mt_device_enter_action_button).isEnabled());
            tap(main.findViewById(R.id.mt_device_enter_action_button));
            await(() -> shadowOf(main).peekNextStartedActivity() != null);
            // This consumes the intent peeked above; the video screen is then built from that
            // exact intent, so its extras are the ones the card supplies.
            Intent open = shadowOf(main).getNextStartedActivity();
            // Copy-on-write because observer callbacks may arrive on another thread while await
            // reads the list.
            List<Integer> states = new CopyOnWriteArrayList<>();
            // Registered before the video screen is built, so its first connecting state is heard.
            KalayDeviceObserver.TK_getInstance().addObserver(new KalayMainObserver() {
                @Override
                public void onDeviceConnectSessionState(String uid, int status, int mask) { states.add(status); }
            });
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            VideoActivity video = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
            await(() -> states.contains(Camera.CONNECTION_STATE_CONNECT_FAILED));
            // When this check runs, the list holds exactly connecting then failed, with no
            // connected state between them.
            assertEquals(List.of(Camera.CONNECTION_STATE_CONNECTING, Camera.CONNECTION_STATE_CONNECT_FAILED), states);
            assertEquals(View.VISIBLE, video.findViewById(R.id.progressMaskBlurView).getVisibility());
            assertFalse(robot.videoOn);
        }
    }
}
