/*
 * Stand-in for the pet robot's camera, a TUTK device reached by UID (the real one is hardware).
 * It is online once registered here with the password it accepts (Base64, as the app sends it),
 * answers the IOCTRL commands the app sends (start/stop video 511/767, audio 768/769, speaker
 * 848/849, stream quality 800-803, and the robot's AA 55 ... 88 frames, Base64 under type 800),
 * keeps the robot's state, and makes the video (I420 test picture) and audio (PCM tone) frames.
 */
package com.tutk.IOTC;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInDevice {
    public static final int TYPE_ROBOT_FRAME = 800;
    private static final Map<String, StandInDevice> ONLINE = new ConcurrentHashMap<>();
    public final String uid;
    final String password;
    final String address = "127.0.0.1";
    final int port = 10000;
    public final int width = 320, height = 180, fps = 15;
    public volatile boolean sleeping;
    public volatile int battery = 80;
    /** 0 idle, 1 charging, 2 returning to the charger, 3 charging error. */
    public volatile int chargingState;
    public volatile boolean laser, lensDown, playMode, videoOn, audioOn, speakerOn;
    public volatile int quality = 3, feeds, whip;
    /** Robot frames received, decoded, in order. */
    public final List<byte[]> frames = new CopyOnWriteArrayList<>();
    public volatile long audioBytesReceived;

    private StandInDevice(String uid, String password) {
        this.uid = uid;
        this.password = password;
    }

    public static StandInDevice online(String uid, String base64Password) {
        StandInDevice d = new StandInDevice(uid, base64Password);
        ONLINE.put(uid, d);
        return d;
    }

    public void offline() {
        ONLINE.remove(uid);
    }

    static StandInDevice find(String uid) {
        return uid == null ? null : ONLINE.get(uid);
    }

    /** The replies to one IOCTRL, each {type, data}. */
    synchronized List<Object[]> ioctrl(int type, byte[] data) {
        List<Object[]> out = new ArrayList<>();
        switch (type) {
            case 511: videoOn = true; break;
            case 767: videoOn = false; break;
            case 768: audioOn = true; break;
            case 769: audioOn = false; break;
            case 848: speakerOn = true; break;
            case 849: speakerOn = false; break;
            case 802:
                out.add(new Object[]{803, concat(Packet.intToByteArray_Little(Packet.byteArrayToInt_Little(data, 0)), Packet.intToByteArray_Little(quality))});
                break;
            case TYPE_ROBOT_FRAME:
                byte[] frame = decode(data);
                if (frame == null) {
                    int q = data[4];
                    boolean ok = q == 1 || q == 3 || q == 5;
                    if (ok) quality = q;
                    out.add(new Object[]{801, Packet.intToByteArray_Little(ok ? 0 : -1)});
                } else {
                    frames.add(frame);
                    byte[] reply = robot(frame);
                    if (reply != null) out.add(new Object[]{TYPE_ROBOT_FRAME, Base64.encode(reply, Base64.NO_WRAP)});
                }
                break;
            default:
                break;
        }
        return out;
    }

    /** A robot frame AA 55 00 len cmd 00 sub ... 88 from its Base64 text, or null. */
    private static byte[] decode(byte[] data) {
        try {
            byte[] f = Base64.decode(data, Base64.NO_WRAP);
            return f.length >= 8 && (f[0] & 0xff) == 0xAA && f[1] == 0x55 && (f[f.length - 1] & 0xff) == 0x88 ? f : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private byte[] robot(byte[] f) {
        int cmd = f[4], sub = f[6];
        switch (cmd) {
            case 0x01: // status: battery and charging state
                return frame(5, 0x01, 0x00, battery, chargingState);
            case 0x21: // feed
                feeds++;
                return frame(5, 0x21, 0x00, 0x04, 0x00);
            case 0x22: // move: direction in byte 7, distance in bytes 8-9
                return null;
            case 0x23:
                if (sub == 0x01) {
                    if (f[8] == 1 || f[8] == 2) laser = f[8] == 1;
                    else whip = f[8] & 0xff;
                } else if (sub == 0x02 && f[7] == 0) {
                    lensDown = f[8] == 1;
                }
                return null;
            case 0x25: // video link: byte 7 0 connect, 1 disconnect
                return null;
            case 0x27:
                switch (sub) {
                    case 0x09: // return to the charger (also clears a charging error)
                        if (battery == 0) return frame(4, 0x27, 0x00, 0x02, 0x04);
                        chargingState = 2;
                        return frame(4, 0x27, 0x00, 0x02, 0x02);
                    case 0x10:
                        chargingState = 0;
                        return frame(4, 0x27, 0x00, 0x02, 0x03);
                    case 0x04:
                    case 0x05:
                        playMode = sub == 0x05;
                        return null;
                    default: // charging status
                        return frame(4, 0x27, 0x00, 0x02, chargingState == 2 ? 0x10 : chargingState);
                }
            default:
                return null;
        }
    }

    private static byte[] frame(int len, int... body) {
        byte[] b = new byte[body.length + 5];
        b[0] = (byte) 0xAA;
        b[1] = 0x55;
        b[2] = 0;
        b[3] = (byte) len;
        for (int i = 0; i < body.length; i++) b[4 + i] = (byte) body[i];
        b[b.length - 1] = (byte) 0x88;
        return b;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /** Frame n of the test picture: a grey field with a white bar that moves across. */
    AVFrame videoFrame(long n) {
        byte[] yuv = new byte[width * height * 3 / 2];
        int bar = (int) (n * 4 % width);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                yuv[y * width + x] = (byte) (x >= bar && x < bar + 16 ? 235 : 96);
        java.util.Arrays.fill(yuv, width * height, yuv.length, (byte) 128);
        return new AVFrame(AVFrame.CODEC_RAW_I420, n % fps == 0, n * 1000 / fps, width, height, yuv);
    }

    /** 40 ms of a 440 Hz tone, 8 kHz 16-bit mono PCM. */
    AVFrame audioFrame(long n) {
        byte[] pcm = new byte[640];
        for (int i = 0; i < 320; i++) {
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * (n * 320 + i) / 8000.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return new AVFrame(AVFrame.CODEC_PCM, true, n * 40, 0, 0, pcm);
    }
}
