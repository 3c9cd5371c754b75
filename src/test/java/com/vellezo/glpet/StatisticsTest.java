/*
 * Checks the statistics and the data tab against the pet server that PetTestBase starts. Three
 * feedings posted as the robot must show as 3 in the twelfth month row of DemoActivity and in the
 * last of the line chart's seven day counts. On the main screen, the data tab's record row must
 * start DemoActivity once the tap's delay has passed, and a screen destroyed right after a row is
 * tapped must start nothing.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.guide.DemoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The plain Application replaces the app's own Application class, so tests run without its
 * start-up code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatisticsTest extends PetTestBase {

    @Test
    public void feedingsShowAsMonthBarsAndSevenDayLine() throws Exception {
        String mid = signedInWithRobot("gus@pets.test", "VAM0000000000044", false);
        // Each call records one feeding for the bound robot, so the expected count is 3
        // everywhere.
        for (int i = 0; i < 3; i++) {
            call("POST", "/interact/add", "{\"deviceno\":\"VAM0000000000044\",\"mid\":\"" + mid + "\"}", null);
        }
        Activity a = Robolectric.buildActivity(DemoActivity.class).setup().get();
        LinearLayout months = a.findViewById(R.id.llYearContent);
        // await polls up to 200 times, 50 ms apart (about 10 s), because the replies arrive off
        // the main thread.
        await(() -> months.getChildCount() == 12);
        assertEquals("3", ((TextView) months.getChildAt(11).findViewById(R.id.tvItemNum)).getText().toString());
        Object chart = a.findViewById(R.id.myLineCharView);
        // stageNum is read by reflection and stays null until the chart has received its data.
        await(() -> ReflectionHelpers.getField(chart, "stageNum") != null);
        int[] days = ReflectionHelpers.getField(chart, "stageNum");
        assertEquals(7, days.length);
        // Index 6 is the last of the seven days, which must hold all three feedings.
        assertEquals(3, days[6]);
    }

    /** The data tab's rows open their screens after the tap's bounce; a screen closed before that opens nothing. */
    @Test
    public void theDataTabOpensTheStatisticsAndNothingOnceClosed() throws Exception {
        signedInWithRobot("hal@pets.test", "VAM0000000000045", false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tap opens the data tab, and the second taps its record row.
        tap(main.findViewById(R.id.flAlbum));
        tap(main.findViewById(R.id.flRecord));
        // The extra 200 ms lets the row's delayed start run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(DemoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A null result means the destroyed screen started nothing.
        assertNull(startedWhenClosedRightAfterTapping(R.id.flAlbum, R.id.data_fl_gallery));
    }
}
