/*
 * Groups a secondary button's twelve colors: background, text and border, each for default,
 * hovered, pressed and disabled states.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() can swap single colors and keep the others.
 */
data class ButtonSecondaryColors(
    val buttonSecondaryBackground: Color,
    val buttonSecondaryBackgroundHovered: Color,
    val buttonSecondaryBackgroundPressed: Color,
    val buttonSecondaryBackgroundDisabled: Color,
    val buttonSecondaryText: Color,
    val buttonSecondaryTextHovered: Color,
    val buttonSecondaryTextPressed: Color,
    val buttonSecondaryTextDisabled: Color,
    val buttonSecondaryBorder: Color,
    val buttonSecondaryBorderHovered: Color,
    val buttonSecondaryBorderPressed: Color,
    val buttonSecondaryBorderDisabled: Color,
)
