/*
 * Ties each message kind to a fixed integer, read through value.
 */
package com.project.chatmodule.adapter

/**
 * Instant-message kinds: the row layout in ItemAdapter and the msgType form field. TEXT is the
 * model's default msgType, 2.
 */
enum class ItemEnum(val value: Int) {
    VOICE(1),
    TEXT(2),
    REPEAL(3)
}
