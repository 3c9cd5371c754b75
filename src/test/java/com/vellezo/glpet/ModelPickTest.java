/*
 * Registers and signs in a fresh account, then picks the vam01 entry on the type selector and
 * confirms. The choice must be stored in MMKV under SEL_TYPE, and the main screen must be started
 * as the selector finishes.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tencent.mmkv.MMKV;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.device.DeviceTypeSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelPickTest extends PetTestBase {

    @Test
    public void pickedModelIsKeptAsSelType() throws Exception {
        register("fay@pets.test", "pw");
        signInThroughApp("fay@pets.test", "pw");
        Activity a = Robolectric.buildActivity(DeviceTypeSelectorActivity.class).setup().get();
        tap(a.findViewById(R.id.dts_tv_content_vam01_container));
        // tap first advances the clock a second, so this confirm passes the tap guard right after
        // the pick.
        tap(a.findViewById(R.id.dts_tvOKAction));
        await(a::isFinishing);
        assertEquals("vamAi-01", MMKV.defaultMMKV().decodeString("SEL_TYPE"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
