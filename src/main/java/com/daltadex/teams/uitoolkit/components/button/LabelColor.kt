package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.ui.graphics.Color

/**
 * Colors of a label in its rest, hover and active states, and its border color
 */
data class LabelColor(
    val rest: Color,
    val hover: Color,
    val active: Color,
    val border: Color
)
