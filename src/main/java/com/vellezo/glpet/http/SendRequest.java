/*
 * Sends a map of strings as a JSON POST on one shared OkHttp client with 10-second connect and
 * read timeouts, and turns each reply into exactly one callback call.
 */
package com.vellezo.glpet.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.vellezo.glpet.base.BaseCallBack;

/**
 * One-off JSON POSTs outside Retrofit (the wake-up service). The callback runs on OkHttp's thread:
 * onSus with the reply when the server answers 2xx with code "0000" (or no code), else onErr.
 */
public class SendRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public static void PostRequest(String url, Map<String, String> params, BaseCallBack callBack) {
        // Keys and values become JSON strings, so a map of id to 7 is sent as {"id":"7"}.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf keeps onErr from receiving null when the exception carries no
                // message.
                callBack.onErr(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // A non-2xx reply yields the status, a space and the body, so a 500 reply with
                    // body oops gives 500 oops.
                    callBack.onErr(response.code() + " " + text);
                    return;
                }
                try {
                    JsonObject json = new Gson().fromJson(text, JsonObject.class);
                    // Traced: {"code":"1001","msg":"bad"} gives onErr with bad, {"code":"1001"}
                    // gives onErr with 1001, and {"code":"0000"} falls through to onSus with the
                    // raw text.
                    if (json != null && json.has("code") && !"0000".equals(json.get("code").getAsString())) {
                        callBack.onErr(json.has("msg") ? json.get("msg").getAsString() : json.get("code").getAsString());
                        return;
                    }
                } catch (RuntimeException notJson) {
                    // a plain-text reply counts as success
                }
                callBack.onSus(text);
            }
        });
    }
}
