/*
 * Holds an overlay button's colors for background, text and border, each in four states: resting,
 * hovered, pressed and disabled.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, instances with equal colors compare equal, and copy can change a single color.
 */
data class ButtonOverlayColors(
    // Button Overlay Properties
    val buttonOverlayBackground: Color,
    val buttonOverlayBackgroundHovered: Color,
    val buttonOverlayBackgroundPressed: Color,
    val buttonOverlayBackgroundDisabled: Color,
    val buttonOverlayText: Color,
    val buttonOverlayTextHovered: Color,
    val buttonOverlayTextPressed: Color,
    val buttonOverlayTextDisabled: Color,
    val buttonOverlayBorder: Color,
    val buttonOverlayBorderHovered: Color,
    val buttonOverlayBorderPressed: Color,
    val buttonOverlayBorderDisabled: Color
)
