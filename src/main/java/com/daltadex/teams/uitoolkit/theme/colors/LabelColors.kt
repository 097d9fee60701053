package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Only primary and secondary text have disabled variants; all seven colors are required, and
 * generated equality compares every one.
 */
data class LabelColors(
    /**
     * Primary label text, header text
     */
    val labelPrimaryText: Color,

    /**
     * Disable Primary label
     */
    val labelPrimaryTextDisabled: Color,

    /**
     * secondary label text message text
     */
    val labelSecondaryText: Color,

    /**
     * Disable secondary label text
     */
    val labelSecondaryTextDisabled: Color,

    /**
     * Success label text,  success message text
     */
    val labelSuccessText: Color,

    /**
     * warning label text, warning message text
     */
    val labelWarningText: Color,

    /**
     * Error label text, error message text
     */
    val labelErrorText: Color,
)
