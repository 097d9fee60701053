/*
 * Lists named text styles as constants, each bundling a FontSize, a FontWeight and a LineHeight.
 * In every constant the font size and the line height use the same step name.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.text.font.FontWeight

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight

/**
 * All three properties are required constructor vals, so each new style must state a size, a
 * weight and a line height.
 */
enum class TextStyleType(
    val fontSize: FontSize,
    val fontWeight: FontWeight,
    val lineHeight: LineHeight
) {

    /**
     * The three LARGE body styles differ only in weight: Normal, Bold and Medium.
     */
    BODY_DEFAULT_REGULAR(
        fontSize = FontSize.LARGE,
        fontWeight = FontWeight.Normal,
        lineHeight = LineHeight.LARGE
    ),

    BODY_BOLD_BOLD(
        fontSize = FontSize.LARGE,
        fontWeight = FontWeight.Bold,
        lineHeight = LineHeight.LARGE
    ),

    BODY_LARGE_MEDIUM(
        fontSize = FontSize.LARGE,
        fontWeight = FontWeight.Medium,
        lineHeight = LineHeight.LARGE
    ),

    /**
     * This style and LIST_HEADER_MEDIUM share the MEDIUM size and line height and differ only in
     * weight.
     */
    BODY_SECONDARY_REGULAR(
        fontSize = FontSize.MEDIUM,
        fontWeight = FontWeight.Normal,
        lineHeight = LineHeight.MEDIUM
    ),

    CAPTION_REGULAR(
        fontSize = FontSize.SMALL,
        fontWeight = FontWeight.Normal,
        lineHeight = LineHeight.SMALL
    ),

    LIST_HEADER_MEDIUM(
        fontSize = FontSize.MEDIUM,
        fontWeight = FontWeight.Medium,
        lineHeight = LineHeight.MEDIUM
    ),

    /**
     * This is the only XLARGE style, and CAPTION_REGULAR is the only SMALL one.
     */
    APP_BAR_HEADER_BOLD(
        fontSize = FontSize.XLARGE,
        fontWeight = FontWeight.Bold,
        lineHeight = LineHeight.XLARGE
    )
}
