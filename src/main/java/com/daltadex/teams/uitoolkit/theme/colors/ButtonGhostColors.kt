/*
 * Stores eleven ghost button colors, one per part and state, with no logic of its own.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, instances with equal colors compare equal, and copy can replace a single
 * state's color.
 */
data class ButtonGhostColors(
  val buttonGhostBackground: Color,
  val buttonGhostBackgroundHovered: Color,
  val buttonGhostBackgroundPressed: Color,
  val buttonGhostBackgroundDisabled: Color,
  val buttonGhostText: Color,
  val buttonGhostAccentText: Color,
  val buttonGhostTextHovered: Color,
  val buttonGhostTextPressed: Color,
  val buttonGhostTextDisabled: Color,
  val buttonGhostBorder: Color,
  val buttonGhostBorderDisabled: Color
)
