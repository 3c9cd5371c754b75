/*
 * Builds, once per class load, the Retrofit HttpService that server calls go through, using Gson
 * for bodies and RxJava2 call adapters. The OkHttp client's interceptor reads the token on each
 * request rather than when the client is built. A sign-in or sign-out therefore takes effect on
 * the next call without rebuilding the client.
 */
package com.vellezo.glpet.http;

import android.text.TextUtils;

import com.vellezo.glpet.datastore.mmkv.MMKVHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The pet server's REST client. Signed-in calls carry the "Authorization=…" cookie that sign-in
 * kept in MMKV "token". The system property "pet.api" (e.g. http://127.0.0.1:8089) points runs and
 * tests at another server.
 */
public class HttpManager {
    /**
     * Read once when the class loads; setting pet.api later does not change this value.
     */
    public static final String BASE_URL = System.getProperty("pet.api", "https://api.pets.example");

    private static volatile HttpService httpService;

    public static HttpService getHttpService() {
        // Double-checked locking: the volatile field makes a service built by one thread visible
        // to the others, and the second null check inside the lock stops two threads from building
        // two clients.
        if (httpService == null) {
            synchronized (HttpManager.class) {
                if (httpService == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(chain -> {
                                Request.Builder request = chain.request().newBuilder();
                                String token = token();
                                if (!TextUtils.isEmpty(token)) {
                                    // header replaces any Cookie already on the request; with a
                                    // null or empty token the request goes out without one.
                                    request.header("Cookie", token);
                                }
                                return chain.proceed(request.build());
                            })
                            .build();
                    httpService = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(HttpService.class);
                }
            }
        }
        return httpService;
    }

    private static String token() {
        try {
            return MMKVHelper.getInstance().getDefault().decodeString("token");
        } catch (IllegalStateException notInitialized) {
            return null;
        }
    }
}
