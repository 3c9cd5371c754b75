/*
 * Stand-in for the TUTK IOTCamera SDK's Camera (not served; its native P2P libraries are not in
 * the tree). It keeps the SDK's jobs with the members the app calls: start-up behind the licence
 * check (com.tutk.utils.PermissionCheck; its server's stand-in always refuses, so start-up fails
 * and sessions cannot open), a session and AV channels to a StandInDevice, IOCTRL commands and
 * replies, video frames to the bound VideoMonitor, talk and listen, snapshot and recording. All
 * callbacks run on the camera's own thread, as the SDK's do.
 */
package com.tutk.IOTC;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.tutk.IOTC.camera.ISnapshot;
import com.tutk.IOTC.camera.InterfaceCtrl;
import com.tutk.utils.IOTCameraProvider;
import com.tutk.utils.OnInitListener;
import com.tutk.utils.PermissionCheck;
import com.tutk.utils.Response;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Camera {
    public static final int CONNECTION_STATE_CONNECTING = 1;
    public static final int CONNECTION_STATE_CONNECTED = 2;
    public static final int CONNECTION_STATE_DISCONNECTED = 3;
    public static final int CONNECTION_STATE_TIMEOUT = 6;
    public static final int CONNECTION_STATE_CONNECT_FAILED = 8;
    public static final int CONNECTION_STATE_WRONG_AUTH_KEY = 13;

    public enum RenderType {OUTPUT_NULL}

    public enum BindType {PIN_CODE}

    public enum AuthType {PASSWORD}

    public enum SecurityMode {AUTO}

    public enum TKTransferType {FILE}

    private static volatile TUTKRegion masterRegion = TUTKRegion.REGION_CN;

    private final ScheduledExecutorService sdk = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "IOTCamera");
        t.setDaemon(true);
        return t;
    });
    private final List<InterfaceCtrl.IOTCListener> iotcListeners = new CopyOnWriteArrayList<>();
    private final List<InterfaceCtrl.MediaDataListener> mediaListeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, ISnapshot> snapshots = new ConcurrentHashMap<>();
    private final Map<Integer, VideoMonitor> monitors = new ConcurrentHashMap<>();
    private final Map<Integer, Boolean> channels = new ConcurrentHashMap<>();
    private final Map<Integer, ScheduledFuture<?>> shows = new ConcurrentHashMap<>();
    private final Map<Integer, ScheduledFuture<?>> listens = new ConcurrentHashMap<>();
    private final Map<Integer, Thread> talks = new ConcurrentHashMap<>();
    private final Map<Integer, FileOutputStream> recordings = new ConcurrentHashMap<>();
    private volatile String uid;
    private volatile StandInDevice device;
    private volatile int sid = -1;

    public static void TK_setMasterRegion(TUTKRegion region) {
        masterRegion = region;
    }

    /**
     * Starts the SDK once the private key passes the licence check; the listener hears the outcome
     * on the main thread. The SDK licence key is for the native P2P libraries, which this stand-in
     * does not have.
     */
    public static void TK_initIOTC(Context context, String privateKey, String sdkLicenseKey, OnInitListener listener) {
        IOTCameraProvider.context = context.getApplicationContext();
        new Thread(listener::doInBackground, "TK_initIOTC").start();
        new PermissionCheck(privateKey, (msg, serverIp, code, endTimeSec) -> {
            boolean valid = code == PermissionCheck.LICENSE_KEY_FOREVER
                    || code == PermissionCheck.LICENSE_KEY_VALIDITY && endTimeSec * 1000 > System.currentTimeMillis();
            if (valid && IOTCAPIs.IOTC_Initialize2(0) == IOTCAPIs.IOTC_ER_NoERROR) {
                listener.success(new Response(code, msg));
            } else {
                LogUtils.E("IOTCamera", "licence refused: " + code + " " + msg + " (" + serverIp + ", " + masterRegion + ")");
                listener.failure(new Response(code, msg));
            }
        }).execute();
    }

    public static void TK_unInitIOTC() {
        IOTCAPIs.IOTC_DeInitialize();
    }

    public String getDevUID() {
        return uid;
    }

    public int getSID() {
        return sid;
    }

    public boolean TK_registerIOTCListener(InterfaceCtrl.IOTCListener l) {
        return !iotcListeners.contains(l) && iotcListeners.add(l);
    }

    public boolean TK_unregisterIOTCListener(InterfaceCtrl.IOTCListener l) {
        return iotcListeners.remove(l);
    }

    public boolean TK_registerMediaDataListener(InterfaceCtrl.MediaDataListener l) {
        return !mediaListeners.contains(l) && mediaListeners.add(l);
    }

    public boolean TK_unregisterMediaDataListener(InterfaceCtrl.MediaDataListener l) {
        return mediaListeners.remove(l);
    }

    public void setSnapshotListener(int channel, ISnapshot snapshot) {
        snapshots.put(channel, snapshot);
    }

    public void bindMonitor(VideoMonitor monitor, int channel) {
        if (monitor == null) monitors.remove(channel);
        else monitors.put(channel, monitor);
    }

    public void detachMonitor(int channel) {
        monitors.remove(channel);
        snapshots.remove(channel);
    }

    /** Opens the session; listeners hear CONNECTING, then CONNECTED or why it failed. */
    public void TK_connect(String uid, String username, String password) {
        this.uid = uid;
        sdk.execute(() -> {
            session(CONNECTION_STATE_CONNECTING);
            StandInDevice d = StandInDevice.find(uid);
            if (!IOTCAPIs.isInitialized()) {
                session(CONNECTION_STATE_CONNECT_FAILED);
            } else if (d == null || d.sleeping && !IOTCAPIs.isAutoWakeUp()) {
                session(CONNECTION_STATE_TIMEOUT);
            } else if (!d.password.equals(password)) {
                session(CONNECTION_STATE_WRONG_AUTH_KEY);
            } else {
                d.sleeping = false;
                device = d;
                sid = IOTCAPIs.openSession(uid, d);
                session(CONNECTION_STATE_CONNECTED);
            }
        });
    }

    /** Closes channels and session; listeners hear DISCONNECTED if a session was open. */
    public void TK_disconnect() {
        for (Integer ch : channels.keySet()) TK_stop(ch);
        if (device == null) return;
        device = null;
        IOTCAPIs.closeSession(sid);
        sid = -1;
        sdk.execute(() -> session(CONNECTION_STATE_DISCONNECTED));
    }

    public boolean TK_isSessionConnected() {
        return device != null;
    }

    public boolean TK_isChannelConnected(int channel) {
        return channels.containsKey(channel);
    }

    public void TK_start(int channel, String username) {
        sdk.execute(() -> {
            boolean ok = device != null;
            if (ok) channels.put(channel, true);
            for (InterfaceCtrl.IOTCListener l : iotcListeners)
                l.receiveChannelInfo(this, channel, 0, ok ? CONNECTION_STATE_CONNECTED : CONNECTION_STATE_CONNECT_FAILED);
        });
    }

    public void TK_stop(int channel) {
        TK_stopShow(channel, true);
        TK_stopSoundToDevice(channel);
        if (channels.remove(channel) != null) sdk.execute(() -> {
            for (InterfaceCtrl.IOTCListener l : iotcListeners)
                l.receiveChannelInfo(this, channel, 0, CONNECTION_STATE_DISCONNECTED);
        });
    }

    /** Asks the device for video (IOCTRL 511) and delivers its frames at the device's rate. */
    public void TK_startShow(int channel, boolean isPlayVoice, boolean isRecvVoice, boolean isSpeaker, boolean isMuteRecord, RenderType renderType) {
        if (!TK_isChannelConnected(channel) || shows.containsKey(channel)) return;
        TK_sendIOCtrlToChannel(channel, 511, Packet.intToByteArray_Little(channel));
        if (isRecvVoice) TK_startSoundToPhone(channel, false, isPlayVoice);
        long[] n = {0};
        StandInDevice d = device;
        shows.put(channel, sdk.scheduleAtFixedRate(() -> {
            if (device != d || !d.videoOn) return;
            AVFrame frame = d.videoFrame(n[0]++);
            for (InterfaceCtrl.MediaDataListener l : mediaListeners) l.onRecvVideoFrame(this, channel, frame);
            FileOutputStream rec = recordings.get(channel);
            if (rec != null) try {
                rec.write(frame.frmData);
            } catch (IOException e) {
                TK_stopRecording(channel);
            }
            for (InterfaceCtrl.MediaDataListener l : mediaListeners)
                l.onDecodeVideoData(this, channel, frame, frame.frmData, frame.width, frame.height, true);
            render(monitors.get(channel), frame);
        }, 0, 1000 / d.fps, TimeUnit.MILLISECONDS));
    }

    public void TK_stopShow(int channel, boolean stopAudio) {
        ScheduledFuture<?> f = shows.remove(channel);
        if (f == null) return;
        f.cancel(false);
        TK_stopRecording(channel);
        if (stopAudio) TK_stopSoundToPhone(channel);
        TK_sendIOCtrlToChannel(channel, 767, Packet.intToByteArray_Little(channel));
    }

    /**
     * Draws only the luma plane, as grey, at its own size in the top-left corner and leaves out
     * the chroma, unlike the SDK's monitor, which shows the decoded video in colour.
     */
    private static void render(VideoMonitor monitor, AVFrame f) {
        Canvas canvas = monitor == null ? null : monitor.lockCanvas();
        if (canvas == null) return;
        int[] argb = new int[f.width * f.height];
        for (int i = 0; i < argb.length; i++) {
            int y = f.frmData[i] & 0xff;
            argb[i] = 0xff000000 | y << 16 | y << 8 | y;
        }
        canvas.drawBitmap(Bitmap.createBitmap(argb, f.width, f.height, Bitmap.Config.ARGB_8888), 0, 0, null);
        monitor.unlockCanvasAndPost(canvas);
    }

    /** Sends an IOCTRL; the device's replies reach receiveIOCtrlData on the camera's thread. */
    public void TK_sendIOCtrlToChannel(int channel, int type, byte[] data) {
        sdk.execute(() -> {
            StandInDevice d = device;
            for (InterfaceCtrl.IOTCListener l : iotcListeners) l.sendIOCtrlData(this, channel, type, d == null ? -1 : 0, data);
            if (d == null) return;
            for (Object[] reply : d.ioctrl(type, data))
                for (InterfaceCtrl.IOTCListener l : iotcListeners)
                    l.receiveIOCtrlData(this, channel, (Integer) reply[0], (byte[]) reply[1]);
        });
    }

    /** Talk: the microphone's PCM goes to listeners' onSendAudioFrame, which send it with TK_sendAudio. */
    public void TK_startSoundToDevice(int channel, boolean effectInner, int audioMode) {
        if (talks.containsKey(channel)) return;
        TK_sendIOCtrlToChannel(channel, 848, Packet.intToByteArray_Little(channel));
        Thread t = new Thread(() -> {
            AudioRecord rec = null;
            boolean ok;
            try {
                rec = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 6400);
                rec.startRecording();
                ok = rec.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            } catch (RuntimeException e) {
                ok = false;
            }
            boolean started = ok;
            sdk.execute(() -> {
                for (InterfaceCtrl.IOTCListener l : iotcListeners) l.receiveSoundToDevice(this, channel, AVFrame.CODEC_PCM, !started);
            });
            for (long n = 0; ok && talks.get(channel) == Thread.currentThread(); n++) {
                byte[] pcm = new byte[640];
                if (rec.read(pcm, 0, pcm.length) <= 0) try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    break;
                }
                AVFrame f = new AVFrame(AVFrame.CODEC_PCM, true, n * 40, 0, 0, pcm);
                for (InterfaceCtrl.MediaDataListener l : mediaListeners) l.onSendAudioFrame(this, channel, f);
            }
            if (rec != null) rec.release();
        }, "talk-" + channel);
        talks.put(channel, t);
        t.start();
    }

    public void TK_stopSoundToDevice(int channel) {
        Thread t = talks.remove(channel);
        if (t == null) return;
        t.interrupt();
        TK_sendIOCtrlToChannel(channel, 849, Packet.intToByteArray_Little(channel));
    }

    public void TK_sendAudio(int channel, byte[] pcm, int length) {
        StandInDevice d = device;
        if (d != null && d.speakerOn) d.audioBytesReceived += length;
    }

    /** Listen: the device's audio (IOCTRL 768) plays on the phone. */
    public void TK_startSoundToPhone(int channel, boolean muteFilterEnable, boolean effectInner) {
        if (listens.containsKey(channel) || device == null) return;
        TK_sendIOCtrlToChannel(channel, 768, Packet.intToByteArray_Little(channel));
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 6400, AudioTrack.MODE_STREAM);
        track.play();
        long[] n = {0};
        StandInDevice d = device;
        sdk.execute(() -> {
            for (InterfaceCtrl.IOTCListener l : iotcListeners) l.receiveSoundToPhone(this, channel, false);
        });
        listens.put(channel, sdk.scheduleAtFixedRate(() -> {
            if (!listens.containsKey(channel)) {
                track.release();
                return;
            }
            if (!d.audioOn) return;
            AVFrame f = d.audioFrame(n[0]++);
            for (InterfaceCtrl.MediaDataListener l : mediaListeners) {
                l.onRecvAudioFrame(this, channel, f);
                l.onDecodeAudioData(this, channel, f, f.frmData);
            }
            track.write(f.frmData, 0, f.getFrmSize());
        }, 0, 40, TimeUnit.MILLISECONDS));
    }

    public void TK_stopSoundToPhone(int channel) {
        ScheduledFuture<?> f = listens.remove(channel);
        if (f == null) return;
        f.cancel(false);
        TK_sendIOCtrlToChannel(channel, 769, Packet.intToByteArray_Little(channel));
    }

    /** Saves the channel's picture through its snapshot listener (the VideoMonitor). */
    public boolean TK_snapshot(int channel, String path, long maxSize) {
        ISnapshot s = snapshots.get(channel);
        return s != null && shows.containsKey(channel) && s.snapshot(path, maxSize);
    }

    /** Records the channel's frames, as they arrive, into filePath. */
    public boolean TK_startRecording(int channel, String filePath) {
        if (!shows.containsKey(channel) || recordings.containsKey(channel)) return false;
        try {
            recordings.put(channel, new FileOutputStream(filePath));
            return true;
        } catch (IOException e) {
            LogUtils.E("IOTCamera", "TK_startRecording " + filePath, e);
            return false;
        }
    }

    public boolean TK_stopRecording(int channel) {
        FileOutputStream out = recordings.remove(channel);
        if (out == null) return false;
        try {
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void session(int state) {
        for (InterfaceCtrl.IOTCListener l : iotcListeners) l.receiveSessionInfo(this, 0, state);
    }
}
