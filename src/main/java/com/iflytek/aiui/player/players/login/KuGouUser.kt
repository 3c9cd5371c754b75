/*
 * Holds one KuGou account's id, name, nick and picture string.
 */
package com.iflytek.aiui.player.players.login

data class KuGouUser(
    val id:String,
    val name : String,
    val nick : String,
    val pic : String
)
