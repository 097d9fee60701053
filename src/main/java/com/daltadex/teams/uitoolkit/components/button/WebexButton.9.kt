package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Every ghost button creates its own remembered interaction source, so one button's press never
 * changes another button's colours.
 */
class WebexButton {

    /** The text buttons are represented as a Webex Ghost action */
    @Composable
    fun GhostButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        enabled: Boolean = true,
        testTag: String = "webex_teams_button"
    ) {
        // remember keeps one interaction source across recompositions. A new one each time would
        // lose any press that is in progress.
        val interactionSource = remember { MutableInteractionSource() }

        BaseTextButton(
            onClick = onClick,
            text = text,
            size = size,
            modifier = modifier.testTag(testTag),
            contentDescription = contentDescription,
            colors = getTextButtonColors(),
            interactionSource = interactionSource,
            enabled = enabled
        )
    }

    /** The icon buttons are represented as a Webex Ghost icon-action while clicked */
    @Composable
    fun GhostIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        enabled: Boolean = true,
        icon: Int,
        testTag: String = "webex_icon_button_type"
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Reading through the delegate makes this composable recompose whenever a press starts or
        // ends, so the colours below follow the pressed state.
        val isPressed by interactionSource.collectIsPressedAsState()

        // The test tag is added after the caller's modifier chain.
        BaseIconButton(
            onClick = onClick,
            icon = icon,
            enabled = enabled,
            size = size,
            modifier = modifier.testTag(testTag),
            contentDescription = contentDescription,
            colors = getIconButtonColors(
                WebexTeamsTheme.colors.buttonSecondaryColors,
                isPressed
            ),
            interactionSource = interactionSource
        )
    }

    /** The image buttons are represented as a Webex Ghost icon-action while clicked */
    @Composable
    fun GhostImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        image: Int,
        testTag: String = "webex_image_button_type",
        enabled: Boolean = true
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // The source is also handed to the button, so isPressed reflects presses on this button
        // only and the colours switch while it is held.
        val isPressed by interactionSource.collectIsPressedAsState()

        BaseImageButton(
            onClick = onClick,
            size = size,
            image = image,
            enabled = enabled,
            modifier = modifier.testTag(testTag),
            contentDescription = contentDescription,
            colors = getIconButtonColors(
                WebexTeamsTheme.colors.buttonSecondaryColors,
                isPressed
            ),
            interactionSource = interactionSource
        )
    }

    /**
     * The cancel buttons are represented as a Webex Ghost action using the cancel button colors
     */
    @Composable
    fun GhostCancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.X_SMALL
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        // The colours are recomputed on every recomposition, so they follow isPressed as it
        // changes.
        val ghostCancelPressedColor =
            getCancelTextButtonColors(
                WebexTeamsTheme.colors.buttonCancelColors,
                isPressed
            )

        BaseTextButton(
            onClick = onClick,
            text = text,
            size = size,
            modifier = modifier,
            colors = ghostCancelPressedColor,
            contentDescription = contentDescription,
            interactionSource = interactionSource,
            enabled = enabled
        )
    }
}
