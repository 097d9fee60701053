package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

// The join icon buttons: a filled one with a badge on top, and an outlined one.
class WebexButton {

    @Composable
    fun JoinIconWithBadgeButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        iconRes: Int,
        testTag: String = "webex_icon_button_type",
        colors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        badgeText: String,
        badgeModifier: Modifier,
    ) {
        val iconButtonSize = size
        // The same source is handed to the button below, so isPressed follows that button's
        // presses and recomposes the colors; a separate source would never report a press.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Sizing comes from the icon size; the caller's modifier goes to the button, not this Box.
        // The button is pinned BottomStart and the badge TopEnd, so the badge sits over the
        // button's top-right corner.
        Box(
            modifier = Modifier.size(getBadgeBoxSize(iconButtonSize)),
            contentAlignment = Alignment.TopStart,
        ) {
            BaseFilledIconButton(
                onClick = onClick,
                modifier = modifier
                    .testTag(testTag)
                    .align(Alignment.BottomStart),
                contentDescription = contentDescription,
                icon = iconRes,
                enabled = enabled,
                size = iconButtonSize,
                colors = getJoinFilledIconButtonColors(colors, isPressed),
                interactionSource = interactionSource,
            )
            // Kept out of the accessibility tree, so badgeText is not announced on its own;
            // contentDescription has to carry anything it should convey.
            Badge(
                modifier = badgeModifier
                    .semantics { hideFromAccessibility() }
                    .align(Alignment.TopEnd),
                containerColor = WebexTeamsTheme.colors.badgeColors.badgeBackground,
                contentColor = WebexTeamsTheme.colors.badgeColors.badgeText,
            ) {
                Text(text = badgeText)
            }
        }
    }

    @Composable
    fun JoinOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        iconRes: Int,
        testTag: String = "webex_icon_button_type",
        colors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        enabled: Boolean = true,
    ) {
        val iconButtonSize = size
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Unlike the filled variant, the border also changes with enabled and the pressed state
        // from the shared source.
        BaseOutlinedIconButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            contentDescription = contentDescription,
            iconRes = iconRes,
            enabled = enabled,
            size = iconButtonSize,
            colors = getJoinOutlinedIconButtonColors(colors, isPressed),
            border = getJoinButtonBorder(colors, enabled, isPressed),
            interactionSource = interactionSource,
        )
    }
}
