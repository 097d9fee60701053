/*
 * Groups a button counter's colors: background and text each for normal, hovered and pressed
 * states, plus one border color for every state.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ButtonCounterColors(
    val buttonCounterBackground: Color,
    val buttonCounterBackgroundHovered: Color,
    val buttonCounterBackgroundPressed: Color,
    val buttonCounterText: Color,
    val buttonCounterTextHovered: Color,
    val buttonCounterTextPressed: Color,
    val buttonCounterBorder: Color
)
