package com.project.soundcustomlib.model

/**
 * Immutable value holding a step and its detail, with generated equality.
 */
data class GuideModel(val step: String, val detail: String)
