/*
 * Draws a Material 3 top app bar with a caller-given title at 18sp and a caller-given navigation
 * icon, over a black background, with no action buttons.
 */
package com.project.ble_pair.navigation

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.project.ble_pair.R

/**
 * Material 3 TopAppBar is experimental, so this composable carries the opt-in annotation and its
 * callers must opt in too.
 */
@ExperimentalMaterial3Api
@Composable
fun TopBar(title: String, navIcon: @Composable () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 18.sp
            )
        },
        modifier = Modifier.background(color = colorResource(R.color.black)),
        navigationIcon = navIcon,
        actions = { })
}
