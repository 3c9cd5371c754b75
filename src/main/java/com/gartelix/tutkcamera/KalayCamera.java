/*
 * Wraps the SDK's Camera for one device. TK_connect registers the two listeners and then connects
 * as the fixed user; every later event is forwarded to KalayDeviceObserver, tagged with the UID.
 * Typed commands go through send, which parks a Pending under the reply's type; the IO-control
 * listener answers and removes it, or a timer removes it after five seconds. The media listener
 * turns video frames into once-a-second statistics.
 */
package com.gartelix.tutkcamera;

import com.gartelix.tutkcamera.observer.KalayDeviceObserver;
import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;
import com.tutk.IOTC.command.CommandGetStreamCtrl;
import com.tutk.IOTC.command.CommandSetStreamCtrl;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One robot camera, by UID and (Base64) password. Its session, channel, data, talk, listen and
 * video-statistics events go to every KalayDeviceObserver observer; the robot's frames go out with
 * TK_command, and stream-quality commands answer their callback once the device replies.
 */
public class KalayCamera extends Camera {
    /**
     * IO-control type of the robot frames that TK_command sends, always on channel 0.
     */
    public static final int COMMAND_TYPE = 800;
    private static final String USER = "admin";
    private static final long REPLY_TIMEOUT_MS = 5000;
    private final String uid;
    private final String password;
    /**
     * Holds one waiting command per reply type; it is a ConcurrentHashMap because the timer's
     * thread removes entries too.
     */
    private final Map<Integer, Pending<?>> pending = new ConcurrentHashMap<>();
    /**
     * A daemon timer, so it never keeps the process alive.
     */
    private final Timer timer = new Timer(true);
    /**
     * Bytes and frames of the current window, then frames counted since construction.
     */
    private final long[] stats = new long[3];
    /**
     * Start of the current window in ms; 0 means the next frame opens a new window.
     */
    private long statsStart;

    public interface CommandCallback<T extends BaseCommand> {
        /** The answered command; a command the device does not answer in time is dropped. */
        void onResult(T command);
    }

    /**
     * Binds a command to its typed callback, so the untyped map can still answer with the right
     * type.
     */
    private static class Pending<T extends BaseCommand> {
        final T command;
        final CommandCallback<T> callback;

        Pending(T command, CommandCallback<T> callback) {
            this.command = command;
            this.callback = callback;
        }

        void answer(byte[] data) {
            // The callback fires only if the command's response accepts the data; otherwise the
            // reply is dropped without notice.
            if (command.response(data)) callback.onResult(command);
        }
    }

    public KalayCamera(String uid, String password) {
        this.uid = uid;
        this.password = password;
    }

    public void TK_connect() {
        TK_registerIOTCListener(iotcListener);
        TK_registerMediaDataListener(mediaListener);
        // The listeners go in before connecting, so the first session and channel events are not
        // missed.
        TK_connect(uid, USER, password);
    }

    public void TK_start(int channel) {
        TK_start(channel, USER);
    }

    /** Sends a robot frame (Base64 of AA 55 ... 88) to the device. */
    public void TK_command(byte[] base64Frame) {
        TK_sendIOCtrlToChannel(0, COMMAND_TYPE, base64Frame);
    }

    public void TK_commandSetStreamCtrl(int channel, int quality, CommandCallback<CommandSetStreamCtrl> callback) {
        CommandSetStreamCtrl cmd = new CommandSetStreamCtrl();
        send(channel, cmd, cmd.request(channel, quality), callback);
    }

    public void TK_commandGetStreamCtrl(int channel, CommandCallback<CommandGetStreamCtrl> callback) {
        CommandGetStreamCtrl cmd = new CommandGetStreamCtrl();
        send(channel, cmd, cmd.request(channel), callback);
    }

