/*
 * Draws a circular floating action button showing a drawable icon. Each click first runs
 * WebexToolkitUtils.addAudioOnClick with the current context, then the caller's onClick. When
 * WebexTeamsTheme.materialColor is true, the container and icon colours come from Material
 * defaults. Otherwise both come from the FabMenuColors argument, which defaults to the theme's fab
 * menu colours.
 */
package com.daltadex.teams.uitoolkit.components.fab

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.FabMenuColors

object WebexFloatingActionButton {

    @Composable
    fun PrimaryButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        iconId: Int,
        iconModifier: Modifier = Modifier,
        contentDescription: String,
        colors: FabMenuColors = WebexTeamsTheme.colors.fabMenuColors
    ) {
        // The context is read here during composition because a CompositionLocal cannot be read
        // inside the non-composable click lambda.
        val context = LocalContext.current
        // The test tag is appended after the caller's modifier, so every instance carries the same
        // tag.
        FloatingActionButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context = context)
                onClick.invoke()
            },
            modifier = modifier.testTag(tag = "webex_fab_button"),
            shape = CircleShape,
            containerColor = if (WebexTeamsTheme.materialColor) {
                // This Material default container colour pairs with the onPrimaryContainer icon
                // tint below.
                FloatingActionButtonDefaults.containerColor
            } else {
                colors.fabMenuButtonBackground
            }
        ) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = contentDescription,
                modifier = iconModifier,
                tint = if (WebexTeamsTheme.materialColor) {
                    MaterialTheme.colorScheme.onPrimaryContainer
                } else {
                    colors.fabMenuButtonText
                }
            )
        }
    }
}
