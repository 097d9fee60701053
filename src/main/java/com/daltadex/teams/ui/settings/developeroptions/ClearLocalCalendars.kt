/*
 * Renders a tappable developer list item for clearing local calendars, with the clearing work left
 * to the caller.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun ClearLocalCalendarsOption(
    onClick: () -> Unit
) {
    WebexListItem.StandardListItem(
        modifier = Modifier
            .clickable {
                // This item does no clearing itself: the behaviour is whatever the caller's
                // onClick does.
                onClick()
            },
        headlineText = "Clear Local Calendars",
        supportingText = "",
    )
}
