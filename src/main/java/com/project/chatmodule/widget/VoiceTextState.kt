/*
 * Plain enum of four constants that carry no values of their own.
 */
package com.project.chatmodule.widget

/**
 * What ChatVoiceView's label says: idle, recording, about to cancel, recorded.
 */
enum class VoiceTextState {
    DEFAULT,
    VOICING,
    MOVE_CANCEL,
    COMPLETE
}
