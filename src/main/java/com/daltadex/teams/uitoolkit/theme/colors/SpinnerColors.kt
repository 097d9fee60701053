/*
 * Holds a spinner's cursor and track colors, kept separately for loading and progress.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class SpinnerColors(
    val spinnerLoadingCursor: Color,
    val spinnerLoadingTrack: Color,
    val spinnerProgressCursor: Color,
    val spinnerProgressTrack: Color
)
