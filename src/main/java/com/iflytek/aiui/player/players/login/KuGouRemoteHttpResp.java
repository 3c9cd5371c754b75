package com.iflytek.aiui.player.players.login;

import com.kugou.kgmusicsdk.KGMusicCallback;

/**
 * Callback of the KuGou account calls: onFail(reason) or onSuccess(json). A Java interface, so
 * implementers may take the answer as JSONObject or JSONObject?.
 */
public interface KuGouRemoteHttpResp extends KGMusicCallback {
}
