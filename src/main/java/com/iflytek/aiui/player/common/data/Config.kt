/*
 * Immutable holder for app ID, key, scene and uid strings.
 */
package com.iflytek.aiui.player.common.data

class Config(
    val appID: String,
    val appKey: String,
    val scene: String,
    val uid: String,
)
