/*
 * Shows an error message as a warning banner, capped at five lines.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
fun WarningBannerContent(errorMessage: String) {
    WebexBanner.WarningBanner(label = errorMessage, maxLines = 5)
}
