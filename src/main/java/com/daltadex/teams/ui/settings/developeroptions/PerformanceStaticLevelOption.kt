/*
 * Shows the device performance level as a read-only list row, with the passed string as its
 * supporting text.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun PerformanceStaticLevelOption(level: String) {
    WebexListItem.StandardListItem(
        headlineText = "Device Performance Level",
        supportingText = level,
    )
}
