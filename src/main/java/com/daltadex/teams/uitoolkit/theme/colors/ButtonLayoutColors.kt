package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/** Colors for the Button Layout component */
data class ButtonLayoutColors(
    /** Button Layout background */
    val buttonLayoutBackground: Color,
    /** Button Layout background (hovered) */
    val buttonLayoutBackgroundHovered: Color,
    /** Button Layout background (pressed) */
    val buttonLayoutBackgroundPressed: Color,
    /** Button Layout background (disabled) */
    val buttonLayoutBackgroundDisabled: Color,
    /** Button Layout text */
    val buttonLayoutText: Color,
    /** Button Layout text (disabled) */
    val buttonLayoutTextDisabled: Color,
    /** Button Layout border */
    val buttonLayoutBorder: Color,
    /** Button Layout border (disabled) */
    val buttonLayoutBorderDisabled: Color
)
