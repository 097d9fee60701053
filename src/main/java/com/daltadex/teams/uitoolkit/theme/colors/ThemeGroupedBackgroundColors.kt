/*
 * Bundles four Compose colors for grouped background layers into one immutable value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The internal constructor limits creation to this module.
 */
data class ThemeGroupedBackgroundColors internal constructor(
    val themeGroupedBackgroundTertiaryNormal: Color,
    val themeGroupedBackgroundQuaternaryNormal: Color,
    val themeGroupedBackgroundPrimaryNormal: Color,
    val themeGroupedBackgroundSecondaryNormal: Color,
)
