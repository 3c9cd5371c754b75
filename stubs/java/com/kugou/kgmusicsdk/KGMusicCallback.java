package com.kugou.kgmusicsdk;

import org.json.JSONObject;

/**
 * Stand-in for the KuGou music SDK's answer callback (the SDK is not served): the JSON answer, or
 * the reason the call could not be made.
 */
public interface KGMusicCallback {
    void onFail(String reason);

    void onSuccess(JSONObject json);
}
