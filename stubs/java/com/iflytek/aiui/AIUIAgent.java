// Stand-in for iFlytek's AIUI SDK (com.iflytek.aiui.AIUIAgent), a speech engine: a plain one that
// speaks nothing aloud. It needs the config's login.appid; a TTS message (27) starts (arg1 1),
// pauses (2), resumes (3) or cancels (4) a reading that lasts 150 ms a character, and reports the
// TTS event (15) with the same arg1, and arg1 5 when a reading ends. Wake-up (7) reports state 3.
package com.iflytek.aiui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class AIUIAgent {
    public static final int EVENT_ERROR = 2, EVENT_STATE = 3, EVENT_TTS = 15;
    public static final int CMD_WAKEUP = 7, CMD_TTS = 27;
    private static final long MS_PER_CHAR = 150;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AIUIListener listener;
    private final Runnable finish = this::finish;
    private long left;
    private long since;
    private boolean speaking, paused;

    private AIUIAgent(AIUIListener listener) {
        this.listener = listener;
    }

    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        AIUIAgent agent = new AIUIAgent(listener);
        String appId = null;
        try {
            appId = new JSONObject(params).getJSONObject("login").optString("appid", null);
        } catch (Exception ignored) {
            // reported below
        }
        if (appId == null || appId.isEmpty()) {
            agent.post(EVENT_ERROR, 10107, "login.appid missing");
            return null;
        }
        return agent;
    }

    public void sendMessage(AIUIMessage msg) {
        if (msg.msgType == CMD_WAKEUP) {
            post(EVENT_STATE, 3, "working");
        } else if (msg.msgType == CMD_TTS) {
            switch (msg.arg1) {
                case 1:
                    main.removeCallbacks(finish);
                    String text = msg.data == null ? "" : new String(msg.data, StandardCharsets.UTF_8);
                    // A real engine's reading lasts as long as its synthesized audio, but here the
                    // length is fixed at 150 ms per code point, with a floor of one, so empty or
                    // null text still ends after 150 ms and "hello" ends after 750 ms.
                    left = Math.max(1, text.codePointCount(0, text.length())) * MS_PER_CHAR;
                    speaking = true;
                    paused = false;
                    since = SystemClock.uptimeMillis();
                    main.postDelayed(finish, left);
                    post(EVENT_TTS, 1, null);
                    break;
                case 2:
                    if (!speaking || paused) return;
                    main.removeCallbacks(finish);
                    left -= SystemClock.uptimeMillis() - since;
                    paused = true;
                    post(EVENT_TTS, 2, null);
                    break;
                case 3:
                    if (!speaking || !paused) return;
                    paused = false;
                    since = SystemClock.uptimeMillis();
                    main.postDelayed(finish, Math.max(0, left));
                    post(EVENT_TTS, 3, null);
                    break;
                case 4:
                    main.removeCallbacks(finish);
                    speaking = false;
                    post(EVENT_TTS, 4, null);
                    break;
                default:
                    post(EVENT_ERROR, 10106, "unknown tts command " + msg.arg1);
            }
        }
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
        speaking = false;
    }

    private void finish() {
        speaking = false;
        post(EVENT_TTS, 5, null);
    }

    private void post(int type, int arg1, String info) {
        main.post(() -> listener.onEvent(new AIUIEvent(type, arg1, 0, info, null)));
    }
}
