/*
 * Maps button size enums to fixed dimensions, paddings and text styles through pure lookup
 * functions with no shared state beyond the stroke width constant. Almost every function is a when
 * expression that lists each enum value with no else branch, so adding a size value stops
 * compilation until each of those functions handles it. getButtonTextFontSize instead uses else,
 * so a new size silently gets 16sp there. Only getTextStyleFor is @Composable, because it reads
 * MaterialTheme, and it must be called from composition. getButtonTextStyle builds a TextStyle
 * without the theme.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.teams.uitoolkit.R

/**
 * Dp(1F) is the same value as 1.dp; this is the only top-level value here rather than a function.
 */
val buttonBorderStrokeWidth: Dp = Dp(1F)

// baseButton
fun getButtonSize(size: WebexButtonSize): Dp {
    // Steps from 28dp for X_SMALL to 48dp for LARGE; the gaps are uneven, with only 4dp between
    // SMALL and MEDIUM.
    return when (size) {
        WebexButtonSize.X_SMALL ->
            28.dp

        WebexButtonSize.SMALL ->
            36.dp

        WebexButtonSize.MEDIUM ->
            40.dp

        WebexButtonSize.LARGE ->
            48.dp
    }
}

/**
 * Sets horizontal padding only, equal on both sides, with no vertical padding.
 */
fun getContentPaddingFor(size: WebexButtonSize): PaddingValues {
    return when (size) {
        WebexButtonSize.X_SMALL ->
            PaddingValues(horizontal = 16.dp)

        WebexButtonSize.SMALL ->
            PaddingValues(horizontal = 20.dp)

        WebexButtonSize.MEDIUM ->
            PaddingValues(horizontal = 24.dp)

        WebexButtonSize.LARGE ->
            PaddingValues(horizontal = 28.dp)
    }
}

/**
 * The end values match getContentPaddingFor, and only the start is reduced. For MEDIUM, 24/24
 * becomes 16/24.
 */
fun getWithIconContentPaddingFor(size: WebexButtonSize): PaddingValues {
    return when (size) {
        WebexButtonSize.X_SMALL ->
            PaddingValues(start = 10.dp, end = 16.dp)

        WebexButtonSize.SMALL ->
            PaddingValues(start = 14.dp, end = 20.dp)

        WebexButtonSize.MEDIUM ->
            PaddingValues(start = 16.dp, end = 24.dp)

        WebexButtonSize.LARGE ->
            PaddingValues(start = 20.dp, end = 28.dp)
    }
}

/**
 * Both sides take the start value of the single-icon variant, so MEDIUM steps through 24/24, 16/24
 * and 16/16 as icons are added.
 */
fun getWithLeftAndRightIconContentPaddingFor(size: WebexButtonSize): PaddingValues {
    return when (size) {
        WebexButtonSize.X_SMALL ->
            PaddingValues(horizontal = 10.dp)

        WebexButtonSize.SMALL ->
            PaddingValues(horizontal = 14.dp)

        WebexButtonSize.MEDIUM ->
            PaddingValues(horizontal = 16.dp)

        WebexButtonSize.LARGE ->
            PaddingValues(horizontal = 20.dp)
    }
}

/**
 * Used with getIconSpacingFor: a LARGE leading icon takes 22 + 10 = 32dp before the label starts.
 */
fun getIconSizeFor(size: WebexButtonSize): Dp {
    return when (size) {
        WebexButtonSize.X_SMALL ->
            12.dp

        WebexButtonSize.SMALL ->
            16.dp

        WebexButtonSize.MEDIUM ->
            18.dp

        WebexButtonSize.LARGE ->
            22.dp
    }
}

/**
 * SMALL and MEDIUM share one branch, so changing it changes both sizes.
 */
fun getIconSpacingFor(size: WebexButtonSize): Dp {
    return when (size) {
        WebexButtonSize.X_SMALL ->
            6.dp

        WebexButtonSize.SMALL, WebexButtonSize.MEDIUM ->
            8.dp

        WebexButtonSize.LARGE ->
            10.dp
    }
}

