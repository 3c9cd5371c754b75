/*
 * Serves MMKV key-value stores through a lazily created singleton: getDefault returns the
 * library's default store, and getVam01Default returns the store for a fixed id.
 */
package com.vellezo.glpet.datastore.mmkv;

import com.tencent.mmkv.MMKV;

public class MMKVHelper {

    private static volatile MMKVHelper instance;
    private static Object lock=new Object();

    private MMKVHelper(){

    }

    public static MMKVHelper getInstance(){
        if(instance!=null){
            return instance;
        }
        // Rechecking inside the lock stops two racing threads from each creating an instance.
        synchronized (lock){
            if(instance==null){
                instance = new MMKVHelper();
            }
            return instance;
        }

    }

    public MMKV getDefault(){
        return MMKV.defaultMMKV();
    }

    public MMKV getVam01Default(){
        return MMKV.mmkvWithID("vam01");
    }
}