    private <T extends BaseCommand> void send(int channel, T cmd, byte[] request, CommandCallback<T> callback) {
        Pending<T> p = new Pending<>(cmd, callback);
        // Registered before sending, so even an instant reply finds it; a second command with the
        // same reply type replaces the first, whose callback then never fires.
        pending.put(cmd.getResponseType(), p);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The two-argument remove drops only this Pending, never a newer one stored under
                // the same type.
                pending.remove(cmd.getResponseType(), p);
            }
        }, REPLY_TIMEOUT_MS);
        TK_sendIOCtrlToChannel(channel, cmd.getRequestType(), request);
    }

    /** Stops events from the SDK reaching the observers, until the next TK_connect. */
    public void TK_unListener() {
        // Pending commands survive this call; clearListener drops them.
        TK_unregisterIOTCListener(iotcListener);
        TK_unregisterMediaDataListener(mediaListener);
    }

    /** Drops the callbacks of commands still waiting for a reply. */
    public void clearListener() {
        pending.clear();
    }

    private final InterfaceCtrl.IOTCListener iotcListener = new InterfaceCtrl.SimpleIOTCListener() {
        @Override
        public void receiveSessionInfo(Camera camera, int channel, int resultCode) {
            KalayDeviceObserver.TK_getInstance().notifyDeviceConnectSessionState(uid, resultCode, channel);
        }

        @Override
        public void receiveChannelInfo(Camera camera, int channel, int type, int resultCode) {
            // A fresh connection restarts the statistics window at the next frame.
            if (resultCode == CONNECTION_STATE_CONNECTED) statsStart = 0;
            KalayDeviceObserver.TK_getInstance().notifyDeviceConnectChannelState(uid, resultCode, channel, 0);
        }

        @Override
        public void receiveIOCtrlData(Camera camera, int channel, int type, byte[] data) {
            // Each pending entry is matched once, because it is removed before it is answered.
            Pending<?> p = pending.remove(type);
            if (p != null) p.answer(data);
            // Observers get every IO-control reply, whether or not it matched a command.
            KalayDeviceObserver.TK_getInstance().notifyDeviceData(uid, channel, type, data);
        }

        @Override
        public void receiveSoundToDevice(Camera camera, int channel, int encode, boolean recvFail) {
            // Reported as true when the SDK flags no failure.
            KalayDeviceObserver.TK_getInstance().notifyDeviceTalkChanged(uid, channel, !recvFail);
        }

        @Override
        public void receiveSoundToPhone(Camera camera, int channel, boolean recvFail) {
            KalayDeviceObserver.TK_getInstance().notifyDeviceListenChanged(uid, channel, !recvFail);
        }
    };

    /**
     * Once a second of video: channel, flags of the last frame, bit rate (bit/s), frame rate,
     * viewers online (this phone), and frames received so far.
     */
    private final InterfaceCtrl.MediaDataListener mediaListener = new InterfaceCtrl.SimpleMediaDataListener() {
        @Override
        public void onRecvVideoFrame(Camera camera, int channel, AVFrame frame) {
            long now = System.currentTimeMillis();
            if (statsStart == 0) statsStart = now;
            stats[0] += frame.getFrmSize();
            stats[1]++;
            stats[2]++;
            if (now - statsStart >= 1000) {
                long ms = now - statsStart;
                // Bit rate is bytes*8000/ms and frame rate is frames*1000/ms: 125,000 bytes and 25
                // frames over 1,000 ms give 1,000,000 bit/s and 25 fps.
                KalayDeviceObserver.TK_getInstance().notifyDeviceVideoInfo(uid, channel, frame.keyFrame ? 1 : 0,
                        (int) (stats[0] * 8000 / ms), (int) (stats[1] * 1000 / ms), 1, (int) stats[2]);
                // Only the window counters reset; stats[2] keeps counting.
                stats[0] = stats[1] = 0;
                statsStart = now;
            }
        }

        @Override
        public void onSendAudioFrame(Camera camera, int channel, AVFrame frame) {
            // Audio frames that the SDK sends are passed on with the Camera itself rather than the
            // UID.
            KalayDeviceObserver.TK_getInstance().notifyDeviceSendAudioFrame(camera, channel, frame);
        }
    };
}