// baseButtonText
@Composable
fun getTextStyleFor(size: WebexButtonSize): TextStyle {
    // X_SMALL through MEDIUM return the theme's label styles unchanged.
    return when (size) {
        WebexButtonSize.X_SMALL -> MaterialTheme.typography.labelSmall

        WebexButtonSize.SMALL -> MaterialTheme.typography.labelMedium

        WebexButtonSize.MEDIUM -> MaterialTheme.typography.labelLarge

        // copy keeps labelLarge's weight, family and other attributes and overrides only fontSize
        // and lineHeight.
        WebexButtonSize.LARGE -> MaterialTheme.typography.labelLarge.copy(
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }
}

/**
 * Only two values exist: 8dp for the two smaller sizes and 10dp for the two larger ones.
 */
fun getIconRightPadding(buttonSize: WebexButtonSize): Dp {
    return when (buttonSize) {
        WebexButtonSize.X_SMALL, WebexButtonSize.SMALL ->
            8.dp

        WebexButtonSize.MEDIUM, WebexButtonSize.LARGE ->
            10.dp
    }
}

/**
 * Overload on WebexButtonSize. Its values differ from getIconSizeFor for the same size (MEDIUM
 * gives 20dp here and 18dp there), so the two are not interchangeable.
 */
fun getIconSize(buttonSize: WebexButtonSize): Dp {
    return when (buttonSize) {
        WebexButtonSize.X_SMALL, WebexButtonSize.SMALL ->
            17.dp

        WebexButtonSize.MEDIUM ->
            20.dp

        WebexButtonSize.LARGE ->
            24.dp
    }
}

/**
 * Kotlin picks this overload or the one above from the argument's enum type.
 */
fun getIconSize(buttonSize: WebexIconButtonSize): Dp {
    return when (buttonSize) {
        WebexIconButtonSize.SMALL ->
            13.dp

        WebexIconButtonSize.MEDIUM ->
            14.dp

        WebexIconButtonSize.LARGE ->
            18.dp

        WebexIconButtonSize.X_LARGE ->
            21.dp

        WebexIconButtonSize.XX_LARGE ->
            24.dp

        WebexIconButtonSize.XXX_LARGE ->
            28.dp
    }
}

/**
 * For every size this is larger than getIconSize for the same enum, by 3dp at SMALL up to 10dp at
 * XXX_LARGE.
 */
fun getMaterialIconSize(buttonSize: WebexIconButtonSize): Dp {
    return when (buttonSize) {
        WebexIconButtonSize.SMALL ->
            16.dp

        WebexIconButtonSize.MEDIUM ->
            20.dp

        WebexIconButtonSize.LARGE ->
            24.dp

        WebexIconButtonSize.X_LARGE ->
            28.dp

        WebexIconButtonSize.XX_LARGE ->
            32.dp

        WebexIconButtonSize.XXX_LARGE ->
            38.dp
    }
}

/**
 * Runs from 28dp up to 64dp; SMALL through X_LARGE repeat the 28, 36, 40 and 48 steps of
 * getButtonSize.
 */
fun getIconButtonSize(buttonSize: WebexIconButtonSize): Dp {
    return when (buttonSize) {
        WebexIconButtonSize.SMALL ->
            28.dp

        WebexIconButtonSize.MEDIUM ->
            36.dp

        WebexIconButtonSize.LARGE ->
            40.dp

        WebexIconButtonSize.X_LARGE ->
            48.dp

        WebexIconButtonSize.XX_LARGE ->
            56.dp

        WebexIconButtonSize.XXX_LARGE ->
            64.dp
    }
}

/**
 * For SMALL through LARGE the box exceeds getIconButtonSize by 4, 2 and 2dp. From X_LARGE up it
 * equals the button size.
 */
fun getBadgeBoxSize(buttonSize: WebexIconButtonSize): Dp {
    return when (buttonSize) {
        WebexIconButtonSize.SMALL ->
            32.dp

        WebexIconButtonSize.MEDIUM ->
            38.dp

        WebexIconButtonSize.LARGE ->
            42.dp

        WebexIconButtonSize.X_LARGE ->
            48.dp

        WebexIconButtonSize.XX_LARGE ->
            56.dp

        WebexIconButtonSize.XXX_LARGE ->
            64.dp
    }
}

fun getButtonTextStyle(
    buttonSize: WebexButtonSize,
    contentColor: Color,
    fontWeight: FontWeight
): TextStyle {
    // A new FontFamily is built on every call from one font resource registered at Medium weight.
    val fontFamily: FontFamily =
        FontFamily(Font(R.font.roboto_medium, weight = FontWeight.Medium))

    val fontSize = getButtonTextFontSize(buttonSize)

    return TextStyle(
        color = contentColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
}

/**
 * Only X_SMALL is matched explicitly; any other value, including values added later, falls to the
 * else branch.
 */
fun getButtonTextFontSize(buttonSize: WebexButtonSize): TextUnit {
    return when (buttonSize) {
        // 14 for x-small
        WebexButtonSize.X_SMALL -> {
            14.sp
        }

        else -> {
            16.sp
        }
    }
}

/**
 * Unlike the other padding lookups, this one sets vertical padding as well. SMALL's horizontal
 * 12dp is below X_SMALL's 14dp; MEDIUM adds 28dp horizontally and 16dp vertically in total.
 */
fun getButtonContentPadding(buttonSize: WebexButtonSize): PaddingValues {
    return when (buttonSize) {
        WebexButtonSize.X_SMALL -> {
            PaddingValues(start = 14.dp, top = 3.dp, end = 14.dp, bottom = 3.dp)
        }
        WebexButtonSize.SMALL -> {
            PaddingValues(start = 12.dp, top = 7.dp, end = 12.dp, bottom = 7.dp)
        }
        WebexButtonSize.MEDIUM -> {
            PaddingValues(start = 14.dp, top = 8.dp, end = 14.dp, bottom = 8.dp)
        }
        WebexButtonSize.LARGE -> {
            PaddingValues(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 12.dp)
        }
    }
}
