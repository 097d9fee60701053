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
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

object WebexButton {

    // Outlined join button with a leading icon; colors and border follow the pressed state.
    @Composable
    fun JoinOutlinedButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        subtext: String = "",
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        @DrawableRes iconRes: Int,
        enabled: Boolean = true,
        colors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        tag: String = "webex_button_icon"
    ) {
        // The source is remembered so it survives recomposition; a new one each time would drop
        // the pressed state collected below.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading this delegated state makes the call recompose on each press and release, which
        // recomputes colors and border.
        val isPressed by interactionSource.collectIsPressedAsState()
        // The same interactionSource goes to the button so its presses feed isPressed; passing
        // another instance would leave the colors and border fixed in their unpressed form.
        BaseOutlinedButton(
            modifier = modifier.testTag(tag),
            text = text,
            subtext = subtext,
            leadingContent = { JoinOutlinedButtonWithIconContent(iconRes, size) },
            enabled = enabled,
            size = size,
            colors = colors.getJoinOutlinedButtonColors(isPressed),
            border = colors.getJoinButtonBorder(enabled, isPressed),
            onClick = onClick,
            interactionSource = interactionSource
        )
    }

    // Outlined join button without leading content.
    @Composable
    fun JoinOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        subtext: String = "",
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        enabled: Boolean = true,
        colors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Unlike the icon variant, no test tag is added here.
        BaseOutlinedButton(
            modifier = modifier,
            text = text,
            subtext = subtext,
            enabled = enabled,
            size = size,
            colors = colors.getJoinOutlinedButtonColors(isPressed),
            border = colors.getJoinButtonBorder(enabled, isPressed),
            onClick = onClick,
            interactionSource = interactionSource
        )
    }

    // Filled icon-only join button.
    @Composable
    fun JoinIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconRes: Int,
        tag: String = "webex_icon_button_type",
        colors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // The filled icon button takes only pressed-dependent colors and no border, unlike the
        // outlined variants.
        BaseFilledIconButton(
            onClick = onClick,
            iconRes = iconRes,
            contentDescription = contentDescription,
            modifier = modifier.testTag(tag),
            enabled = enabled,
            size = size,
            colors = colors.getJoinFilledIconButtonColors(isPressed),
            interactionSource = interactionSource
        )
    }
}
