/*
 * Robolectric tests for the live-video screen. Before each test, a fresh account is registered and
 * a new uid is bound to it on the stub server. A robot is brought online with the matching
 * password, and VideoActivity is opened from an intent shaped like the device card's, then the
 * setup waits for the loading mask to disappear. The tests drive controls, audio, snapshots,
 * recording, resolution and a return from the background, and read the robot's state or the stub
 * server's counters. Afterwards the screen is destroyed and the robot taken offline. A static
 * counter gives each test its own uid, device id and account.
 */
package com.gartelix.tutkcamera;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.gartelix.tutkcamera.observer.KalayDeviceObserver;
import com.gartelix.tutkcamera.observer.KalayMainObserver;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.StandInDevice;
import com.vellezo.glpet.PetTestBase;
import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.view.activity.device.VideoActivity;
import com.vellezo.glpet.mvvm.VideoViewModel;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TutkPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live-video screen, opened as the device card opens it, against the stand-in robot. The
 * licence server's stand-in refuses every key (LicenceCheckTest), so these start behind the check:
 * with the IOTC module started as a passed check leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveVideoTest extends PetTestBase {
    private static int n;
    private String mid, deviceId;
    private StandInDevice robot;
    private ActivityController<VideoActivity> screen;
    private VideoActivity video;

    @Before
    public void openFromTheDeviceCard() throws Exception {
        IOTCAPIs.IOTC_Initialize2(0);
        // With n at 1 this gives "VAM0000000000011"; adding 10 keeps the suffix two digits up to n
        // = 89, so the uid stays sixteen characters.
        String uid = "VAM00000000001" + (10 + ++n);
        deviceId = "ID" + uid;
        mid = register("video" + n + "@pets.test", "pw");
        // The mid and deviceId bound here must match the extras handed to the screen below.
        call("POST", "/device/binding", "{\"deviceno\":\"" + uid + "\",\"mid\":\"" + mid + "\",\"deviceId\":\"" + deviceId + "\"}", null);
        // The first five characters of the device id plus the first five of mid; for deviceId
        // "IDVAM0000000000011" the first part is "IDVAM". The robot gets it Base64-encoded, while
        // the screen gets it plain through the pwd extra.
        String pwd = deviceId.substring(0, 5) + mid.substring(0, 5);
        robot = StandInDevice.online(uid, Base64.encodeToString(pwd.getBytes(), Base64.NO_WRAP));
        // batteryReplyShowsItsLevel expects this level to be stored and shown with the 40 icon.
        robot.battery = 37;
        Application app = RuntimeEnvironment.getApplication();
        TutkPath.init(app, app.getPackageName()); // as the device home (MainActivity) before it does
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent open = new Intent(app, VideoActivity.class).putExtra("video", uid).putExtra("pwd", pwd)
                .putExtra("deviceID", deviceId).putExtra("mid", mid).putExtra("deviceArea", "cn").putExtra("isWakeUp", true);
        // setup runs create, start, resume and visible, so the screen is already connecting when
        // the wait begins.
        screen = Robolectric.buildActivity(VideoActivity.class, open).setup();
        video = screen.get();
        // A hidden loading mask is the sign that video is up; every test starts from that point.
        await(() -> view(R.id.progressMaskBlurView).getVisibility() == View.GONE);
    }

    @After
    public void close() {
        // The screen finishes its lifecycle before the robot goes offline, so it shuts down while
        // the robot is still reachable.
        screen.pause().stop().destroy();
        robot.offline();
    }

    private <T extends View> T view(int id) {
        return video.findViewById(id);
    }

    @Test
    public void playsTheRobotsVideoAndReconnectsAfterTwentySecondsAway() throws Exception {
        assertTrue(robot.videoOn);
        assertTrue(((KalayCameraMonitor) view(R.id.cameraMonitor)).isPlaying());
        // A number with dots or commas followed by k/s or m/s, e.g. "12.5k/s"; an empty label
        // fails.
        assertTrue(((TextView) view(R.id.iv_video_fps_label)).getText().toString().matches("[0-9.,]+[km]/s"));
        // the screen keeps the robot awake while the video opens
        await(() -> wakes() >= 1);
        // Advancing the looper clock by 1.6 s runs any delayed wake posted in that window; the
        // next wait expects the server count to reach two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        await(() -> wakes() >= 2);

        // Copy-on-write because observer callbacks may arrive on another thread while await reads
        // the list.
        List<Integer> states = new CopyOnWriteArrayList<>();
        KalayDeviceObserver.TK_getInstance().addObserver(new KalayMainObserver() {
            @Override
            public void onDeviceConnectSessionState(String uid, int status, int mask) {
                // The observer is process-wide, so states from other uids are filtered out.
                if (uid.equals(robot.uid)) states.add(status);
            }
        });
        // the process's lifecycle, as ProcessLifecycleOwner reports it: to the background and back
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Moving to started first makes the ON_STOP below a real change that observers see as
        // going to the background.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        screen.pause().stop();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Fetched from the same activity, so this is the instance the screen itself uses.
        VideoViewModel vm = new ViewModelProvider(video).get(VideoViewModel.class);
        // away for 21 s by the app's wall clock
        ReflectionHelpers.setField(vm, "enterBackgroundTime", (Long) ReflectionHelpers.getField(vm, "enterBackgroundTime") - 21_000L);
        screen.start().resume();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        await(() -> states.contains(Camera.CONNECTION_STATE_CONNECTED));
        // The old session is dropped and a new one built, in exactly this order.
        assertEquals(List.of(Camera.CONNECTION_STATE_DISCONNECTED, Camera.CONNECTION_STATE_CONNECTING, Camera.CONNECTION_STATE_CONNECTED), states);
    }

    private int wakes() {
        try {
            // Reads data.wakes from the stub server's JSON reply for this device id. Checked
            // exceptions are wrapped so the method can serve inside a BooleanSupplier.
            return call("GET", "/stub/wakes?deviceId=" + deviceId, null, null).getAsJsonObject("data").get("wakes").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each control's frame (AA 55 00 len cmd 00 sub ... 88) as the robot receives it. */
    @Test
    public void controlsSendTheirFrames() throws Exception {
        // Cleared so that frames sent while the video opened do not count.
        robot.frames.clear();
        View up = view(R.id.iv_camera_move_up);
        long down = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart make a short tap on the up arrow.
        up.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        up.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The second press is stamped 1 s ahead, and the looper is then advanced by 1 s, so its
        // event time lines up with the clock.
        down = SystemClock.uptimeMillis() + 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        up.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // a long press: held moves
        up.dispatchTouchEvent(MotionEvent.obtain(down, down + 700, MotionEvent.ACTION_UP, 10, 10, 0));
        tap(view(R.id.iv_cam_up));
        tap(view(R.id.iv_lens_up));
        tap(view(R.id.iv_video_feed_pressed));
        tap(view(R.id.charging_back_iv));
        tap(view(R.id.iv_play));
        shadowOf(Looper.getMainLooper()).idle();
        // The play button opens a confirmation dialog; only its sure button sends the mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_default_sure).performClick();
        await(() -> robot.playMode);

        List<String> sent = new ArrayList<>();
        for (byte[] f : robot.frames) {
            String hex = StringUtil.toHexString(f, '\0');
            // leaves out the screen's battery queries and the repeats of a held move
            if (!hex.equals("AA55000401000188") && (sent.isEmpty() || !sent.get(sent.size() - 1).equals(hex))) sent.add(hex);
        }
        assertEquals(List.of(
                "AA550007220001047C0188", // step forward
                "AA55000722000104200388", // held forward
                "AA55000722000104000088", // stop
                "AA55000723000100010088", // laser on
                "AA55000723000200000088", // lens up
                "AA55000721000400000088", // feed
                "AA55000427000988",       // return to the charger
                "AA55000427000588"        // play mode
        ), sent);
        // Beyond the bytes, the robot's parsed state must agree: laser on, lens up, play mode, one
        // feed, and the charging state it records as 2.
        assertTrue(robot.laser && !robot.lensDown && robot.playMode);
        assertEquals(1, robot.feeds);
        assertEquals(2, robot.chargingState);
    }

    @Test
    public void batteryReplyShowsItsLevel() throws Exception {
        // The screen keeps the reply in an SPUtils file named by the device id under BatteryNow;
        // the -1 default means nothing is stored yet.
        await(() -> SPUtils.getInstance(deviceId).getInt("BatteryNow", -1) == 37);
        // The drawable is identified by the resource it was created from: level 37 must pick the
        // 40 icon.
        assertEquals(R.drawable.mt_device_battery_40, shadowOf(((ImageView) view(R.id.iv_video_cable)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void talksListensSnapshotsToTheAlbumAndRecords() throws Exception {
        tap(view(R.id.iv_video_speaker_pressed));
        // Both the speaker flag and received audio bytes are required, so a toggle that sends no
        // data fails.
        await(() -> robot.speakerOn && robot.audioBytesReceived > 0);
        assertTrue(robot.audioOn); // listening since the video opened
        // The album is the cache picture folder with a subfolder per account mid; the path is set
        // only because setUp ran TutkPath.init.
        File album = new File(TutkPath.PATH_RESOURCES_CACHE_PICTURE, mid);

        tap(view(R.id.iv_video_snapshot_pressed));
        // Compared against the string resource, so the check follows the active locale.
        await(() -> video.getString(R.string.agora_video_snapshot_succeed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(album.list()[0].endsWith(".jpg"));

        tap(view(R.id.iv_video_takevideo_pressed));
        await(() -> video.getString(R.string.toast_start_video).equals(ShadowToast.getTextOfLatestToast()));
        // Real time passes so the recording has some data before the screen is left.
        Thread.sleep(300);
        tap(view(R.id.iv_video_retrun)); // leaving while recording saves the recording
        await(() -> video.getString(R.string.toast_start_sus).equals(ShadowToast.getTextOfLatestToast()));
        File[] movies = album.listFiles((d, name) -> name.endsWith(".mp4"));
        // The name filter ignores the snapshot's jpg; exactly one non-empty mp4 must be there.
        assertTrue(movies.length == 1 && movies[0].length() > 0);
        assertTrue(video.isFinishing());
    }

    @Test
    public void switchesToHdAndBackToSd() throws Exception {
        KalayCameraMonitor monitor = view(R.id.cameraMonitor);
        ToggleButton hd = view(R.id.tbt_change_resolution);
        hd.setChecked(true);
        await(() -> monitor.getVideoMode() == KalayCameraMonitor.VideoMode.HD && robot.quality == 1);
        hd.setChecked(false);
        await(() -> monitor.getVideoMode() == KalayCameraMonitor.VideoMode.SD && robot.quality == 3);
        // the stream restarts half a second after the robot took the mode
        Thread.sleep(700);
        // await keeps running the looper so the delayed restart can land and videoOn turn true
        // again.
        await(() -> robot.videoOn);
    }
}
