/*
 * Defines a shared blue Compose color for the app's theme.
 */
package com.project.ble_pair.theme

import androidx.compose.ui.graphics.Color

val Blue_500 = Color(0xFF2196F3)
