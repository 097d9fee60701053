/*
 * Holds the Compose colors for a slider's thumb, tracks and ticks.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Ticks have no disabled variant, unlike the thumb background and both tracks.
 */
data class SliderColors(
    val sliderThumbBackground: Color,
    val sliderThumbBackgroundDisabled: Color,
    val sliderThumbText: Color,
    val sliderActiveTrack: Color,
    val sliderActiveTrackDisabled: Color,
    val sliderActiveTick: Color,
    val sliderInactiveTrack: Color,
    val sliderInactiveTrackDisabled: Color,
    val sliderInactiveTick: Color
)
