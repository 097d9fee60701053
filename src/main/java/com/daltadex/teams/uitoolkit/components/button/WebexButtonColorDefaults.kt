/*
 * Maps the Webex palette groups (primary, secondary, join, cancel, message) onto Material 3
 * ButtonColors, IconButtonColors and BorderStroke values for the toolkit's buttons. Each
 * composable picks the idle or pressed color from an isPressed flag that the caller supplies. The
 * caller must track press state itself and call again when it changes. Disabled colors are fixed
 * and never depend on that flag. The primary and secondary helpers first check
 * WebexTeamsTheme.materialColor; when it is set, they return plain Material defaults and ignore
 * the passed palette, while the join, cancel and message helpers always apply their palette.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonCancelColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors

/**
 * Returns filled-button colors; isPressed switches the container and content to the pressed
 * primary shades, e.g. isPressed=false gives buttonPrimaryText on buttonPrimaryBackground.
 */
@Composable
fun getPrimaryButtonColors(colors: ButtonPrimaryColors, isPressed: Boolean): ButtonColors =
    if (WebexTeamsTheme.materialColor)
        /**
         * In Material mode both the colors argument and isPressed go unused, so no pressed shade
         * from this palette is applied.
         */
        ButtonDefaults.buttonColors()
    else ButtonDefaults.buttonColors(
        containerColor = if (isPressed) colors.buttonPrimaryBackgroundPressed else colors.buttonPrimaryBackground,
        contentColor = if (isPressed) colors.buttonPrimaryTextPressed else colors.buttonPrimaryText,
        disabledContainerColor = colors.buttonPrimaryBackgroundDisabled,
        disabledContentColor = colors.buttonPrimaryTextDisabled
    )

/**
 * Icon-button counterpart of getPrimaryButtonColors, choosing the same four primary colors so a
 * filled icon button matches a filled button for the same isPressed.
 */
@Composable
fun getPrimaryIconButtonColors(colors: ButtonPrimaryColors, isPressed: Boolean): IconButtonColors =
    if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.filledIconButtonColors()
    else IconButtonDefaults.filledIconButtonColors(
        containerColor = if (isPressed) colors.buttonPrimaryBackgroundPressed else colors.buttonPrimaryBackground,
        contentColor = if (isPressed) colors.buttonPrimaryTextPressed else colors.buttonPrimaryText,
        disabledContainerColor = colors.buttonPrimaryBackgroundDisabled,
        disabledContentColor = colors.buttonPrimaryTextDisabled
    )

/**
 * Takes no palette or pressed flag and reads the secondary text colors straight from
 * WebexTeamsTheme.colors, so the enabled text color stays the same whether or not the button is
 * pressed.
 */
@Composable
fun getTextButtonColors(): ButtonColors =
    if (WebexTeamsTheme.materialColor)
        ButtonDefaults.textButtonColors()
    else ButtonDefaults.textButtonColors(
        contentColor = WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryText,
        disabledContentColor = WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryTextDisabled
    )

/**
 * Only content colors are overridden, so the container stays at the Material default; isPressed
 * swaps the icon tint to buttonSecondaryTextPressed.
 */
@Composable
fun getIconButtonColors(colors: ButtonSecondaryColors, isPressed: Boolean): IconButtonColors =
    if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.iconButtonColors()
    else IconButtonDefaults.iconButtonColors(
        contentColor = if (isPressed) colors.buttonSecondaryTextPressed else colors.buttonSecondaryText,
        disabledContentColor = colors.buttonSecondaryTextDisabled,
    )

/**
 * Sets the outlined button's fill and text from the secondary palette; the outline itself is a
 * separate BorderStroke built by getSecondaryButtonBorder.
 */
