/*
 * Listeners are kept by URL string. The client's network interceptor wraps each response body, so
 * every read reports a percentage to the listener that URL has at that moment. A listener is
 * dropped after its finishing report, so it must be added again for another load of the same URL.
 */
package com.project.bitmaplibrary.http;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Download progress of Glide's URL loads, by URL: the client Glide loads through counts the bytes
 * of each response body and tells the listener registered for that URL.
 */
public class ProgressManager {
    /**
     * Synchronized because OkHttp threads read it while callers add and remove. There is one
     * listener per URL, and a later add replaces the earlier one.
     */
    private static final Map<String, OnProgressListener> listeners = Collections.synchronizedMap(new HashMap<>());
    private static OkHttpClient okHttpClient;

    /**
     * Built lazily, once, under the class lock, so every caller, Glide included, shares one
     * client.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(chain -> {
                        Response response = chain.proceed(chain.request());
                        // Matched as text against the string given to addOnProgressListener, so
                        // both must be written identically.
                        String url = chain.request().url().toString();
                        return response.newBuilder().body(new ProgressBody(url, response.body())).build();
                    })
                    .build();
        }
        return okHttpClient;
    }

    public static void addOnProgressListener(String url, OnProgressListener listener) {
        listeners.put(url, listener);
    }

    public static void removeOnProgressListener(String url) {
        listeners.remove(url);
    }

    /**
     * Logs how many loads still have a listener.
     */
    public static void testLists() {
        Log.d("ProgressManager", "listeners: " + listeners.size());
    }

    private static final class ProgressBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        /**
         * Built on the first source() call and kept, so all reads add to one byte count.
         */
        private BufferedSource source;

        ProgressBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // May be -1 for an unknown length, and then the check below reports nothing.
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // -1 marks the end of the stream and adds nothing to the count.
                        read += n == -1 ? 0 : n;
                        long total = contentLength();
                        OnProgressListener listener = listeners.get(url);
                        if (listener != null && total > 0) {
                            // E.g. 512 of 2048 bytes gives 25; integer division floors, so 100
                            // comes only once every byte is read.
                            int percent = (int) (read * 100 / total);
                            // Done on the last byte or at end of stream; the listener is removed
                            // then, so later reads report nothing more.
                            boolean done = n == -1 || percent == 100;
                            listener.onProgress(url, done ? 100 : percent, done, null);
                            if (done) {
                                listeners.remove(url);
                            }
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
