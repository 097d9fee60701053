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
 * ButtonColors has no pressed slot, so the pressed colour is chosen here from the caller's pressed
 * flag. The caller must recompose with the current press state, or the colour will not change on
 * touch. When WebexTeamsTheme.materialColor is true, both parameters are ignored and the Material
 * defaults are returned.
 */
@Composable
fun getPrimaryButtonColors(buttonPrimaryColors: ButtonPrimaryColors, pressed: Boolean): ButtonColors =
    if (WebexTeamsTheme.materialColor)
        ButtonDefaults.buttonColors()
    else ButtonDefaults.buttonColors(
        containerColor = if (pressed) buttonPrimaryColors.buttonPrimaryBackgroundPressed else buttonPrimaryColors.buttonPrimaryBackground,
        contentColor = if (pressed) buttonPrimaryColors.buttonPrimaryTextPressed else buttonPrimaryColors.buttonPrimaryText,
        disabledContainerColor = buttonPrimaryColors.buttonPrimaryBackgroundDisabled,
        disabledContentColor = buttonPrimaryColors.buttonPrimaryTextDisabled
    )

/**
 * This takes the same pressed and disabled choices as getPrimaryButtonColors, applied to a filled
 * icon button.
 */
@Composable
fun getPrimaryIconButtonColors(buttonPrimaryColors: ButtonPrimaryColors, pressed: Boolean): IconButtonColors =
    if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.filledIconButtonColors()
    else IconButtonDefaults.filledIconButtonColors(
        containerColor = if (pressed) buttonPrimaryColors.buttonPrimaryBackgroundPressed else buttonPrimaryColors.buttonPrimaryBackground,
        contentColor = if (pressed) buttonPrimaryColors.buttonPrimaryTextPressed else buttonPrimaryColors.buttonPrimaryText,
        disabledContainerColor = buttonPrimaryColors.buttonPrimaryBackgroundDisabled,
        disabledContentColor = buttonPrimaryColors.buttonPrimaryTextDisabled
    )

/**
 * This reads the secondary palette straight from WebexTeamsTheme.colors rather than from a
 * parameter. It has no pressed colour, so the text stays the same while pressed.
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
 * Only content colours are set, so the container keeps the library default in both states.
 */
@Composable
fun getIconButtonColors(buttonSecondaryColors: ButtonSecondaryColors, pressed: Boolean): IconButtonColors =
    if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.iconButtonColors()
    else IconButtonDefaults.iconButtonColors(
        contentColor = if (pressed) buttonSecondaryColors.buttonSecondaryTextPressed else buttonSecondaryColors.buttonSecondaryText,
        disabledContentColor = buttonSecondaryColors.buttonSecondaryTextDisabled,
    )

/**
 * The container follows the pressed state here as well, so a custom secondary background shows
 * when pressed.
 */
@Composable
fun getOutlinedButtonColors(buttonSecondaryColors: ButtonSecondaryColors, pressed: Boolean): ButtonColors =
    if (WebexTeamsTheme.materialColor)
        ButtonDefaults.outlinedButtonColors()
    else ButtonDefaults.outlinedButtonColors(
        containerColor = if (pressed) buttonSecondaryColors.buttonSecondaryBackgroundPressed else buttonSecondaryColors.buttonSecondaryBackground,
        contentColor = if (pressed) buttonSecondaryColors.buttonSecondaryTextPressed else buttonSecondaryColors.buttonSecondaryText,
        disabledContainerColor = buttonSecondaryColors.buttonSecondaryBackgroundDisabled,
        disabledContentColor = buttonSecondaryColors.buttonSecondaryTextDisabled
    )

/**
 * As with getIconButtonColors, only content colours are set. The outline itself comes from
 * getSecondaryIconButtonBorder.
 */
