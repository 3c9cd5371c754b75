// Stand-in for data-baker's TTS SDK (com.databaker.synthesizer.BakerSynthesizer): a speech service
// client. start() asks data-baker's TTS web service (https://openapi.data-baker.com/tts, or the
// stand-in server when the system property obex.server is set) for the text's audio with the
// caller's token and voice, keeps it in the cache folder and reports onPrepared; bakerPlay() plays
// it and reports onCompletion at its end. No token, a refusal or no network report onError.
package com.databaker.synthesizer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.baker.sdk.basecomponent.bean.BakerError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class BakerSynthesizer {
    private static final String URL_TTS = "https://openapi.data-baker.com/tts";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String text;
    private String voice;
    private String language = "ZH";
    private String ttsToken;
    private int volume = 5;
    private float speed = 5f;
    private float pitch = 5f;
    private int interval, enableSubtitles, audioType = 6, silence;
    private BakerMediaCallback callback;
    private MediaPlayer player;
    private File audio;

    public BakerSynthesizer(Context context, String clientId, String clientSecret) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setText(String text) { this.text = text; }

    public void setBakerCallback(BakerMediaCallback callback) { this.callback = callback; }

    public String getVoice() { return voice; }

    public void setVoice(String voice) { this.voice = voice; }

    public String getLanguage() { return language; }

    public void setLanguage(String language) { this.language = language; }

    public String getTtsToken() { return ttsToken; }

    public void setTtsToken(String ttsToken) { this.ttsToken = ttsToken; }

    public int getVolume() { return volume; }

    public void setVolume(int volume) { this.volume = volume; }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) { this.speed = speed; }

    public float getPitch() { return pitch; }

    public void setPitch(float pitch) { this.pitch = pitch; }

    public void setInterval(int interval) { this.interval = interval; }

    public void setEnableSubtitles(int enable) { this.enableSubtitles = enable; }

    public void setAudioType(int audioType) { this.audioType = audioType; }

    public void setSilence(int silence) { this.silence = silence; }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void start() {
        final String t = text, v = voice, token = ttsToken;
        if (token == null || token.isEmpty()) {
            error("30000", "no access token");
            return;
        }
        if (t == null || t.isEmpty() || v == null || v.isEmpty()) {
            error("30001", "no text or voice");
            return;
        }
        new Thread(() -> {
            try {
                String body = "text=" + enc(t) + "&access_token=" + enc(token) + "&domain=1&language=" + enc(language)
                        + "&voice_name=" + enc(v) + "&speed=" + speed + "&volume=" + volume + "&pitch=" + pitch
                        + "&audiotype=" + audioType + "&interval=" + interval + "&enable_subtitles=" + enableSubtitles
                        + "&silence=" + silence;
                HttpURLConnection c = (HttpURLConnection) new URL(url()).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.getBytes("UTF-8"));
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(out);
                }
                byte[] bytes = out.toByteArray();
                String type = String.valueOf(c.getContentType());
                if (type.contains("json")) {
                    JSONObject err = new JSONObject(new String(bytes, "UTF-8"));
                    error(err.optString("err_no", "30002"), err.optString("err_msg"));
                    return;
                }
                File f = new File(context.getCacheDir(), "baker_tts.wav");
                try (FileOutputStream fo = new FileOutputStream(f)) {
                    fo.write(bytes);
                }
                main.post(() -> prepare(f));
            } catch (Exception e) {
                error("30003", String.valueOf(e));
            }
        }, "baker-tts").start();
    }

    private synchronized void prepare(File f) {
        release();
        audio = f;
        player = new MediaPlayer();
        try {
            player.setDataSource(f.getPath());
            player.setOnCompletionListener(mp -> {
                if (callback != null) callback.onCompletion();
            });
            player.prepare();
        } catch (Exception e) {
            error("30004", String.valueOf(e));
            return;
        }
        if (callback != null) {
            callback.onCacheAvailable(100);
            callback.onPrepared();
        }
    }

    public synchronized void bakerPlay() {
        if (player == null) {
            if (callback != null) callback.noPlay();
            return;
        }
        player.start();
        if (callback != null) callback.playing();
    }

    public synchronized void bakerStop() {
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void error(String code, String message) {
        main.post(() -> {
            if (callback != null) callback.onError(new BakerError(code, message));
        });
    }

    private static String url() {
        String s = System.getProperty("obex.server");
        if (s == null || s.isEmpty()) return URL_TTS;
        return (s.endsWith("/") ? s.substring(0, s.length() - 1) : s) + "/tts";
    }

    private static String enc(String s) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
