package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors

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
        testTag: String = "webex_teams_button",
        contentDescription: String = ""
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
            contentDescription = contentDescription,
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
            icon = iconRes,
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
     * A secondary text button, without outline or fill, as the action row of a dialog uses.
     * [textColor] sets the text colour in both the enabled and the disabled state; without it the
     * secondary text colours of the theme are used.
     */
    @Composable
    fun SecondaryButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        textColor: Color? = null,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val colors = if (textColor == null) {
            getTextButtonColors()
        } else {
            ButtonDefaults.textButtonColors(contentColor = textColor, disabledContentColor = textColor)
        }

        BaseTextButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            contentDescription = contentDescription,
            enabled = enabled,
            size = size,
            colors = colors,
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
        toolTipTitle: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL, // Size of the button
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type", // (optional) TestTag for the Ui element
        colors: ButtonSecondaryColors = WebexTeamsTheme.colors.buttonSecondaryColors,
        isEnabled: Boolean = true,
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
            contentDescription = toolTipTitle,
            icon = icon,
            enabled = isEnabled,
            size = size,
            colors = getOutlinedIconButtonColors(colors = colors, isPressed = isPressed),
            border = getSecondaryIconButtonBorder(
                colors = colors,
                enabled = isEnabled,
                isPressed = isPressed
            ),
            interactionSource = interactionSource,
        )
    }


    @Composable
    public fun SecondaryOutlinedImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        toolTipTitle: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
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
            contentDescription = toolTipTitle,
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
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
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
            leadingContent = {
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
            leadingContent = content,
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
            iconId = iconRes,
            enabled = enabled,
            size = size,
            colors = containerColor,
            interactionSource = interactionSource
        )
    }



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
            leadingContent = { WebexButtonJoinOutlinedButtonWithIcon1(iconRes, size) },
            enabled = enabled,
            size = size,
            colors = getJoinOutlinedButtonColors(colors, isPressed),
            border = getJoinButtonBorder(colors, enabled, isPressed),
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
            colors = getJoinOutlinedButtonColors(colors, isPressed),
            border = getJoinButtonBorder(colors, enabled, isPressed),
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
            icon = iconRes,
            contentDescription = contentDescription,
            modifier = modifier.testTag(tag),
            enabled = enabled,
            size = size,
            colors = getJoinFilledIconButtonColors(colors, isPressed),
            interactionSource = interactionSource
        )
    }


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
            icon = iconRes,
            enabled = enabled,
            size = iconButtonSize,
            colors = getJoinOutlinedIconButtonColors(colors, isPressed),
            border = getJoinButtonBorder(colors, enabled, isPressed),
            interactionSource = interactionSource,
        )
    }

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
            secondaryText = subText,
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
        size: WebexButtonSize = WebexButtonSize.X_SMALL,
        contentDescription: String = ""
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
            subtext = subText,
            contentDescription = contentDescription,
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
            colors = colorSecondary,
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
        enabled: Boolean = true,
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
            enabled = enabled,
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

    @Composable
    fun GhostAccentButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        supportingText: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
        testTag: String = "webex_teams_button",
        contentDescription: String = ""
    ) {
        // Remembered so the same source survives recomposition; a new one each pass would drop the
        // pressed state mid-gesture.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading this delegate recomposes the button on every press and release, so the colors
        // below are recomputed each time.
        val isPressed by interactionSource.collectIsPressedAsState()
        val accentButtonColors = getAccentButtonColors(
            colors = colors,
            isPressed = isPressed
        )

        // The same interactionSource must go to BaseTextButton, or isPressed would never see
        // presses of this button.
        BaseTextButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            contentDescription = contentDescription,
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
        @DrawableRes leadingIcon: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // Defaults to LARGE, unlike the other two buttons, which default to MEDIUM.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val accentButtonColors = getAccentButtonColors(
            colors = colors,
            isPressed = isPressed
        )

        BaseTextButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            supportingText = supportingText,
            enabled = enabled,
            size = size,
            leftIcon = leadingIcon,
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
        @DrawableRes leadingIcon: Int,
        @DrawableRes trailingIcon: Int,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val accentButtonColors = getAccentButtonColors(
            colors = colors,
            isPressed = isPressed
        )

        BaseTextButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            supportingText = supportingText,
            enabled = enabled,
            size = size,
            leftIcon = leadingIcon,
            rightIcon = trailingIcon,
            colors = accentButtonColors,
            interactionSource = interactionSource
        )
    }



    /**
     * GhostMultiline Accent button
     *
     * This composable function is used to draw a secondary accent button in multiline
     * mode with a title and subtitle.
     *
     * @param onClick A function that gets called when the button is clicked.
     * @param title The title of the button.
     * @param contentDescription A string that describes the button for accessibility purposes.
     * @param modifier A [Modifier] that can be used to adjust the button's layout or appearance.
     * @param subtitle The subtitle of the button. Default is an empty string. Need not be passed
     * @param size The size of the button. Defaults to [WebexButtonSize.MEDIUM].
     * @param colors The colors of the button. Defaults to [WebexTeamsTheme.colors.buttonMessageColors].
     * @param isLoading indicates whether the button should render in a loading state
     *
     */
    @Composable
    fun GhostMultilineAccentButton(
        onClick: () -> Unit,
        title: String,
        contentDescription: String = "",
        modifier: Modifier = Modifier,
        subtitle: String? = "",
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
        badge: Int = 0,
        isLoading: Boolean = false,
        maxLines: Int = 1,
        enabled: Boolean = true
    ) {
        // One remembered interaction source is shared by the button and the pressed-state
        // collector, so press tracking survives recomposition and the colors follow the actual
        // press.
        val interactionSource = remember { MutableInteractionSource() }
        // Recomposes when the press starts or ends, switching the accent colors.
        val isPressed by interactionSource.collectIsPressedAsState()
        // LocalContext can only be read during composition, so it is captured here for use inside
        // the onClick lambda.
        val context = LocalContext.current
        // The click sound is played before the caller's onClick runs.
        TextButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context = context)
                onClick()
            },
            colors = getAccentButtonColors(colors = colors, isPressed = isPressed),
            enabled = enabled && !isLoading,
            modifier = modifier
                .heightIn(min = getButtonSize(size))
                .semantics(mergeDescendants = true) {
                    // Merged descendants make the title, subtitle and badge one accessibility
                    // node, labelled with this description.
                    this.contentDescription = contentDescription
                },
            interactionSource = interactionSource,
            contentPadding = getContentPaddingFor(size)
        ) {
            // Content of the button.
            with(GhostMultilineAccentButtonContent(subtitle.orEmpty(), size, badge > 0, badge, title, maxLines)) { invoke() }
        }
    }

    /**
     * GhostTextOverflowAccentButton
     *
     * This composable function is used to draw a secondary accent button with truncated title text.
     * The function ensures that the text fits within the available width and display visually
     * indicating overflow ("...") if it exceeds.
     *
     * @param onClick A function that gets called when the button is clicked.
     * @param modifier A [Modifier] that can be used to adjust the button's layout or appearance.
     * @param title The title of the button.
     * @param subtitle The subtitle of the button. Default is an empty string.
     * @param contentDescription A string that describes the button for accessibility purposes.
     * @param buttonSize The size of the button.
     * @param colors The colors of the button. Defaults to [WebexTeamsTheme.colors.buttonMessageColors].
     *
     */
    @Composable
    fun GhostTextOverflowAccentButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String = "",
        contentDescription: String = "",
        size: WebexButtonSize,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // Shared with the button so isPressed reflects its presses across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val context = LocalContext.current
        // Title and subtitle are joined with one space, e.g. "Join" and "Meeting" give "Join
        // Meeting"; without a subtitle the title is used alone, with no trailing space.
        val allText = if (subtitle.isEmpty()) {
            title
        } else {
            "$title $subtitle"
        }
        // Both are keyed on allText, so a new title or subtitle resets the label and the overflow
        // flag.
        val truncatedText = remember(allText) { mutableStateOf(allText) }
        val isTextOverFlow = remember(allText) { mutableStateOf(false) }

        TextButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context = context)
                onClick()
            },
            colors = getAccentButtonColors(colors = colors, isPressed = isPressed),
            modifier = modifier
                .heightIn(min = getButtonSize(size))
                .semantics(mergeDescendants = true) {
                    // Merging exposes the title and subtitle text as one accessibility node with
                    // this description.
                    this.contentDescription = contentDescription
                },
            interactionSource = interactionSource,
            contentPadding = getContentPaddingFor(size)
        ) {
            // Content of the button.
            WebexButtonGhostTextOverflowAccentButton3(
                truncatedText,
                size,
                title,
                isTextOverFlow,
                subtitle
            )
        }
    }

    /**
     * Link button: hyperlink-coloured text followed by an icon (for example an "opens outside"
     * arrow), on no background.
     */
    @Composable
    fun IconLinkButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        @DrawableRes endDrawableId: Int,
        size: WebexButtonSize = WebexButtonSize.SMALL,
        testTag: String = "webex_icon_link_button_type",
        enabled: Boolean = true,
        colors: ButtonHyperlinkColors = WebexTeamsTheme.colors.buttonHyperlinkColors,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        BaseTextButton(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            text = text,
            enabled = enabled,
            size = size,
            rightIcon = endDrawableId,
            colors = ButtonDefaults.textButtonColors(
                contentColor = if (isPressed) colors.buttonHyperlinkTextPressed else colors.buttonHyperlinkText,
                disabledContentColor = colors.buttonHyperlinkTextDisabled
            ),
            interactionSource = interactionSource
        )
    }


    private fun cancelButtonPressed(state: State<Boolean>): Boolean = state.value

    private fun cancelOutlinedButtonPressed(state: State<Boolean>): Boolean = state.value

    private fun cancelIconButtonPressed(state: State<Boolean>): Boolean = state.value

    private fun cancelOutlinedIconButtonPressed(state: State<Boolean>): Boolean = state.value
}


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




/**
 * Stateless holder for the toolkit's button composables; each call keeps its own press state.
 */




// The join icon buttons: a filled one with a badge on top, and an outlined one.


// The WebexButton class's four cancel button composables
// (filled and outlined, text and icon). They remember a press source, read whether it is
// pressed, and pass colors and borders to the shared button bases.
// The press-state members that they use:
//   private fun cancelButtonPressed(state: State<Boolean>): Boolean
//   private fun cancelOutlinedButtonPressed(state: State<Boolean>): Boolean
//   private fun cancelIconButtonPressed(state: State<Boolean>): Boolean
//   private fun cancelOutlinedIconButtonPressed(state: State<Boolean>): Boolean


// Composable button builders that hand presses, colors and sizes to the shared filled button bases.


/**
 * Every ghost button creates its own remembered interaction source, so one button's press never
 * changes another button's colours.
 */


/**
 * Each button wires press state to getAccentButtonColors the same way; they differ only in icons,
 * default size and default test tag.
 */
