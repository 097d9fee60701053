/*
 * Stores eight hyperlink button colors, adding focused text and border entries that the ghost set
 * lacks.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Background and border have no hovered or pressed entries here.
 */
data class ButtonHyperlinkColors(
  val buttonHyperlinkBackground: Color,
  val buttonHyperlinkText: Color,
  val buttonHyperlinkTextHovered: Color,
  val buttonHyperlinkTextPressed: Color,
  val buttonHyperlinkTextFocused: Color,
  val buttonHyperlinkTextDisabled: Color,
  val buttonHyperlinkBorder: Color,
  val buttonHyperlinkBorderFocused: Color
)
