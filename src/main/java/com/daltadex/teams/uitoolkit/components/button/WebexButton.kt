package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

// Primary, primary-with-icon and primary-icon button composables. They wrap the
// shared filled button bases and pick their colors from the press state.
object WebexButton {
    /**
     * Text button. The test tag is appended after the caller's modifier chain.
     */
    @Composable
    fun PrimaryButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        secondaryText: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        colors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors,
        testTag: String = "webex_teams_button"
    ) {
        // Remembered so one source survives recomposition. The same instance goes to the base
        // button, whose presses feed isPressed, and a fresh source on each pass would lose the
        // pressed state.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        // Recomposes on press and release, so the colors picked below switch while the button is
        // held.
        val isPressed by interactionSource.collectIsPressedAsState()
        val modifierTag = modifier.testTag(testTag)

        val colorState = getPrimaryButtonColors(colors, isPressed)

        BaseFilledButton(
            onClick = onClick,
            modifier = modifierTag,
            text = text,
            secondaryText = secondaryText,
            enabled = enabled,
            size = size,
            colors = colorState,
            interactionSource = interactionSource,
        )
    }

    /**
     * @param onClick Called when the button is clicked
     * @param modifier sets modifier
     * @param size WebexIconButtonSize
     * @param iconRes iconRes resource drawable
     */
    @Composable
    fun PrimaryIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        iconRes: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        colors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val buttoncolors = getPrimaryIconButtonColors(colors, isPressed)
        // The interaction source is the last argument and passed by position, so it must stay in
        // the slot that matches the base button's parameter order.
        BaseFilledIconButton(
            onClick = onClick,
            iconId = iconRes,
            contentDescription = contentDescription,
            modifier = modifier.testTag(testTag),
            enabled = enabled,
            size = size,
            colors = buttoncolors,
            interactionSource
        )
    }

    /**
     * Unlike the other two, modifier is the first parameter here, so positional callers must pass
     * it before onClick.
     */
    @Composable
    fun PrimaryButtonWithIcon(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        text: String,
        secondaryText: String = "",
        @DrawableRes iconRes: Int,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        colors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors,
        testTag: String = "webex_button_icon"
    ) {
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val modifierTag = modifier.testTag(testTag)

        val colorState = getPrimaryButtonColors(colors, isPressed)

        BaseFilledButton(
            onClick = onClick,
            modifier = modifierTag,
            text = text,
            secondaryText = secondaryText,
            iconId = iconRes,
            enabled = enabled,
            size = size,
            colors = colorState,
            interactionSource = interactionSource,
        )
    }
}