@Composable
fun getOutlinedIconButtonColors(buttonSecondaryColors: ButtonSecondaryColors, pressed: Boolean): IconButtonColors =
    if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.outlinedIconButtonColors()
    else IconButtonDefaults.outlinedIconButtonColors(
        contentColor = if (pressed) buttonSecondaryColors.buttonSecondaryTextPressed else buttonSecondaryColors.buttonSecondaryText,
        disabledContentColor = buttonSecondaryColors.buttonSecondaryTextDisabled
    )

/**
 * Unlike the primary and secondary getters, the Join, Cancel and Message getters never check
 * WebexTeamsTheme.materialColor. They always apply the supplied palette, even when Material
 * colours are switched on.
 */
@Composable
fun getJoinButtonColors(buttonJoinColors: ButtonJoinColors, pressed: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor =
        if (pressed) buttonJoinColors.buttonJoinFillBackgroundPressed else buttonJoinColors.buttonJoinFillBackground,
        contentColor = if (pressed) buttonJoinColors.buttonJoinFillTextPressed else buttonJoinColors.buttonJoinFillText,
        disabledContainerColor = buttonJoinColors.buttonJoinFillBackgroundDisabled,
        disabledContentColor = buttonJoinColors.buttonJoinFillTextDisabled
    )

@Composable
fun getJoinOutlinedButtonColors(buttonJoinColors: ButtonJoinColors, pressed: Boolean): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        containerColor =
        if (pressed) buttonJoinColors.buttonJoinOutlineBackgroundPressed else buttonJoinColors.buttonJoinOutlineBackground,
        contentColor = if (pressed) buttonJoinColors.buttonJoinOutlineTextPressed else buttonJoinColors.buttonJoinOutlineText,
        disabledContainerColor = buttonJoinColors.buttonJoinOutlineBackgroundDisabled,
        disabledContentColor = buttonJoinColors.buttonJoinOutlineTextDisabled
    )

/**
 * The filled and outlined Join icon variants use the same Fill and Outline entries as the text
 * buttons. Changing a Join colour therefore changes both kinds of button.
 */
@Composable
fun getJoinFilledIconButtonColors(buttonJoinColors: ButtonJoinColors, pressed: Boolean): IconButtonColors =
    IconButtonDefaults.filledIconButtonColors(
        containerColor =
        if (pressed) buttonJoinColors.buttonJoinFillBackgroundPressed else buttonJoinColors.buttonJoinFillBackground,
        contentColor = if (pressed) buttonJoinColors.buttonJoinFillTextPressed else buttonJoinColors.buttonJoinFillText,
        disabledContainerColor = buttonJoinColors.buttonJoinFillBackgroundDisabled,
        disabledContentColor = buttonJoinColors.buttonJoinFillTextDisabled
    )

@Composable
fun getJoinOutlinedIconButtonColors(buttonJoinColors: ButtonJoinColors, pressed: Boolean): IconButtonColors =
    IconButtonDefaults.outlinedIconButtonColors(
        containerColor =
        if (pressed) buttonJoinColors.buttonJoinOutlineBackgroundPressed else buttonJoinColors.buttonJoinOutlineBackground,
        contentColor = if (pressed) buttonJoinColors.buttonJoinOutlineTextPressed else buttonJoinColors.buttonJoinOutlineText,
        disabledContainerColor = buttonJoinColors.buttonJoinOutlineBackgroundDisabled,
        disabledContentColor = buttonJoinColors.buttonJoinOutlineTextDisabled
    )

@Composable
fun getCancelButtonColors(buttonCancelColors: ButtonCancelColors, pressed: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor =
        if (pressed) buttonCancelColors.buttonCancelFillBackgroundPressed else buttonCancelColors.buttonCancelFillBackground,
        contentColor = if (pressed) buttonCancelColors.buttonCancelFillTextPressed else buttonCancelColors.buttonCancelFillText,
        disabledContainerColor = buttonCancelColors.buttonCancelFillBackgroundDisabled,
        disabledContentColor = buttonCancelColors.buttonCancelFillTextDisabled
    )

