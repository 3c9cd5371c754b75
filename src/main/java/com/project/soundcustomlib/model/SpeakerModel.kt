package com.project.soundcustomlib.model

/**
 * Immutable value pairing an avatar string with a name; equality compares both.
 */
data class SpeakerModel(val avatar: String, val name: String)
