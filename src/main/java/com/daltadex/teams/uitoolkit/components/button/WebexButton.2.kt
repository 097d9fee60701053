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
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors

/**
 * Entry point for all button components in the Webex Teams UI Toolkit library.
 *
 * This object provides standardized button components.
 * All buttons support customizable colors and interactions while maintaining
 * consistent styling across the application.
 *
 * Available button types:
 * - Texted Button
 * - Image Button
 * - Hyperlink Button
 *
 */
object WebexButton {
    /**
     * Creates a primary filled image button.
     *
     * The button automatically applies the primary color scheme from the theme
     * and supports different sizes from the WebexIconButtonSize enum.
     *
     * @param size WebexIconButtonSize
     * @param icon A drawable resource for the icon.
     * @param testTag A test tag for the Ui element. (optional)
     * @param contentDescription Content description for accessibility.
     * @param onClick Called when this button is clicked.
     * @param modifier Modifier to be applied to the button for layout customization.
     * @param enabled Controls the enabled state of the button.
     * @param colors ButtonPrimaryColors to customize the visual appearance.
     *
     */
    @Composable
    fun PrimaryImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "", // Content description for accessibility
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL, // Size of the button
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type", // (optional) TestTag for the Ui element
        enabled: Boolean = true,
        colors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors,
    ) {
        // Remembered so one source survives recomposition; a new instance each time would lose the
        // pressed state collected on the next line.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading through the delegate recomposes this function whenever the pressed flag changes,
        // so the colors below are recomputed on each press and release.
        val isPressed by interactionSource.collectIsPressedAsState()
        // The same source is passed on, so presses on the button reach the flag read above. The
        // colors are resolved here from the given palette and that flag.
        BaseFilledImageButton(
            onClick = onClick,
            icon = icon,
            contentDescription = contentDescription,
            modifier = modifier.testTag(testTag),
            enabled = enabled,
            size = size,
            colors = getPrimaryIconButtonColors(colors =  colors, isPressed = isPressed),
            interactionSource = interactionSource,
        )
    }
    /**
     * A secondary outlined button composable component.
     *
     * This component provides a consistent outlined button style
     * with theme-aware colors.
     *
     * @param size Size of the button
     * @param text Text to display on the button
     * @param onClick Called when this button is clicked
     * @param modifier Modifier to be applied to the button layout
     * @param enabled Controls the enabled state of the button
     * @param colors ButtonSecondaryColors to customize the visual appearance
     *
     */
    @Composable
    fun SecondaryOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "", // Content description for accessibility
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.MEDIUM, // Size of the button
        colors: ButtonSecondaryColors = WebexTeamsTheme.colors.buttonSecondaryColors,
        testTag: String = "webex_teams_button", // TestTag for the Ui element (optional)
    ) {
        // Kept across recompositions so the button and the pressed state below observe the same
        // source.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // The border is built separately from the fill colors because it also takes the enabled
        // flag, not only the press state.
        BaseOutlinedButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            contentDescription = contentDescription,
            enabled = enabled,
            size = size,
            colors = getOutlinedButtonColors(colors =  colors, isPressed = isPressed),
            border = getSecondaryButtonBorder(
                colors = colors,
                enabled = enabled,
                isPressed = isPressed
            ),
            interactionSource = interactionSource,
        )
    }
    /**
     * A secondary outlined button showing only an icon.
     */
    @Composable
    fun SecondaryOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL, // Size of the button
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type", // (optional) TestTag for the Ui element
        colors: ButtonSecondaryColors = WebexTeamsTheme.colors.buttonSecondaryColors,
        enabled: Boolean = true,
    ) {
        // Kept across recompositions so the button and the pressed state below observe the same
        // source.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Same wiring as the outlined text button: one shared source drives both the
        // press-dependent colors and the border.
        BaseOutlinedIconButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            contentDescription = contentDescription,
            imageResId = icon,
            enabled = enabled,
            size = size,
            colors = getOutlinedIconButtonColors(colors = colors, isPressed = isPressed),
            border = getSecondaryIconButtonBorder(
                colors = colors,
                enabled = enabled,
                isPressed = isPressed
            ),
            interactionSource = interactionSource,
        )
    }

}