@Composable
fun getCancelOutlinedButtonColors(buttonCancelColors: ButtonCancelColors, pressed: Boolean): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        containerColor =
        if (pressed) buttonCancelColors.buttonCancelOutlineBackgroundPressed else buttonCancelColors.buttonCancelOutlineBackground,
        contentColor = if (pressed) buttonCancelColors.buttonCancelOutlineTextPressed else buttonCancelColors.buttonCancelOutlineText,
        disabledContainerColor = buttonCancelColors.buttonCancelOutlineBackgroundDisabled,
        disabledContentColor = buttonCancelColors.buttonCancelOutlineTextDisabled
    )

/**
 * The ghost colours drive text only, so a pressed ghost button changes text colour and keeps the
 * default container.
 */
@Composable
fun getCancelTextButtonColors(buttonCancelColors: ButtonCancelColors, pressed: Boolean): ButtonColors =
    ButtonDefaults.textButtonColors(
        contentColor = if (pressed) buttonCancelColors.buttonCancelGhostTextPressed else buttonCancelColors.buttonCancelGhostText,
        disabledContentColor = buttonCancelColors.buttonCancelGhostTextDisabled
    )

/**
 * This uses the same Fill colours as getCancelButtonColors, so the filled icon and text Cancel
 * buttons always match.
 */
@Composable
fun getCancelFilledIconButtonColors(buttonCancelColors: ButtonCancelColors, pressed: Boolean): IconButtonColors =
    IconButtonDefaults.filledIconButtonColors(
        containerColor =
        if (pressed) buttonCancelColors.buttonCancelFillBackgroundPressed else buttonCancelColors.buttonCancelFillBackground,
        contentColor = if (pressed) buttonCancelColors.buttonCancelFillTextPressed else buttonCancelColors.buttonCancelFillText,
        disabledContainerColor = buttonCancelColors.buttonCancelFillBackgroundDisabled,
        disabledContentColor = buttonCancelColors.buttonCancelFillTextDisabled
    )

/**
 * No containerColor is passed, unlike getJoinOutlinedIconButtonColors, so the library default
 * container is used here. The border comes separately from getCancelButtonBorder.
 */
@Composable
fun getCancelOutlinedIconButtonColors(buttonCancelColors: ButtonCancelColors, pressed: Boolean): IconButtonColors =
    IconButtonDefaults.outlinedIconButtonColors(
        contentColor = if (pressed) buttonCancelColors.buttonCancelOutlineTextPressed else buttonCancelColors.buttonCancelOutlineText,
        disabledContentColor = buttonCancelColors.buttonCancelOutlineTextDisabled
    )

@Composable
fun getMessageButtonColors(buttonMessageColors: ButtonMessageColors, pressed: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor =
        if (pressed) buttonMessageColors.buttonMessageFillBackgroundPressed else buttonMessageColors.buttonMessageFillBackground,
        contentColor = if (pressed) buttonMessageColors.buttonMessageFillTextPressed else buttonMessageColors.buttonMessageFillText,
        disabledContainerColor = buttonMessageColors.buttonMessageFillBackgroundDisabled,
        disabledContentColor = buttonMessageColors.buttonMessageFillTextDisabled
    )

/**
 * This mirrors getMessageButtonColors for icon buttons, using the same Fill entries.
 */
@Composable
fun getMessageFilledIconButtonColors(buttonMessageColors: ButtonMessageColors, pressed: Boolean): IconButtonColors =
    IconButtonDefaults.filledIconButtonColors(
        containerColor =
        if (pressed) buttonMessageColors.buttonMessageFillBackgroundPressed else buttonMessageColors.buttonMessageFillBackground,
        contentColor = if (pressed) buttonMessageColors.buttonMessageFillTextPressed else buttonMessageColors.buttonMessageFillText,
        disabledContainerColor = buttonMessageColors.buttonMessageFillBackgroundDisabled,
        disabledContentColor = buttonMessageColors.buttonMessageFillTextDisabled
    )

/**
 * The accent style reuses the Message ghost text colours. It has no background of its own.
 */
