/*
 * Holds twelve Compose colors, grouped by name into active, inactive and share-content states, as
 * one immutable value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, instances compare by value, and copy() replaces single colors while keeping the
 * rest.
 */
data class ThemeControlColors(
    val themeControlActiveNormal: Color,
    val themeControlActiveHover: Color,
    val themeControlActivePressed: Color,
    val themeControlActiveActive: Color,
    val themeControlActiveDisabled: Color,

    val themeControlInactiveNormal: Color,
    val themeControlInactiveHover: Color,
    val themeControlInactivePressed: Color,
    val themeControlInactiveDisabled: Color,

    val themeControlSharecontentActive: Color,
    val themeControlSharecontentInactive: Color,
    val themeControlCommonTextDisabled: Color
)
