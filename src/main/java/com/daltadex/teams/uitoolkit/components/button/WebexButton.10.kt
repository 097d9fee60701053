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
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

/**
 * Each button wires press state to getAccentButtonColors the same way; they differ only in icons,
 * default size and default test tag.
 */
object WebexButton {
    @Composable
    fun GhostAccentButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        supportingText: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
        testTag: String = "webex_teams_button"
    ) {
        // Remembered so the same source survives recomposition; a new one each pass would drop the
        // pressed state mid-gesture.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading this delegate recomposes the button on every press and release, so the colors
        // below are recomputed each time.
        val isPressed by interactionSource.collectIsPressedAsState()
        val accentButtonColors = getAccentButtonColors(
            colors = colors,
            isPressedOrSelected = isPressed
        )

        // The same interactionSource must go to BaseTextButton, or isPressed would never see
        // presses of this button.
        BaseTextButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            supportingText = supportingText,
            enabled = enabled,
            size = size,
            colors = accentButtonColors,
            interactionSource = interactionSource
        )
    }


    /**
     * Ghost Accent Button with a left icon
     */
    @Composable
    fun GhostAccentButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        supportingText: String = "",
        size: WebexButtonSize = WebexButtonSize.LARGE,
        @DrawableRes leftIcon: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // Defaults to LARGE, unlike the other two buttons, which default to MEDIUM.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val accentButtonColors = getAccentButtonColors(
            colors = colors,
            isPressedOrSelected = isPressed
        )

        BaseTextButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            supportingText = supportingText,
            enabled = enabled,
            size = size,
            leftIcon = leftIcon,
            colors = accentButtonColors,
            interactionSource = interactionSource
        )
    }

    /**
     * Shares the default test tag "webex_icon_button_type" with GhostAccentButtonWithIcon, so
     * tests need an explicit testTag to tell them apart.
     */
    @Composable
    fun GhostLeftAndRightIconsAccentButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        supportingText: String = "",
        @DrawableRes leftIcon: Int,
        @DrawableRes rightIcon: Int,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val accentButtonColors = getAccentButtonColors(
            colors = colors,
            isPressedOrSelected = isPressed
        )

        BaseTextButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            supportingText = supportingText,
            enabled = enabled,
            size = size,
            leftIcon = leftIcon,
            rightIcon = rightIcon,
            colors = accentButtonColors,
            interactionSource = interactionSource
        )
    }

}
