package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

// Composable button builders that hand presses, colors and sizes to the shared filled button bases.
class WebexButton {

    @Composable
    fun MessageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // The same source is handed to the base button, so isPressed follows presses on that
        // button and the colors switch while it is held down.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val colorSecondary =
            getMessageButtonColors(
                colors,
                isPressed,
            )
        BaseFilledButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            contentDescription = contentDescription,
            enabled = enabled,
            size = size,
            colors = colorSecondary,
            interactionSource = interactionSource,
        )
    }

    @Composable
    fun MessageIconButton(
        onClick: () -> Unit,
        @DrawableRes icon: Int,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        enabled: Boolean = true,
        testTag: String = "webex_icon_button_type",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // The remembered source survives recomposition and is shared with the base button, so the
        // pressed state drives the fill color.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Despite its name, this holds the caller's modifier with the test tag added; it is passed
        // on as the button's modifier.
        val colorSemantic =
            modifier.testTag(testTag)
        val colorSecondary =
            getMessageFilledIconButtonColors(
                colors,
                isPressed,
            )
        BaseFilledIconButton(
            onClick = onClick,
            icon = icon,
            contentDescription = contentDescription,
            enabled = enabled,
            size = size,
            modifier = colorSemantic,
            fillColor = colorSecondary,
            interactionSource = interactionSource,
        )
    }

    @Composable
    fun AvatarWithCharacterButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        size: WebexIconButtonSize = WebexIconButtonSize.LARGE,
        contentDescription: String = "",
        testTag: String = "",
        containerColor: Color,
        enabled: Boolean = false,
        color: Color? = null,
    ) {
        // The click wrapper below is remembered with context and onClick as keys, so a new
        // callback or context rebuilds it instead of reusing an older one.
        val context = LocalContext.current
        val interactionSource = remember { MutableInteractionSource() }

        // Plays the click sound before forwarding the click.
        val onClick: () -> Unit = remember(context, onClick) {
            {
                WebexToolkitUtils.addAudioOnClick(context)
                onClick()
            }
        }

        // A null color falls back to the theme's secondary button text color.
        val iconColor = color ?: WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryText
        FilledIconButton(
            onClick = onClick,
            modifier = modifier.size(getIconButtonSize(size)),
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = containerColor,
                contentColor = iconColor,
            ),
            interactionSource = interactionSource,
            content = {
                Text(
                    text = contentDescription,
                    modifier = Modifier.testTag(testTag),
                )
            },
        )
    }
}
