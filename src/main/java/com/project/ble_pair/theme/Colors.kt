package com.project.ble_pair.theme

import androidx.compose.ui.graphics.Color

val Blue_500 = Color(com.project.ble_pair.R.color.blue_500)