@Composable
fun getOutlinedButtonColors(colors: ButtonSecondaryColors, isPressed: Boolean): ButtonColors =
    if (WebexTeamsTheme.materialColor)
        /**
         * Material mode returns the outlined defaults and leaves the secondary palette unused.
         */
        ButtonDefaults.outlinedButtonColors()
    else ButtonDefaults.outlinedButtonColors(
        containerColor = if (isPressed) colors.buttonSecondaryBackgroundPressed else colors.buttonSecondaryBackground,
        contentColor = if (isPressed) colors.buttonSecondaryTextPressed else colors.buttonSecondaryText,
        disabledContainerColor = colors.buttonSecondaryBackgroundDisabled,
        disabledContentColor = colors.buttonSecondaryTextDisabled
    )

/**
 * Unlike getOutlinedButtonColors, no container colors are passed, so the Material default
 * container is kept and only the icon tint follows the palette.
 */
@Composable
fun getOutlinedIconButtonColors(colors: ButtonSecondaryColors, isPressed: Boolean): IconButtonColors =
    if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.outlinedIconButtonColors()
    else IconButtonDefaults.outlinedIconButtonColors(
        contentColor = if (isPressed) colors.buttonSecondaryTextPressed else colors.buttonSecondaryText,
        disabledContentColor = colors.buttonSecondaryTextDisabled
    )

/**
 * The join, cancel and message helpers have no materialColor branch, so they apply their palette
 * even when the theme is in Material mode.
 */
@Composable
fun getJoinButtonColors(colors: ButtonJoinColors, isPressed: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor =
        if (isPressed) colors.buttonJoinFillBackgroundPressed else colors.buttonJoinFillBackground,
        contentColor = if (isPressed) colors.buttonJoinFillTextPressed else colors.buttonJoinFillText,
        disabledContainerColor = colors.buttonJoinFillBackgroundDisabled,
        disabledContentColor = colors.buttonJoinFillTextDisabled
    )

/**
 * Follows the same pressed/disabled rule as the filled join colors but draws from the join outline
 * entries; the stroke color comes from getJoinButtonBorder.
 */
@Composable
fun getJoinOutlinedButtonColors(colors: ButtonJoinColors, isPressed: Boolean): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        containerColor =
        if (isPressed) colors.buttonJoinOutlineBackgroundPressed else colors.buttonJoinOutlineBackground,
        contentColor = if (isPressed) colors.buttonJoinOutlineTextPressed else colors.buttonJoinOutlineText,
        disabledContainerColor = colors.buttonJoinOutlineBackgroundDisabled,
        disabledContentColor = colors.buttonJoinOutlineTextDisabled
    )

/**
 * Reuses the join fill entries, so for the same isPressed it matches getJoinButtonColors.
 */
@Composable
fun getJoinFilledIconButtonColors(colors: ButtonJoinColors, isPressed: Boolean): IconButtonColors =
    IconButtonDefaults.filledIconButtonColors(
        containerColor =
        if (isPressed) colors.buttonJoinFillBackgroundPressed else colors.buttonJoinFillBackground,
        contentColor = if (isPressed) colors.buttonJoinFillTextPressed else colors.buttonJoinFillText,
        disabledContainerColor = colors.buttonJoinFillBackgroundDisabled,
        disabledContentColor = colors.buttonJoinFillTextDisabled
    )

/**
 * Unlike the secondary outlined icon helper, this one also sets container colors, taken from the
 * join outline entries.
 */
@Composable
fun getJoinOutlinedIconButtonColors(colors: ButtonJoinColors, isPressed: Boolean): IconButtonColors =
    IconButtonDefaults.outlinedIconButtonColors(
        containerColor =
        if (isPressed) colors.buttonJoinOutlineBackgroundPressed else colors.buttonJoinOutlineBackground,
        contentColor = if (isPressed) colors.buttonJoinOutlineTextPressed else colors.buttonJoinOutlineText,
        disabledContainerColor = colors.buttonJoinOutlineBackgroundDisabled,
        disabledContentColor = colors.buttonJoinOutlineTextDisabled
    )

/**
 * Cancel fill variant; e.g. isPressed=true yields buttonCancelFillTextPressed on
 * buttonCancelFillBackgroundPressed, while the disabled pair applies whenever the button is
 * disabled.
 */
