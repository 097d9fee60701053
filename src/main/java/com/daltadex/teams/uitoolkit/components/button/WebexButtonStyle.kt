/*
 * Bundles the colours for normal, pressed and disabled states with the text style, padding, shape
 * and optional border used to draw a button.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

/**
 * Every field is var, so changing a shared instance changes it for every holder; unset fields
 * default to an empty TextStyle, 8 dp padding on all sides and no border.
 */
data class WebexButtonStyle(
    var backgroundColor: Color,
    var disabledBackgroundColor: Color,
    var pressedStateBackgroundColor: Color,
    var contentColor: Color,
    var disabledContentColor: Color,
    var buttonTextStyle: TextStyle = TextStyle(),
    var contentPadding: PaddingValues = PaddingValues(8.dp),
    var shape: Shape = roundedCornerFiftyPercentShape,
    var border: BorderStroke? = null
)
