/*
 * Holds a primary button's background and text colors, each for the resting, hovered, pressed and
 * disabled states, while the border has one color and no per-state values.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ButtonPrimaryColors(
    // Button Primary Properties
    val buttonPrimaryBackground: Color,
    val buttonPrimaryBackgroundHovered: Color,
    val buttonPrimaryBackgroundPressed: Color,
    val buttonPrimaryBackgroundDisabled: Color,
    val buttonPrimaryText: Color,
    val buttonPrimaryTextHovered: Color,
    val buttonPrimaryTextPressed: Color,
    val buttonPrimaryTextDisabled: Color,
    val buttonPrimaryBorder: Color
)