@Composable
fun getCancelButtonColors(colors: ButtonCancelColors, isPressed: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor =
        if (isPressed) colors.buttonCancelFillBackgroundPressed else colors.buttonCancelFillBackground,
        contentColor = if (isPressed) colors.buttonCancelFillTextPressed else colors.buttonCancelFillText,
        disabledContainerColor = colors.buttonCancelFillBackgroundDisabled,
        disabledContentColor = colors.buttonCancelFillTextDisabled
    )

/**
 * Uses the cancel outline entries for container and content; getCancelButtonBorder supplies the
 * matching stroke.
 */
@Composable
fun getCancelOutlinedButtonColors(colors: ButtonCancelColors, isPressed: Boolean): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        containerColor =
        if (isPressed) colors.buttonCancelOutlineBackgroundPressed else colors.buttonCancelOutlineBackground,
        contentColor = if (isPressed) colors.buttonCancelOutlineTextPressed else colors.buttonCancelOutlineText,
        disabledContainerColor = colors.buttonCancelOutlineBackgroundDisabled,
        disabledContentColor = colors.buttonCancelOutlineTextDisabled
    )

/**
 * Uses the ghost entries of the cancel palette for text colors only, so the container stays at the
 * text-button default.
 */
@Composable
fun getCancelTextButtonColors(colors: ButtonCancelColors, isPressed: Boolean): ButtonColors =
    ButtonDefaults.textButtonColors(
        contentColor = if (isPressed) colors.buttonCancelGhostTextPressed else colors.buttonCancelGhostText,
        disabledContentColor = colors.buttonCancelGhostTextDisabled
    )

/**
 * Mirrors getCancelButtonColors for filled icon buttons, using the same fill entries.
 */
@Composable
fun getCancelFilledIconButtonColors(colors: ButtonCancelColors, isPressed: Boolean): IconButtonColors =
    IconButtonDefaults.filledIconButtonColors(
        containerColor =
        if (isPressed) colors.buttonCancelFillBackgroundPressed else colors.buttonCancelFillBackground,
        contentColor = if (isPressed) colors.buttonCancelFillTextPressed else colors.buttonCancelFillText,
        disabledContainerColor = colors.buttonCancelFillBackgroundDisabled,
        disabledContentColor = colors.buttonCancelFillTextDisabled
    )

/**
 * Sets only the outline text colors, so unlike getJoinOutlinedIconButtonColors the container stays
 * at the Material outlined-icon default.
 */
@Composable
fun getCancelOutlinedIconButtonColors(colors: ButtonCancelColors, isPressed: Boolean): IconButtonColors =
    IconButtonDefaults.outlinedIconButtonColors(
        contentColor = if (isPressed) colors.buttonCancelOutlineTextPressed else colors.buttonCancelOutlineText,
        disabledContentColor = colors.buttonCancelOutlineTextDisabled
    )

/**
 * Builds the message palette's fill variant the same way as the join and cancel fills.
 */
@Composable
fun getMessageButtonColors(colors: ButtonMessageColors, isPressed: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor =
        if (isPressed) colors.buttonMessageFillBackgroundPressed else colors.buttonMessageFillBackground,
        contentColor = if (isPressed) colors.buttonMessageFillTextPressed else colors.buttonMessageFillText,
        disabledContainerColor = colors.buttonMessageFillBackgroundDisabled,
        disabledContentColor = colors.buttonMessageFillTextDisabled
    )

/**
 * Icon form of getMessageButtonColors, using the same message fill entries.
 */
@Composable
fun getMessageFilledIconButtonColors(colors: ButtonMessageColors, isPressed: Boolean): IconButtonColors =
    IconButtonDefaults.filledIconButtonColors(
        containerColor =
        if (isPressed) colors.buttonMessageFillBackgroundPressed else colors.buttonMessageFillBackground,
        contentColor = if (isPressed) colors.buttonMessageFillTextPressed else colors.buttonMessageFillText,
        disabledContainerColor = colors.buttonMessageFillBackgroundDisabled,
        disabledContentColor = colors.buttonMessageFillTextDisabled
    )

