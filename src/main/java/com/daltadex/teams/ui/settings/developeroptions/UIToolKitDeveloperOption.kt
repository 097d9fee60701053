/*
 * Renders a tappable row for trying UI toolkit components that passes each click on to the
 * callback supplied by the caller.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun UIToolKitDeveloperOption(onClick: () -> Unit) {
    // Remembered per onClick, so a new callback from the caller replaces the handler.
    val onUITokitDeveloperOptionClick = remember(onClick) {
        {
            onClick()
        }
    }

    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(onClick = onUITokitDeveloperOptionClick),
        headlineText = "Try UI ToolKit Components",
        supportingText = ""
    )
}
