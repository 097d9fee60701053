/*
 * Shows the given WME version string as the supporting text of a fixed-title list row that has no
 * click action.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun VersionDeveloperOption(wmeVersion: String) {
    WebexListItem.StandardListItem(
        modifier = Modifier,
        headlineText = "WME Version",
        supportingText = wmeVersion
    )
}
