package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// This file shows part 7 of the WebexButton class: its four cancel button composables
// (filled and outlined, text and icon). They remember a press source, read whether it is
// pressed, and pass colors and borders to the shared button bases.
// Members used here, declared in other parts:
//   private fun cancelButtonPressed(state: State<Boolean>): Boolean
//   private fun cancelOutlinedButtonPressed(state: State<Boolean>): Boolean
//   private fun cancelIconButtonPressed(state: State<Boolean>): Boolean
//   private fun cancelOutlinedIconButtonPressed(state: State<Boolean>): Boolean
object WebexButton {
    /**
     * Webex Teams cancel button.
     */
    @Composable
    fun CancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        subText: String = "",
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        enabled: Boolean = true
    ) {
        // remember keeps one source across recompositions, so a press that is in progress is not
        // lost when the button recomposes.
        val interactionSource = remember { MutableInteractionSource() }
        // This State updates on press and release, and reading it during composition recomposes
        // the button with the new colors.
        val state = interactionSource.collectIsPressedAsState()

        // The same interactionSource must reach the base button, because its press events are what
        // drive the state read here; a fresh source would leave the pressed colors unchanged.
        BaseFilledButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            subText = subText,
            enabled = enabled,
            size = size,
            colors = getCancelButtonColors(
                WebexTeamsTheme.colors.buttonCancelColors,
                cancelButtonPressed(state)
            ),
            interactionSource = interactionSource
        )
    }

    /**
     * Webex Teams cancel outlined button.
     */
    @Composable
    fun CancelOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        subText: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.X_SMALL
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val state = interactionSource.collectIsPressedAsState()

        // The colors and the border below are computed from the same pressed state, so the fill
        // and the outline switch together.
        val colors = getCancelOutlinedButtonColors(
            WebexTeamsTheme.colors.buttonCancelColors,
            cancelOutlinedButtonPressed(state)
        )
        // Only the border takes enabled. The outlined colors here are chosen from the palette and
        // the press state alone.
        val border = getCancelButtonBorder(
            WebexTeamsTheme.colors.buttonCancelColors,
            enabled,
            cancelOutlinedButtonPressed(state)
        )

        BaseOutlinedButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            subText = subText,
            enabled = enabled,
            size = size,
            colors = colors,
            border = border,
            interactionSource = interactionSource
        )
    }

    /**
     * Webex Teams cancel IconButton.
     */
    @Composable
    fun CancelIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        enabled: Boolean = true,
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        icon: Int,
        testTag: String = "webex_icon_button_type"
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val state = interactionSource.collectIsPressedAsState()

        // The tag is added after the caller's modifier, so it applies on top of whatever the
        // caller chained. The default tag is shared by both icon buttons, so a test that finds
        // nodes by that tag can match more than one.
        val modifierWithTag = modifier.testTag(testTag)

        val colors = getCancelFilledIconButtonColors(
            WebexTeamsTheme.colors.buttonCancelColors,
            cancelIconButtonPressed(state)
        )
        BaseFilledIconButton(
            onClick = onClick,
            icon = icon,
            contentDescription = contentDescription,
            modifier = modifierWithTag,
            enabled = enabled,
            size = size,
            colors = colors,
            interactionSource = interactionSource
        )
    }

    /**
     * Webex Teams cancel outlined IconButton
     */
    @Composable
    fun CancelOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        icon: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val state = interactionSource.collectIsPressedAsState()

        // The tag is added the same way as in CancelIconButton, with the same shared default.
        val modifierWithTag = modifier.testTag(testTag)
        BaseOutlinedIconButton(
            onClick = onClick,
            modifier = modifierWithTag,
            contentDescription = contentDescription,
            icon = icon,
            enabled = enabled,
            size = size,
            colors = getCancelOutlinedIconButtonColors(
                WebexTeamsTheme.colors.buttonCancelColors,
                cancelOutlinedIconButtonPressed(state)
            ),
            border = getCancelButtonBorder(
                WebexTeamsTheme.colors.buttonCancelColors,
                enabled,
                cancelOutlinedIconButtonPressed(state)
            ),
            interactionSource = interactionSource
        )
    }

}
