/*
 * Supplies the MIMC SDK with a login token by calling the backend IM-token endpoint synchronously
 * through OkHttp. The caller's own session token is read once from SharedPreferences by getToken,
 * cached in a field and sent as a header. fetchToken then parses the JSON reply and returns
 * data.token only when code is 200.
 */
package com.project.mimclibrary.other;

import com.blankj.utilcode.util.SPUtils;
import com.project.commonlibrary.api.ApiManager;
import com.xiaomi.mimc.MIMCTokenFetcher;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

class GptTokenFetcher implements MIMCTokenFetcher
{
    private String token;
    private final OkHttpClient client = new OkHttpClient();
    private String getUrl()
    {
        return ApiManager.INSTANCE.baseUrl() + ApiManager.INSTANCE.imToken();
    }
    private String getToken()
    {
        // The value is loaded lazily on first use, and later calls reuse the field even if the
        // stored value changes.
        if (token == null){
            token = SPUtils.getInstance("obex").getString("token");
        }
        return token;
    }
    @Override
    public String fetchToken() {
        Request request = new Request.Builder()
                .url(getUrl())

                //设置请求类型的请求头
                .addHeader("Content-type", "application/json;charset=utf-8")

                .get()
                .addHeader("appid", "1")
                .addHeader("token", getToken())
                .build();
        Call call = client.newCall(request);
        try {
            Response response = call.execute();
            JSONObject jsonObject = new JSONObject(response.body().string());
            // Any other code, a JSON parse failure or an I/O error ends at the null return below.
            if (jsonObject.getInt("code") == 200){
                return jsonObject.getJSONObject("data").getString("token");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            call.cancel();
        }
        return null;
    }
}
