/*
 * One instance per process keeps a memory map over a directory of Gson files, one per key, each
 * named by the key's MD5. net stores each value the network emits with put, and on error falls
 * back to get for the same key. get tries memory first, then the file.
 */
package com.project.netlibrary.cache;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;

/**
 * Network first, cache second: every answer of the network source is kept (memory and a Gson file
 * under cacheDir/net-cache), and when the network fails the last kept answer for the key is given
 * instead.
 */
public class CacheLoader implements ICache {

    private static volatile CacheLoader instance;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();
    private final File dir;
    private final Gson gson = new Gson();

    private CacheLoader(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "net-cache");
    }

    /**
     * Double-checked locking on the volatile field. The context only locates the cache directory,
     * so contexts passed in later calls are ignored.
     */
    public static CacheLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheLoader.class) {
                if (instance == null) instance = new CacheLoader(context);
            }
        }
        return instance;
    }

    public <T> Observable<T> net(String key, Class<T> cls, NetworkCache<T> networkCache) {
        Observable<T> source = networkCache.get(key, cls);
        // With no network source, only the cached value is returned, or nothing if none is stored.
        if (source == null) return get(key, cls);
        return source.doOnNext(value -> put(key, value))
                .onErrorResumeNext(e -> get(key, cls).switchIfEmpty(Observable.error(e)));
    }

    @Override
    public <T> Observable<T> get(String key, Class<T> tClass) {
        return Observable.fromCallable(() -> {
            Object value = memory.get(key);
            // isInstance also rejects null, so a missing entry or one of another type falls
            // through to the file.
            if (tClass.isInstance(value)) return tClass.cast(value);
            File f = file(key);
            // A null result makes fromCallable signal an error, which the onErrorResumeNext below
            // turns into an empty Observable, just as it does for a read or parse failure.
            if (!f.exists()) return null;
            try (Reader r = new FileReader(f)) {
                T read = gson.fromJson(r, tClass);
                if (read != null) memory.put(key, read);
                return read;
            }
        }).onErrorResumeNext(e -> Observable.empty());
    }

    @Override
    public <T> void put(String key, T value) {
        if (value == null) return;
        memory.put(key, value);
        try {
            // If the directory can't be made, only the memory copy is kept.
            if (!dir.exists() && !dir.mkdirs()) return;
            try (Writer w = new FileWriter(file(key))) {
                gson.toJson(value, w);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearCache(String key) {
        memory.remove(key);
        //noinspection ResultOfMethodCallIgnored
        file(key).delete();
    }

    private File file(String key) {
        return new File(dir, FileUtils.getMD5(key));
    }
}