/**
 * Builds text-button colors from the message palette's ghost entries; only the text color changes
 * with isPressed.
 */
@Composable
fun getAccentButtonColors(colors: ButtonMessageColors, isPressed: Boolean): ButtonColors =
    ButtonDefaults.textButtonColors(
        contentColor = if (isPressed) colors.buttonMessageGhostTextPressed else colors.buttonMessageGhostText,
        disabledContentColor = colors.buttonMessageGhostTextDisabled
    )

/**
 * The color test checks enabled before isPressed, so a disabled button always gets the disabled
 * border, e.g. enabled=false, isPressed=true gives buttonSecondaryBorderDisabled.
 */
@Composable
fun getSecondaryButtonBorder(
    colors: ButtonSecondaryColors,
    enabled: Boolean,
    isPressed: Boolean
): BorderStroke {
    return if (WebexTeamsTheme.materialColor)
        // Material mode passes only enabled, so neither colors nor isPressed affects the returned
        // stroke.
        ButtonDefaults.outlinedButtonBorder(enabled)
    else
        BorderStroke(
            width = buttonBorderStrokeWidth,
            color = if (enabled) if (isPressed) colors.buttonSecondaryBorderPressed else colors.buttonSecondaryBorder else colors.buttonSecondaryBorderDisabled
        )
}

/**
 * Chooses colors the same way as getSecondaryButtonBorder, but the Material fallback uses the
 * icon-button outline default instead.
 */
@Composable
fun getSecondaryIconButtonBorder(
    colors: ButtonSecondaryColors,
    enabled: Boolean,
    isPressed: Boolean
): BorderStroke {
    return if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.outlinedIconButtonBorder(enabled)
    else
        BorderStroke(
            width = buttonBorderStrokeWidth,
            color = if (enabled) if (isPressed) colors.buttonSecondaryBorderPressed else colors.buttonSecondaryBorder else colors.buttonSecondaryBorderDisabled
        )

}

/**
 * Has no Material branch; enabled and isPressed pick among the three join outline border colors in
 * the same disabled-first order, and buttonBorderStrokeWidth sets the width.
 */
@Composable
fun getJoinButtonBorder(
    colors: ButtonJoinColors,
    enabled: Boolean,
    isPressed: Boolean
): BorderStroke {
    return BorderStroke(
        width = buttonBorderStrokeWidth,
        color = if (enabled) if (isPressed) colors.buttonJoinOutlineBorderPressed else colors.buttonJoinOutlineBorder else colors.buttonJoinOutlineBorderDisabled
    )
}

/**
 * Uses the same enabled-then-pressed selection for the cancel outline; e.g. enabled=true,
 * isPressed=false gives buttonCancelOutlineBorder.
 */
@Composable
fun getCancelButtonBorder(
    colors: ButtonCancelColors,
    enabled: Boolean,
    isPressed: Boolean
): BorderStroke {
    return BorderStroke(
        width = buttonBorderStrokeWidth,
        color = if (enabled) if (isPressed) colors.buttonCancelOutlineBorderPressed else colors.buttonCancelOutlineBorder else colors.buttonCancelOutlineBorderDisabled
    )
}


/**
 * Not composable: it takes WebexColors directly, so it can run outside composition, and it never
 * checks materialColor.
 */
fun getDefaultSecondaryButtonColor(webexColors: WebexColors): WebexButtonStyle {
    // The arguments are positional: background, disabled background, pressed background, text,
    // then disabled text. This call must change if the WebexButtonStyle constructor's parameter
    // order changes.
    return WebexButtonStyle(
        webexColors.buttonSecondaryColors.buttonSecondaryBackground,
        webexColors.buttonSecondaryColors.buttonSecondaryBackgroundDisabled,
        webexColors.buttonSecondaryColors.buttonSecondaryBackgroundPressed,
        webexColors.buttonSecondaryColors.buttonSecondaryText,
        webexColors.buttonSecondaryColors.buttonSecondaryTextDisabled,
    )
}
