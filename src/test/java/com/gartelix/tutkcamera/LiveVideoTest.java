package com.gartelix.tutkcamera;

import android.app.Application;
import android.util.Base64;

import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.StandInDevice;
import com.vellezo.glpet.data.Commands;
import com.vellezo.glpet.mvvm.VideoViewModel;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TutkPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The live-video screen's view model and monitor against the stand-in robot. The licence server's
 * stand-in refuses every key (LicenceCheckTest), so these start behind the check: with the IOTC
 * module started as a passed check leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveVideoTest {
    private StandInDevice device;
    private VideoViewModel vm;
    private KalayCameraMonitor monitor;
    private final AtomicReference<CameraInfo> info = new AtomicReference<>();

    @Before
    public void connectAndPlay() throws Exception {
        IOTCAPIs.IOTC_Initialize2(0);
        Application app = RuntimeEnvironment.getApplication();
        TutkPath.init(app, app.getPackageName());
        String pwd = Base64.encodeToString("ab12300000".getBytes(), Base64.NO_WRAP);
        device = StandInDevice.online("ROBOTUID0001", pwd);
        vm = new VideoViewModel();
        vm.uid = "ROBOTUID0001";
        vm.deviceId = "dev-1";
        vm.kalayCamera = new KalayCamera("ROBOTUID0001", pwd);
        monitor = new KalayCameraMonitor(app);
        // As VideoActivity.observeLiveData does.
        vm.liveDataIsAutoPlay.observeForever(play -> {
            if (play) monitor.TK_Play(vm.avChannel, vm.isSoftwareDecode);
            else monitor.TK_stop();
        });
        vm.updateCameraInfoLiveData.observeForever(info::set);
        vm.init(monitor);
        LicenceStandIn.await(() -> info.get() != null);
    }

    @After
    public void close() {
        vm.closeVideo(monitor);
        vm.onPause();
        vm.kalayCamera.TK_disconnect();
        device.offline();
    }

    @Test
    public void connectsPlaysAndReportsTheStream() {
        CameraInfo i = info.get();
        assertTrue(monitor.isPlaying() && device.videoOn);
        assertTrue(i.bitRate > 0 && i.frameRate > 0 && i.onlineNm > 0 && i.frameCount > 0);
        assertEquals(0, i.avChannel);
        assertEquals("ROBOTUID0001", i.stSInfo.UID);
        assertEquals(device.width, monitor.getVideoWidth());
    }

    @Test
    public void robotControlFramesReachTheRobotAsSent() throws Exception {
        vm.openLaser(monitor, true);
        vm.openLensUp(false);
        vm.openFeed(true);
        vm.openPlay(true);
        vm.openChargingBack(true);
        vm.sendCommand(Commands.stepMove());
        vm.sendCommand(Commands.holdMove2());
        vm.sendCommand(Commands.moveStop());
        LicenceStandIn.await(() -> device.frames.size() == 8);
        List<String> sent = new ArrayList<>();
        for (byte[] f : device.frames) sent.add(StringUtil.toHexString(f, '\0'));
        assertEquals(List.of("AA55000723000100010088", "AA55000723000200010088", "AA55000721000400000088",
                "AA55000427000588", "AA55000427000988", "AA550007220001007C0188",
                "AA55000722000100200388", "AA55000722000100000088"), sent);
        assertTrue(device.laser && device.lensDown && device.playMode);
        assertEquals(1, device.feeds);
        assertEquals(2, device.chargingState);
    }

    @Test
    public void batteryQueryIsAnsweredWithTheLevel() throws Exception {
        device.battery = 42;
        List<DeviceData> replies = new ArrayList<>();
        vm.receiveDeviceDataLiveData.observeForever(d -> {
            if (d.avIOCtrlMsgType == KalayCamera.COMMAND_TYPE) replies.add(d);
        });
        vm.sendCommand(Commands.queryChargingStatus());
        LicenceStandIn.await(() -> !replies.isEmpty());
        byte[] reply = Base64.decode(replies.get(0).data, Base64.NO_WRAP);
        assertEquals("AA5500050100", StringUtil.toHexString(reply, '\0').substring(0, 12));
        assertEquals(42, reply[6]);
    }

    @Test
    public void switchesToHdAndBackToSd() throws Exception {
        vm.switchVideoMode(monitor, true);
        LicenceStandIn.await(() -> monitor.getVideoMode() == KalayCameraMonitor.VideoMode.HD);
        assertEquals(1, device.quality);
        vm.switchVideoMode(monitor, false);
        LicenceStandIn.await(() -> monitor.getVideoMode() == KalayCameraMonitor.VideoMode.SD);
        assertEquals(3, device.quality);
        Thread.sleep(700);
        LicenceStandIn.await(() -> device.videoOn);
        assertTrue(device.videoOn);
    }

    @Test
    public void talksListensSnapshotsAndRecords() throws Exception {
        vm.openVideoSpeak(monitor, true);
        monitor.TK_startListen();
        List<Boolean> snaps = new ArrayList<>(), recs = new ArrayList<>(), saved = new ArrayList<>();
        vm.captureLiveData.observeForever(snaps::add);
        vm.takeVideoRecordLiveData.observeForever(recs::add);
        vm.takeVideoRecordResultLiveData.observeForever(saved::add);
        vm.capture(monitor, "mid-1");
        vm.record(monitor, "dev-1", true);
        LicenceStandIn.await(() -> !recs.isEmpty() && device.speakerOn && device.audioOn);
        Thread.sleep(300);
        vm.record(monitor, "dev-1", false);
        LicenceStandIn.await(() -> !saved.isEmpty());
        assertEquals(List.of(true), snaps);
        assertEquals(1, new File(TutkPath.PATH_RESOURCES_CACHE_PICTURE, "mid-1").list().length);
        assertEquals(List.of(true), recs);
        assertEquals(List.of(true), saved);
        assertTrue(device.speakerOn && device.audioOn);
    }
}
