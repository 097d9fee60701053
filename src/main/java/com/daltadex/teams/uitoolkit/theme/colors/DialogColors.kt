package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * All five colors are required with no defaults; copy() overrides one and keeps the others.
 */
data class DialogColors(
    /**
     * Dialog background
     */
    val dialogBackground: Color,

    /**
     * Dialog header text
     */
    val dialogHeaderText: Color,

    /**
     * Dialog message text
     */
    val dialogMessageText: Color,

    /**
     * Dialog button text
     */
    val dialogButtonText: Color,

    /**
     * Dialog disabled button text
     */
    val dialogDisableButtonText: Color

)
