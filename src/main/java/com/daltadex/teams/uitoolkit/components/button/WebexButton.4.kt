package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors

/**
 * Stateless holder for the toolkit's button composables; each call keeps its own press state.
 */
object WebexButton {

    /**
     * Composable function to display a button with secondary outlined button with image.
     *
     * @param onClick Callback when the button is clicked.
     * @param text Text to display on the button.
     * @param modifier Modifier for the button.
     * @param contentDescription Content description for accessibility.
     * @param iconRes Drawable resource ID for the icon.
     * @param size WebexButtonSize enum value for the button size.
     * @param enabled Boolean indicating if the button is enabled.
     * @param colors ButtonSecondaryColors for the button.
     */
    @Composable
    fun SecondaryOutlinedButtonWithImage(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        @DrawableRes iconRes: Int,
        enabled: Boolean = true,
        colors: ButtonSecondaryColors = WebexTeamsTheme.colors.buttonSecondaryColors
    ) {
        // The source is remembered so press state survives recomposition, and the same instance
        // goes to the button below; a separate source would never see the button's presses and
        // isPressed would stay false.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        // Reading this delegated state subscribes the composable, so each press or release
        // recomposes it and the colors below are worked out again.
        val isPressed by interactionSource.collectIsPressedAsState()
        // Image shown inside the outlined button
        val content: @Composable () -> Unit = {
            Image(painter = painterResource(id = iconRes), contentDescription = null)
        }
        val containerColor = getOutlinedButtonColors(colors, isPressed)
        // Unlike the container color, the border also depends on enabled.
        val border = getSecondaryButtonBorder(colors, enabled, isPressed)
        BaseOutlinedButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            contentDescription = contentDescription,
            content = content,
            enabled = enabled,
            size = size,
            colors = containerColor,
            border = border,
            interactionSource = interactionSource
        )
    }

    /**
     * Composable function to display a button with join button.
     *
     * @param onClick Callback when the button is clicked.
     * @param text Text to display on the button.
     * @param modifier Modifier for the button.
     * @param contentDescription Content description for accessibility.
     * @param size WebexButtonSize enum value for the button size.
     * @param colors ButtonJoinColors for the button.
     * @param enabled Boolean indicating if the button is enabled.
     */
    @Composable
    fun JoinButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        colors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        enabled: Boolean = true
    ) {
        // Kept across recompositions and shared with BaseFilledButton so isPressed reflects this
        // button.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val containerColor = getJoinButtonColors(colors, isPressed)
        // Unlike JoinButtonWithIcon, no test tag is added; the caller's modifier is used
        // unchanged.
        BaseFilledButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            contentDescription = contentDescription,
            enabled = enabled,
            size = size,
            colors = containerColor,
            interactionSource = interactionSource
        )
    }

    /**
     * Composable function to display a button with join button with icon.
     *
     * @param onClick Callback when the button is clicked.
     * @param text Text to display on the button.
     * @param modifier Modifier for the button.
     * @param contentDescription Content description for accessibility.
     * @param iconRes Drawable resource ID for the icon.
     * @param tag A string tag to identify the button for testing purposes.
     * @param size WebexButtonSize enum value for the button size.
     * @param colors ButtonJoinColors for the button.
     * @param enabled Boolean indicating if the button is enabled.
     */
    @Composable
    fun JoinButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        @DrawableRes iconRes: Int,
        tag: String = "webex_button_icon",
        enabled: Boolean = true,
        colors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
    ) {
        // Must be the same instance passed to BaseFilledButton so the pressed color follows this
        // button's own touches.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // The tag is added after the caller's modifier. Every icon join button left on the default
        // tag shares "webex_button_icon", so tests on a screen with several need distinct tags.
        val updateModifier = modifier.testTag(tag)
        // Only the pressed state picks the container color here; enabled is passed on separately.
        val containerColor = getJoinButtonColors(colors, isPressed)
        BaseFilledButton(
            onClick = onClick,
            modifier = updateModifier,
            text = text,
            contentDescription = contentDescription,
            iconRes = iconRes,
            enabled = enabled,
            size = size,
            colors = containerColor,
            interactionSource = interactionSource
        )
    }

}
