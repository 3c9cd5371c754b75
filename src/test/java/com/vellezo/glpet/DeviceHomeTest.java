/*
 * Signs in with a robot bound with MQTT on, opens the main screen and waits until the device
 * number is shown and the enter button is enabled. It then taps the button and checks the extras
 * of the intent that starts the video screen. The first await can take up to 200 rounds of 50 ms,
 * because the robot's state reaches the screen from the server and the broker on other threads.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.device.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceHomeTest extends PetTestBase {

    /** Needs the MQTT broker (mosquitto) on 127.0.0.1:1883. */
    @Test
    public void boundRobotIsProbedWokenOverHttpAndConfirmedOverMqtt() throws Exception {
        String mid = signedInWithRobot("dan@pets.test", "VAM0000000000042", true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView id = main.findViewById(R.id.tvDeviceId);
        await(() -> id.getText().toString().contains("VAM0000000000042") && main.findViewById(R.id.mt_device_enter_action_button).isEnabled());
        assertEquals(main.getString(R.string.device_enter_to_video),
                ((TextView) main.findViewById(R.id.mt_device_enter_action_tip)).getText().toString());

        tap(main.findViewById(R.id.mt_device_enter_action_button));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The device id is the bound deviceId, which signedInWithRobot builds as "ID" plus the
        // device number.
        assertEquals("IDVAM0000000000042", video.getStringExtra("deviceID"));
        // The password extra is "IDVAM" followed by the first five characters of the account's
        // mid.
        assertEquals("IDVAM" + mid.substring(0, 5), video.getStringExtra("pwd"));
        assertTrue(video.getBooleanExtra("isWakeUp", false));
    }
}
