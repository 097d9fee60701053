/*
 * Holds the full set of colors for cancel buttons in three styles (ghost, fill and outline), each
 * giving a background and a text color for the default, hovered, pressed and disabled states. Fill
 * adds one border color, while outline adds a border color for each of the four states.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * No parameter has a default, so all 29 colors must be passed. As a data class, instances with
 * equal colors compare equal, and copy() can change a single state's color.
 */
data class ButtonCancelColors(
    // Ghost Button
    val buttonCancelGhostBackground: Color,
    val buttonCancelGhostBackgroundHovered: Color,
    val buttonCancelGhostBackgroundPressed: Color,
    val buttonCancelGhostBackgroundDisabled: Color,
    val buttonCancelGhostText: Color,
    val buttonCancelGhostTextHovered: Color,
    val buttonCancelGhostTextPressed: Color,
    val buttonCancelGhostTextDisabled: Color,

    // Fill Button
    val buttonCancelFillBackground: Color,
    val buttonCancelFillBackgroundHovered: Color,
    val buttonCancelFillBackgroundPressed: Color,
    val buttonCancelFillBackgroundDisabled: Color,
    val buttonCancelFillText: Color,
    val buttonCancelFillTextHovered: Color,
    val buttonCancelFillTextPressed: Color,
    val buttonCancelFillTextDisabled: Color,
    val buttonCancelFillBorder: Color,

    // Outline
    val buttonCancelOutlineBackground: Color,
    val buttonCancelOutlineBackgroundHovered: Color,
    val buttonCancelOutlineBackgroundPressed: Color,
    val buttonCancelOutlineBackgroundDisabled: Color,
    val buttonCancelOutlineText: Color,
    val buttonCancelOutlineTextHovered: Color,
    val buttonCancelOutlineTextPressed: Color,
    val buttonCancelOutlineTextDisabled: Color,
    val buttonCancelOutlineBorder: Color,
    val buttonCancelOutlineBorderHovered: Color,
    val buttonCancelOutlineBorderPressed: Color,
    val buttonCancelOutlineBorderDisabled: Color,
)
