/*
 * Groups the Compose colors for ghost and fill message buttons: background and text for the
 * default, hovered, pressed and disabled states, plus one fill border.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() can replace a single state color while keeping the others, and instances
 * holding equal colors compare equal.
 */
data class ButtonMessageColors(

    val buttonMessageGhostBackground: Color,
    val buttonMessageGhostBackgroundHovered: Color,
    val buttonMessageGhostBackgroundPressed: Color,
    val buttonMessageGhostBackgroundDisabled: Color,
    val buttonMessageGhostText: Color,
    val buttonMessageGhostTextHovered: Color,
    val buttonMessageGhostTextPressed: Color,
    val buttonMessageGhostTextDisabled: Color,
    val buttonMessageFillBackground: Color,
    val buttonMessageFillBackgroundHovered: Color,
    val buttonMessageFillBackgroundPressed: Color,
    val buttonMessageFillBackgroundDisabled: Color,
    val buttonMessageFillText: Color,
    val buttonMessageFillTextHovered: Color,
    val buttonMessageFillTextPressed: Color,
    val buttonMessageFillTextDisabled: Color,
    val buttonMessageFillBorder: Color
)
