/*
 * Bundles six Compose colors for status indicators into one value object.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Instances are created only inside this module; equality compares all six colors.
 */
data class ThemeIndicatorsColors internal constructor(
    val themeIndicatorsUnstable: Color,
    val themeIndicatorsAttention: Color,
    val themeIndicatorsStable: Color,
    val themeIndicatorsLocked: Color,
    val themeIndicatorsCaution: Color,
    val themeIndicatorsSecure: Color,
)
