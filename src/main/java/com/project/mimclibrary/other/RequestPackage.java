/*
 * Holds a URL and body for a POST request and reuses instances through a static linked-list pool
 * capped at 50. Callers obtain an instance, set the url and body, and call getRequest before
 * recycle. The order matters because recycle clears both fields.
 */
package com.project.mimclibrary.other;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 请求结构 带缓存池
 */
public class RequestPackage {
    private Request request;
    private String url;
    private RequestBody requestBody;
    static public RequestPackage EMPTY_REQUEST = new RequestPackage();
    public Request getRequest() {
        // Builds a fresh POST Request from the current fields on every call.
        request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        return request;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    private static final int MAX_POOL_SIZE = 50;
    private static RequestPackage sPool;

    public static RequestPackage obtain(){
        synchronized (sPoolSync) {
            if (sPool != null) {
                final RequestPackage m = sPool;
                sPool = sPool.next;
                m.next = null;
                sPoolSize--;
                return m;
            }
        }
        return new RequestPackage();
    }
    public void recycle(){
        requestBody = null;
        url = null;
        synchronized (sPoolSync) {
            // Once 50 instances are pooled, further recycled ones are not linked in and are left
            // for the garbage collector.
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }
    // 池中下一个可复用的请求
    RequestPackage next;

    public static final Object sPoolSync = new Object();
    private static int sPoolSize = 0;
}
