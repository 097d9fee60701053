package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * No defaults, so each theme must supply all four colors; copy() adjusts single entries.
 */
data class FabMenuColors(
    /**
     * Fab Menu button background
     */
    val fabMenuButtonBackground: Color,

    /**
     * Fab Menu button pressed state
     */
    val fabMenuButtonPressed: Color,

    /**
     * Fab Menu button text
     */
    val fabMenuButtonText: Color,

    /**
     * Fab Menu label
     */
    val fabMenuLabel: Color,
)
