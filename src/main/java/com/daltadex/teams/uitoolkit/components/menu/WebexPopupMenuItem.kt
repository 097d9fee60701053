/*
 * Wraps the Material3 DropdownMenuItem as a fixed 240 by 50 dp menu entry whose background changes
 * while it is pressed. The pressed state is read from the same interaction source that is passed
 * down to DropdownMenuItem, so the item's own clicks drive the highlight. In the theme's
 * materialColor mode the highlight is transparent. Heading items get heading semantics; other
 * items get the content description.
 */
package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexPopupMenuItem {
    @Composable
    fun PrimaryPopupMenuItem(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        contentDescription: String? = null,
        contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        isHeading: Boolean = false,
        text: @Composable () -> Unit,
    ) {
        // Background drawn while the item is pressed
        val bgColor = if (WebexTeamsTheme.materialColor) {
            // Doesn't draw anything
            Color.Transparent
        } else {
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
        }

        // Recomposes on each press and release, which swaps the background on and off.
        val isPressed by interactionSource.collectIsPressedAsState()
        val popupMenuModifier: Modifier = if (isPressed) {
            // Appended after the caller's modifier, so the highlight exists only during
            // recompositions where isPressed is true.
            modifier.background(bgColor)
        } else {
            modifier
        }

        // A heading never receives contentDescription, even when one is supplied.
        val itemTypeModifier: Modifier = if (isHeading) {
            popupMenuModifier
                .size(
                    240.dp,
                    50.dp
                )
                .semantics {
                    heading()
                }
        } else {
            popupMenuModifier
                .semantics {
                    // When null, no description is set, so the item keeps whatever label its
                    // content provides.
                    if (contentDescription != null) {
                        this.contentDescription = contentDescription
                    }
                }
                .size(
                    240.dp,
                    50.dp
                )
        }

        // Passing interactionSource here lets this item's own presses feed the isPressed state
        // read above.
        DropdownMenuItem(
            text = text,
            onClick = onClick,
            modifier = itemTypeModifier,
            enabled = enabled,
            contentPadding = contentPadding,
            interactionSource = interactionSource
        )
    }
}