@Composable
fun getAccentButtonColors(buttonMessageColors: ButtonMessageColors, pressed: Boolean): ButtonColors =
    ButtonDefaults.textButtonColors(
        contentColor = if (pressed) buttonMessageColors.buttonMessageGhostTextPressed else buttonMessageColors.buttonMessageGhostText,
        disabledContentColor = buttonMessageColors.buttonMessageGhostTextDisabled
    )

@Composable
fun getSecondaryButtonBorder(
    buttonSecondaryColors: ButtonSecondaryColors,
    enabled: Boolean,
    pressed: Boolean
): BorderStroke {
    // Only the custom branch uses pressed; the Material outlined border takes enabled alone.
    // Enabled is checked before pressed, so a disabled button that reports pressed still gets the
    // disabled border colour.
    return if (WebexTeamsTheme.materialColor)
        ButtonDefaults.outlinedButtonBorder(enabled)
    else
        BorderStroke(
            width = buttonBorderStrokeWidth,
            color = if (enabled) if (pressed) buttonSecondaryColors.buttonSecondaryBorderPressed else buttonSecondaryColors.buttonSecondaryBorder else buttonSecondaryColors.buttonSecondaryBorderDisabled
        )
}

@Composable
fun getSecondaryIconButtonBorder(
    buttonSecondaryColors: ButtonSecondaryColors,
    enabled: Boolean,
    pressed: Boolean
): BorderStroke {
    // The icon variant uses the same enabled-then-pressed priority as getSecondaryButtonBorder.
    // pressed has no effect when WebexTeamsTheme.materialColor is set.
    return if (WebexTeamsTheme.materialColor)
        IconButtonDefaults.outlinedIconButtonBorder(enabled)
    else
        BorderStroke(
            width = buttonBorderStrokeWidth,
            color = if (enabled) if (pressed) buttonSecondaryColors.buttonSecondaryBorderPressed else buttonSecondaryColors.buttonSecondaryBorder else buttonSecondaryColors.buttonSecondaryBorderDisabled
        )

}

/**
 * The Join and Cancel borders have no Material branch and always use the Outline border colours.
 */
@Composable
fun getJoinButtonBorder(
    buttonJoinColors: ButtonJoinColors,
    enabled: Boolean,
    pressed: Boolean
): BorderStroke {
    // All custom borders share buttonBorderStrokeWidth, so changing it resizes the secondary, join
    // and cancel outlines together.
    return BorderStroke(
        width = buttonBorderStrokeWidth,
        color = if (enabled) if (pressed) buttonJoinColors.buttonJoinOutlineBorderPressed else buttonJoinColors.buttonJoinOutlineBorder else buttonJoinColors.buttonJoinOutlineBorderDisabled
    )
}

@Composable
fun getCancelButtonBorder(
    buttonCancelColors: ButtonCancelColors,
    enabled: Boolean,
    pressed: Boolean
): BorderStroke {
    return BorderStroke(
        width = buttonBorderStrokeWidth,
        color = if (enabled) if (pressed) buttonCancelColors.buttonCancelOutlineBorderPressed else buttonCancelColors.buttonCancelOutlineBorder else buttonCancelColors.buttonCancelOutlineBorderDisabled
    )
}


/**
 * This is not composable, so it can be called outside composition with any WebexColors. The
 * arguments are positional, so their order must stay matched to the WebexButtonStyle constructor:
 * background, disabled background, pressed background, text, disabled text.
 */
fun getDefaultSecondaryButtonColor(webexColors: WebexColors): WebexButtonStyle {
    return WebexButtonStyle(
        webexColors.buttonSecondaryColors.buttonSecondaryBackground,
        webexColors.buttonSecondaryColors.buttonSecondaryBackgroundDisabled,
        webexColors.buttonSecondaryColors.buttonSecondaryBackgroundPressed,
        webexColors.buttonSecondaryColors.buttonSecondaryText,
        webexColors.buttonSecondaryColors.buttonSecondaryTextDisabled,
    )
}
