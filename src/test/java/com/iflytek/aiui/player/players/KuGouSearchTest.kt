/*
 * Checks that KuGouRemoteServiceImpl.search sends a different search type for a lyrics search than
 * for a single-song search. Fuel's global client is replaced with one that records each request's
 * query string and answers 404, so no network is used.
 */
package com.iflytek.aiui.player.players

import com.github.kittinunf.fuel.core.Client
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.iflytek.aiui.player.players.KuGouRemoteService.KuGouRemoteSearchType
import com.iflytek.aiui.player.players.data.CommonRequestParams
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** What each KuGou search asks the content service for (its requests taken at Fuel's client). */
class KuGouSearchTest {

    @Test
    fun aLyricsSearchAsksForLyricsAndASongSearchForSongs() {
        // A blocking queue, because Fuel may execute the request on another thread. poll below
        // waits up to ten seconds for it.
        val asked = LinkedBlockingQueue<String>()
        FuelManager.instance.client = object : Client {
            override fun executeRequest(request: Request) = Response(request.url.also { asked.add(it.query) }, 404)
        }
        val kugou = KuGouRemoteServiceImpl(CommonRequestParams("app", "secret", "user", "client", "device"))
        kugou.search(KuGouRemoteSearchType.Lyrics, "moon", 0, 10, {}, { _, _ -> })
        // poll returns null on timeout, so the !! fails the test when no request was sent at all.
        assertTrue(asked.poll(10, TimeUnit.SECONDS)!!.contains("type=lyric"))
        kugou.search(KuGouRemoteSearchType.SingleSong, "moon", 0, 10, {}, { _, _ -> })
        assertTrue(asked.poll(10, TimeUnit.SECONDS)!!.contains("type=song"))
    }
}
