// Stand-in for data-baker's voice-engraving SDK (com.baker.engrave.lib.BakerVoiceEngraver); only
// its noise check is used. initSDK gets an access token from data-baker's OAuth service
// (https://openapi.data-baker.com/oauth/2.0/token, or the stand-in server when the system property
// obex.server is set). startDBDetection records 3 s from the microphone (the device), reports the
// level about every 100 ms and then passes when the loudest tenth stays at or under 60 dB.
package com.baker.engrave.lib;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.baker.engrave.lib.callback.DetectCallback;
import com.baker.engrave.lib.callback.InitListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class BakerVoiceEngraver {
    private static final String URL_TOKEN = "https://openapi.data-baker.com/oauth/2.0/token";
    private static final int RATE = 16000;
    private static final BakerVoiceEngraver INSTANCE = new BakerVoiceEngraver();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String token;
    private volatile boolean detecting;
    private DetectCallback detectCallback;

    public static BakerVoiceEngraver getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String clientId, String clientSecret, String queryId, InitListener listener) {
        new Thread(() -> {
            try {
                String base = System.getProperty("obex.server");
                String u = (base == null || base.isEmpty() ? URL_TOKEN : base.replaceAll("/$", "") + "/oauth/2.0/token")
                        + "?grant_type=client_credentials&client_id=" + URLEncoder.encode(clientId, "UTF-8")
                        + "&client_secret=" + URLEncoder.encode(clientSecret, "UTF-8");
                HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(out);
                }
                String t = new JSONObject(out.toString("UTF-8")).optString("access_token");
                if (t.isEmpty()) throw new IllegalStateException("no access token");
                token = t;
                main.post(listener::onInitSuccess);
            } catch (Exception e) {
                main.post(() -> listener.onInitError(e));
            }
        }, "baker-init").start();
    }

    /** The SDK fetches its recording settings here; the stand-in's are fixed (16 kHz mono PCM). */
    public void requestConfig() {
    }

    public void setDetectCallback(DetectCallback callback) {
        this.detectCallback = callback;
    }

    /** 1 when the check started, 0 when not initialised, already running or the microphone fails. */
    public int startDBDetection() {
        if (token == null || detecting) return 0;
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200);
        AudioRecord rec;
        try {
            rec = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            rec.startRecording();
        } catch (Exception e) {
            return 0;
        }
        detecting = true;
        new Thread(() -> {
            short[] buf = new short[RATE / 10];
            int[] levels = new int[30];
            try {
                for (int i = 0; i < levels.length; i++) {
                    int n = rec.read(buf, 0, buf.length);
                    double sum = 0;
                    for (int k = 0; k < Math.max(n, 0); k++) sum += (double) buf[k] * buf[k];
                    double rms = n > 0 ? Math.sqrt(sum / n) : 0;
                    int db = rms < 1 ? 0 : (int) Math.round(20 * Math.log10(rms));
                    levels[i] = db;
                    main.post(() -> { if (detectCallback != null) detectCallback.dbDetecting(db); });
                    if (n <= 0) Thread.sleep(100);
                }
                java.util.Arrays.sort(levels);
                int loud = levels[levels.length - 3];
                main.post(() -> { if (detectCallback != null) detectCallback.dbDetectionResult(loud <= 60, loud); });
            } catch (Exception e) {
                main.post(() -> { if (detectCallback != null) detectCallback.onDetectError(1, String.valueOf(e)); });
            } finally {
                rec.stop();
                rec.release();
                detecting = false;
            }
        }, "baker-db").start();
        return 1;
    }
}
