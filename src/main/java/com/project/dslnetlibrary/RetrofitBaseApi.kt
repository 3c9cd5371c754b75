/*
 * One Retrofit over Gson serves every service a subclass creates. The client is built lazily on
 * the first create(), and the URL in use at that moment is saved as built. On every request the
 * interceptor rewrites a URL that starts with built to the current base, redirects it to server()
 * when that is set, and adds missing token and app id headers. switchBaseUrl only changes current,
 * so services created earlier follow it without being rebuilt.
 */
package com.project.dslnetlibrary

import com.blankj.utilcode.util.SPUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit over Gson for every service. Relative @Url paths resolve against baseUrl(); a
 * switchBaseUrl() also moves services created before it. Calls that send no token or app id of
 * their own get the signed-in token (obexx-access-token) and appId() (appid) as headers.
 */
abstract class RetrofitBaseApi {

    abstract fun baseUrl(): String

    abstract fun appId(): String

    open fun rLog(message: String) {}

    /** The token saved at sign-in (SPUtil, file "obex"). */
    open fun token(): String? = SPUtils.getInstance("obex").getString("token", null)

    @Volatile
    private var current: HttpUrl? = null
    /**
     * Null until retrofit is first used. After that it holds the base the Retrofit was created
     * with, as the prefix to rewrite.
     */
    private var built: HttpUrl? = null

    /**
     * Parses baseUrl() on first use; toHttpUrl throws if the text is not a valid http or https
     * URL.
     */
    private fun current(): HttpUrl = current ?: baseUrl().toHttpUrl().also { current = it }

    /** Takes baseUrl() again, after the backend changed. */
    fun switchBaseUrl() {
        // Retrofit is not rebuilt here; the interceptor swaps the prefix per request instead.
        current = baseUrl().toHttpUrl()
        rLog("baseUrl: $current")
    }

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        var url = request.url
        // Before retrofit exists, built is null and from is the text "null", which no request URL
        // starts with.
        val from = built.toString()
        val to = current().toString()
        if (from != to && url.toString().startsWith(from)) url = (to + url.toString().substring(from.length)).toHttpUrl()
        // Only the scheme, host and port are replaced; the path and query are kept.
        server()?.let { if (url.host != it.host || url.port != it.port) url = url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() }
        val builder = request.newBuilder().url(url)
        // Headers a call sets itself win. An empty or null token adds nothing.
        if (request.header(TOKEN) == null) token()?.takeIf { it.isNotEmpty() }?.let { builder.header(TOKEN, it) }
        // If appId() throws, runCatching lets the request go on without the header instead of
        // failing.
        if (request.header(APP_ID) == null) runCatching { appId() }.getOrNull()?.let { builder.header(APP_ID, it) }
        chain.proceed(builder.build())
    }

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(HttpLoggingInterceptor { rLog(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build()
        // built is captured at the same moment the Retrofit base is fixed, so the two always
        // agree.
        Retrofit.Builder().baseUrl(current().also { built = it }).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /**
     * Being reified lets callers write create<Api>() without passing the Class.
     */
    inline fun <reified T> create(): T = create(T::class.java)

    companion object {
        const val TOKEN = "obexx-access-token"
        const val APP_ID = "appid"

        /**
         * The setting that points the app at the stand-in server: the system property
         * "obex.server" (e.g. http://127.0.0.1:8080). When set, every request is sent to that host
         * and port, whatever address the code names.
         */
        const val SERVER = "obex.server"

        @JvmStatic
        fun server(): HttpUrl? = System.getProperty(SERVER)?.toHttpUrlOrNull()
    }
}
