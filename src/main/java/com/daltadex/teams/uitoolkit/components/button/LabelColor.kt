package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.ui.graphics.Color

/**
 * Colors of a label in its rest and active states, its text color and its border color
 */
data class LabelColor(
    val rest: Color,
    val text: Color,
    val active: Color,
    val border: Color
)
