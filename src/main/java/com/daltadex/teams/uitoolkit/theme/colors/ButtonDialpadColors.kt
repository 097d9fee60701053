/*
 * Holds the colors for dialpad buttons: background, number text and character text, each in
 * default, hovered, pressed and disabled states, plus a border and a special variant's colors.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, copy lets a theme override only some colors; the special variant has no
 * state-specific entries.
 */
data class ButtonDialpadColors(
    val buttonDialpadBackground: Color,
    val buttonDialpadBackgroundHovered: Color,
    val buttonDialpadBackgroundPressed: Color,
    val buttonDialpadBackgroundDisabled: Color,
    val buttonDialpadTextNumber: Color,
    val buttonDialpadTextNumberHovered: Color,
    val buttonDialpadTextNumberPressed: Color,
    val buttonDialpadTextNumberDisabled: Color,
    val buttonDialpadTextCharacters: Color,
    val buttonDialpadTextCharactersHovered: Color,
    val buttonDialpadTextCharactersPressed: Color,
    val buttonDialpadTextCharactersDisabled: Color,
    val buttonDialpadBorder: Color,
    val buttonDialpadSpecialBackground: Color,
    val buttonDialpadSpecialTextNumber: Color,
    val buttonDialpadSpecialTextCharacters: Color,
)
