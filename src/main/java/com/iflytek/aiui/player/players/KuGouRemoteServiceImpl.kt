/*
 * Implements the music service by turning each call into an HTTP GET on a path under one fixed
 * host, with query pairs added. Every call goes through the private invoke method. invoke checks
 * commonParams, builds a fresh list of common pairs for the current time, and appends the pairs
 * specific to the method. It can also register Fuel logging interceptors. The response body is
 * then parsed with Gson into a KuGouResponse. Checks made before the request, such as an
 * unsupported media type, missing lyric keys or invalid common params, call failed with -1
 * immediately. Network outcomes arrive later through Fuel's callback.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.google.gson.Gson
import com.iflytek.aiui.player.players.data.CommonRequestParams
import com.iflytek.aiui.player.players.data.KuGouResponse
import java.io.IOException
import java.security.NoSuchAlgorithmException

/**
 *    酷狗服务的实现
 */
class KuGouRemoteServiceImpl(var commonParams: CommonRequestParams) : KuGouRemoteService {

    /**
     * Prefix for every endpoint path built in this class.
     */
    private val host = "http://content.example"

    /**
     * Read on each invoke, so toggling it affects only requests made afterwards.
     */
    private var debug = false

    fun setDebugMode(isDebug: Boolean) {
        debug = isDebug
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun queryUserInfo(success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        // No method-specific pairs; only the common parameters are sent.
        invoke(
                "$host/music/userinfo", commonParams,
                null, success, failed
        )
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun requestMedia(mediaType: KuGouRemoteService.KuGouRemoteMediaType, success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {

        val path: String = when (mediaType) {
            // The empty path is caught by the isEmpty check below and becomes a failure with no
            // network call.
            KuGouRemoteService.KuGouRemoteMediaType.RecommendFM -> ""
            KuGouRemoteService.KuGouRemoteMediaType.HotSpecial -> "$host/music/speciallist"
            KuGouRemoteService.KuGouRemoteMediaType.Rank -> "$host/music/ranklist"
            KuGouRemoteService.KuGouRemoteMediaType.DailyRecommend -> "$host/music/recommend"
            KuGouRemoteService.KuGouRemoteMediaType.CloudList -> "$host/music/usercollections"
        }

        // Only an empty path is rejected here; every other value goes straight to invoke.
        if (!TextUtils.isEmpty(path)) {
            invoke(path, commonParams, null, success, failed)
        } else {
            failed(-1, "暂不支持该MediaType")
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun search(searchType: KuGouRemoteService.KuGouRemoteSearchType, keyword: String,
                        page: Int, pageSize: Int,
                        success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {

        // The keyword is always the first method-specific pair, followed by an optional type and
        // then paging.
        val params : MutableList<Pair<String, Any>> = mutableListOf("keyword" to keyword)

        val path :String = when (searchType) {
            KuGouRemoteService.KuGouRemoteSearchType.Lyrics -> {
                // Lyric search shares the song path and differs only by this type value.
                params.add("type" to "lyric")
                "$host/music/song"
            }
            KuGouRemoteService.KuGouRemoteSearchType.SingleSong -> {
                params.add("type" to "song")
                "$host/music/song"
            }
            // Album and Special searches add no type pair.
            KuGouRemoteService.KuGouRemoteSearchType.Album -> "$host/music/album"
            KuGouRemoteService.KuGouRemoteSearchType.Special -> "$host/music/special"
        }

        // The page number is sent unchanged as offset. For example, page=2 with pageSize=30 sends
        // offset=2 and limit=30.
        params.add("offset" to page)
        params.add("limit" to pageSize)

        invoke(path, commonParams, params, success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun requestMediaHotSpecial(page: Int, pageSize: Int, success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        // Same path as requestMedia(HotSpecial), but this call adds the paging pairs.
        invoke("$host/music/speciallist", commonParams,
                listOf("offset" to page, "limit" to pageSize),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun requestSpecialDetailWithSpecialID(specialId: String, page: Int, pageSize: Int, success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        // Special details reuse the song path, with type=special selecting them.
        invoke("$host/music/song", commonParams,
                listOf("type" to "special", "specialid" to specialId,
                        "offset" to page, "limit" to pageSize),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun requestRankDetailWithRankID(rankId: String, rankType: String,
                                             page: Int, pageSize: Int,
                                             success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        // rankType is passed through as given; no values are checked here.
        invoke("$host/music/ranksong", commonParams,
                listOf("rankId" to rankId, "rankType" to rankType,
                        "offset" to page, "limit" to pageSize),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun fetchCloudListDetail(listId: Int, type: Int, page: Int,
                                      pageSize: Int,
                                      success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        // The Int ids are sent as query values with the other pairs.
        invoke("$host/music/collectionsdetail", commonParams,
                listOf("listid" to listId,
                        "type" to type,
                        "offset" to page, "limit" to pageSize),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun collectSong(name: String, hash: String, success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("$host/music/collectsong", commonParams,
                listOf("name" to name, "hash" to hash),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun cancelCollectSong(fileId: String,
                                   success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("$host/music/delcollectsong", commonParams,
                listOf("fileid" to fileId),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun fetchSongInfo(hash: String, success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("$host/music/songinfo", commonParams,
                listOf("hash" to hash),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun fetchAlbumInfo(albumId: String, success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("$host/music/albuminfo", commonParams,
                listOf("albumid" to albumId),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun fetchAlbumDetail(albumId: String, page: Int, pageSize: Int,
                                  success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("$host/music/albumdetail", commonParams,
                listOf("albumid" to albumId,
                        "offset" to page, "limit" to pageSize),
                success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun fetchLyricWidthKeyWord(keyword: String, hash: String, success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        // Rejects the call only when both values are empty. If just one is empty, only the other
        // one is sent.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(hash)) {
            failed(-1, "KeyWord and Hash cannot be all empty.")
            return
        }
        // Only non-empty values are added, so the request never carries an empty keyword or hash
        // pair.
        val params = ArrayList<Pair<String, Any>>().also {
            if (!TextUtils.isEmpty(keyword)) {
                it.add("keyword" to keyword)
            }
            if (!TextUtils.isEmpty(hash)) {
                it.add("hash" to hash)
            }
        }
        invoke("$host/music/lyric", commonParams, params, success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun getCategoryList(success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("$host/music/categorylist", commonParams, null, success, failed)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun invoke(path: String, commonParams: CommonRequestParams,
                       appendParams: List<Pair<String, Any>>?,
                       success: (KuGouResponse) -> Unit, failed: (Int, String) -> Unit) {
        // An invalid common parameter set fails with -1 before any pair is built or any request is
        // sent.
        if (commonParams.isValid()) {
            // The list is rebuilt with the current time on every call, so each request carries its
            // own timestamp. It must be mutable for the addAll below.
            val requestParams = commonParams.genParamsPair(System.currentTimeMillis())
            if (appendParams != null) {
                // Method-specific pairs come after the common pairs in the query.
                requestParams.addAll(appendParams)
            }
            if (debug) {
                // The interceptors are registered on the shared FuelManager instance, which
                // applies them to later Fuel requests made through it.
                FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
                FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
            }
            // Fuel encodes the pairs as a query string. On success the body string is parsed with
            // Gson. On failure the callback gets the error response's HTTP status code and the
            // error message, or an empty string if there is no message.
            Fuel.get(path, requestParams)
                    .responseString { result ->
                        result.fold({ data ->
                            success(Gson().fromJson(data, KuGouResponse::class.java))
                        }, { error ->
                            failed(error.response.statusCode, error.message ?: "")
                        })
                    }
        } else {
            // Any failure reported with -1 comes from a check made before the network call, not
            // from an HTTP status.
            failed(-1, "Common request params has changed, now is invalid.")
        }
    }

}
