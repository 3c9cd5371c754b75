/*
 * Implements MIMC's token callback with one blocking HTTP POST. The four credentials go out as a
 * JSON body, and the token is read from data.token of a reply whose code is 200. Any other code, a
 * network error or a malformed reply makes fetchToken print the stack trace and return null.
 * Because execute is used, the calling thread waits until the reply arrives.
 */
package com.project.mimclibrary.other;

import com.project.mimclibrary.common.Constant;
import com.xiaomi.mimc.MIMCTokenFetcher;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Asks the MIMC token service for this account's token with the app's id, key and secret. The
 * service is at Constant.DOMAIN unless the system property "mimc.domain" names another address.
 */
public class TokenFetcher implements MIMCTokenFetcher
{
    private final String appId;
    private final String appKey;
    private final String appSecret;
    private final String appAccount;
    /**
     * One client per fetcher, reused by every fetchToken call.
     */
    private final OkHttpClient client = new OkHttpClient();

    public TokenFetcher(String appId, String appKey, String appSecret, String appAccount) {
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.appAccount = appAccount;
    }

    private String getUrl()
    {
        // The property is read on every call, so a change takes effect on the next fetch; the
        // domain must end with "/", since the path is appended to it directly.
        return System.getProperty("mimc.domain", Constant.DOMAIN) + "api/account/token";
    }

    @Override
    public String fetchToken() {
        Call call = null;
        try {
            JSONObject body = new JSONObject();
            body.put("appId", appId);
            body.put("appKey", appKey);
            body.put("appSecret", appSecret);
            body.put("appAccount", appAccount);
            Request request = new Request.Builder()
                    .url(getUrl())
                    .post(RequestBody.create(body.toString(), MediaType.parse("application/json;charset=utf-8")))
                    .build();
            call = client.newCall(request);
            Response response = call.execute();
            JSONObject jsonObject = new JSONObject(response.body().string());
            // getInt throws if code is missing or not a number; that lands in the catch and ends
            // in null.
            if (jsonObject.getInt("code") == 200) {
                return jsonObject.getJSONObject("data").getString("token");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (call != null) call.cancel();
        }
        return null;
    }
}
