/*
 * Declares a callback-based contract for a music content service. Its operations cover category
 * and media lists, searching, paged details of specials, ranks, albums and cloud lists, collecting
 * and uncollecting songs, and song, album and lyric lookups. Each method reports its outcome
 * through a success lambda that receives a parsed KuGouResponse, or through a failed lambda that
 * receives a code and a message. Each method may also throw IOException or
 * NoSuchAlgorithmException. Paged methods default to page 1 with 30 items per page. For lyrics,
 * keyword defaults to empty and hash must be supplied, but an empty hash is still accepted as long
 * as keyword is not empty.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.players.data.KuGouResponse
import java.io.IOException
import java.security.NoSuchAlgorithmException

/**
 *    酷狗服务
 */
interface KuGouRemoteService {

    /**
     * Selects which search endpoint and type parameter KuGouRemoteServiceImpl.search uses. Album
     * and Special each use their own path with no type. SingleSong and Lyrics share one path and
     * are told apart by the type value.
     */
    enum class KuGouRemoteSearchType {
        /**
         * Sent as type=song on the shared song search path.
         */
        SingleSong,
        Album,
        /**
         * Searched on the special path without a type parameter.
         */
        Special,
        /**
         * Sent as type=lyric on the same path as SingleSong.
         */
        Lyrics
    }

    /**
     * Chooses which list requestMedia fetches. In KuGouRemoteServiceImpl every value except
     * RecommendFM maps to its own list path, and none of them sends paging parameters.
     */
    enum class KuGouRemoteMediaType {
        /**
         * KuGouRemoteServiceImpl has no path for this value, so requestMedia reports failed(-1, …)
         * without sending a request.
         */
        RecommendFM,
        /**
         * 推荐专辑列表
         */
        HotSpecial,
        /**
         * 排行榜
         */
        Rank,
        /**
         * 每日推荐列表
         */
        DailyRecommend,
        /**
         * 云端歌单列表
         */
        CloudList
    }

    /**
     * 查询用户信息
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun queryUserInfo(success: (KuGouResponse) -> Unit,
                      failed: (Int, String) -> Unit)

    /**
     * 【常用】获取酷狗的媒体列表
     * @param mediaType 类型
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestMedia(mediaType: KuGouRemoteMediaType,
                     success: (KuGouResponse) -> Unit,
                     failed: (Int, String) -> Unit)

    /**
     * 【常用】
     * @param searchType 搜索类型
     * @param keyword 关键字
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun search(searchType: KuGouRemoteSearchType,
               keyword: String,
               page:Int = 1, pageSize:Int = 30,
               success: (KuGouResponse) -> Unit,
               failed: (Int, String) -> Unit)

    /**
     * 【常用】【推荐专辑】获取推荐专辑列表
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestMediaHotSpecial(page:Int = 1, pageSize:Int = 30,
                               success: (KuGouResponse) -> Unit,
                               failed: (Int, String) -> Unit)

    /**
     * 【常用】【推荐专辑】获取推荐专辑详情
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestSpecialDetailWithSpecialID(specialId: String,
                                          page: Int = 1, pageSize: Int = 30,
                                          success: (KuGouResponse) -> Unit,
                                          failed: (Int, String) -> Unit)

    /**
     * 【常用】【排行榜】获取排行榜详情
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestRankDetailWithRankID(rankId: String, rankType: String,
                                    page: Int = 1, pageSize: Int = 30,
                                    success: (KuGouResponse) -> Unit,
                                    failed: (Int, String) -> Unit)

    /**
     * 【常用】【云端歌单】获取云端歌单详情
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchCloudListDetail(listId: Int, type: Int, page: Int = 1,
                             pageSize: Int = 30, success: (KuGouResponse) -> Unit,
                             failed: (Int, String) -> Unit)

    /**
     * 【常用】【收藏】收藏歌曲
     * @param name 歌曲名
     * @param hash 歌曲hash
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun collectSong(name: String, hash: String,
                    success: (KuGouResponse) -> Unit,
                    failed: (Int, String) -> Unit)

    /**
     * 【常用】【取消收藏】取消收藏歌曲
     * @param fileId 云端歌单文件id
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun cancelCollectSong(fileId: String,
                          success: (KuGouResponse) -> Unit,
                          failed: (Int, String) -> Unit)

    /**
     * 【常用】获取歌曲信息
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchSongInfo(hash: String,
                      success: (KuGouResponse) -> Unit,
                      failed: (Int, String) -> Unit)

    /**
     * 【常用】获取专辑相关信息
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchAlbumInfo(albumId: String,
                       success: (KuGouResponse) -> Unit,
                       failed: (Int, String) -> Unit)

    /**
     * 【常用】获取专辑歌曲信息
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchAlbumDetail(albumId: String,
                         page: Int = 1, pageSize: Int = 30,
                         success: (KuGouResponse) -> Unit,
                         failed: (Int, String) -> Unit)

    /**
     * 【常用】使用关键字或者hash获取歌词文件
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchLyricWidthKeyWord(keyword: String = "", hash: String,
                               success: (KuGouResponse) -> Unit,
                               failed: (Int, String) -> Unit)

    /**
     * Fetches the category list. It takes no parameters beyond the common request parameters.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun getCategoryList(success: (KuGouResponse) -> Unit,
                        failed: (Int, String) -> Unit)

}
