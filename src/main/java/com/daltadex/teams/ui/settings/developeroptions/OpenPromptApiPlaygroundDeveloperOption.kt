/*
 * Shows a developer-settings row for the Prompt API playground and leaves what a tap does entirely
 * to the caller's onClick.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun OpenPromptApiPlaygroundDeveloperOption(
    onClick: () -> Unit
) {
    // The row itself does no navigation, and every tap simply forwards to onClick.
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable { onClick() },
        headlineText = "Open Prompt API Playground",
        supportingText = ""
    )
}
