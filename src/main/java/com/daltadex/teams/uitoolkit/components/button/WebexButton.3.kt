package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors

public object WebexButton {
    @Composable
    public fun SecondaryOutlinedImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "",
        size: WebexIconButtonSize? = WebexIconButtonSize.SMALL,
        icon: Int,
        testTag: String = "webex_image_button_type",
        colors: ButtonSecondaryColors = WebexTeamsTheme.colors.buttonSecondaryColors,
        enabled: Boolean = true,
    ) {
        // The same source is handed to the button below, so isPressed follows presses on that
        // button. remember keeps one source across recompositions; a new one each time would drop
        // the pressed state.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading this delegated state recomposes on press and release, so colors and border are
        // recomputed for each change.
        val isPressed by interactionSource.collectIsPressedAsState()
        // The test tag is chained after the caller's modifier, so it adds to it rather than
        // replacing it.
        BaseOutlinedImageButton(
            onClick = onClick,
            modifier = modifier
                .testTag(testTag),
            text = text,
            icon = icon,
            enabled = enabled,
            size = size,
            colors = getOutlinedIconButtonColors(colors, isPressed),
            border = getSecondaryIconButtonBorder(colors, enabled, isPressed),
            interactionSource = interactionSource
        )
    }

    @Composable
    public fun SecondaryOutlinedButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        icon: Int,
        color: Color? = null,
        enabled: Boolean = true,
        size: WebexButtonSize? = WebexButtonSize.MEDIUM,
        colors: ButtonSecondaryColors = WebexTeamsTheme.colors.buttonSecondaryColors,
        testTag: String = "webex_teams_button",
    ) {
        // Kept per call site for the same reason as in SecondaryOutlinedImageButton.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // The icon is given a null description, while contentDescription is passed to the button
        // itself.
        BaseOutlinedButton(
            onClick = onClick,
            modifier = modifier
                .testTag(testTag),
            text = text,
            contentDescription = contentDescription,
            content = {
                // Falls back to the surrounding content color when no tint is given
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    tint = color ?: LocalContentColor.current
                )
            },
            enabled = enabled,
            size = size,
            colors = getOutlinedButtonColors(colors, isPressed),
            border = getSecondaryButtonBorder(colors, enabled, isPressed),
            interactionSource = interactionSource
        )
    }
}
