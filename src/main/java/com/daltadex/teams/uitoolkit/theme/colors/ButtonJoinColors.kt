/*
 * Groups the Compose colors a join button uses for its fill and outline styles, with background
 * and text split into default, hovered, pressed and disabled states.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The fill style has one border color for every state, while the outline style has a border per
 * state; being a data class, copy can replace single colors.
 */
data class ButtonJoinColors(
    val buttonJoinFillBackground: Color,
    val buttonJoinFillBackgroundHovered: Color,
    val buttonJoinFillBackgroundPressed: Color,
    val buttonJoinFillBackgroundDisabled: Color,
    val buttonJoinFillText: Color,
    val buttonJoinFillTextHovered: Color,
    val buttonJoinFillTextPressed: Color,
    val buttonJoinFillTextDisabled: Color,
    val buttonJoinFillBorder: Color,
    val buttonJoinOutlineBackground: Color,
    val buttonJoinOutlineBackgroundHovered: Color,
    val buttonJoinOutlineBackgroundPressed: Color,
    val buttonJoinOutlineBackgroundDisabled: Color,
    val buttonJoinOutlineText: Color,
    val buttonJoinOutlineTextHovered: Color,
    val buttonJoinOutlineTextPressed: Color,
    val buttonJoinOutlineTextDisabled: Color,
    val buttonJoinOutlineBorder: Color,
    val buttonJoinOutlineBorderHovered: Color,
    val buttonJoinOutlineBorderPressed: Color,
    val buttonJoinOutlineBorderDisabled: Color,
)
