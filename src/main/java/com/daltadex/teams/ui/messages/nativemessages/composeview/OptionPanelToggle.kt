/*
 * Draws a 48dp circular toggle whose icon rotates between 0 and 135 degrees as the option panel
 * opens or closes, and sends ToggleOptionPanel when tapped. The angle lives in a remembered
 * Animatable. A LaunchedEffect keyed on the open flag drives it, and a graphicsLayer reads it.
 * When highlighted, a 1dp gradient border is drawn with a shader brush that fits itself to the
 * toggle's bounds.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import android.graphics.Shader
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun OptionPanelToggle(
    isOptionPanelOpen: Boolean,
    composeViewEvent: (ComposeViewEvent) -> Unit,
    isHighlighted: Boolean = false
) {
    // Starts at 0, so a toggle first composed with the panel already open animates up to 135 on
    // entry.
    val rotationAngle = remember { Animatable(0f) }
    val interactionSource = remember { MutableInteractionSource() }

    // A new key value cancels the running animation and restarts from the current angle, so quick
    // repeated taps reverse smoothly.
    LaunchedEffect(isOptionPanelOpen) {
        val targetAngle = if (isOptionPanelOpen) 135f else 0f
        rotationAngle.animateTo(
            targetValue = targetAngle,
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        )
    }

    // Without highlight the border is transparent with 0dp width, so nothing visible is drawn.
    val borderBrush: Brush = if (isHighlighted) {
        WritingToolsHighlightBorderBrush
    } else {
        SolidColor(Color.Transparent)
    }

    Icon(
        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_plus_bold),
        contentDescription = if (isOptionPanelOpen) {
            stringResource(R.string.accessibility_close_options)
        } else {
            stringResource(R.string.accessibility_open_options)
        },
        modifier = Modifier.testTag("OptionPanelToggle")
            .size(48.dp).background(
                composeOptionIconBackgroundColor,
                CircleShape
            ).border(
                width = if (isHighlighted) 1.dp else 0.dp,
                brush = borderBrush,
                shape = CircleShape
            ).clip(CircleShape).clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = {
                    composeViewEvent(ComposeViewEvent.ToggleOptionPanel)
                }
            ).padding(12.dp).graphicsLayer {
                // Reading the value inside the layer block applies each animation frame as a layer
                // update rather than a recomposition; only the padded glyph rotates, not the
                // background or border.
                rotationZ = rotationAngle.value
            },
        tint = composeOptionIconTintColor
    )
}

// Linear gradient tilted by 26.8 degrees, spanning the size projected onto that direction.
private val WritingToolsHighlightBorderBrush: ShaderBrush = object : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val angle = Math.toRadians(26.8)
        val gradientX = sin(angle).toFloat()
        val gradientY = -cos(angle).toFloat()
        // The gradient length is the box projected onto the gradient direction, so the endpoints
        // reach the corners. For 100x100: sin≈0.451, cos≈0.893, length≈134.4, giving from (19.7,
        // 110.0) to (80.3, -10.0), bottom to top leaning right.
        val length = abs(size.width * gradientX) + abs(size.height * gradientY)
        val centerX = size.width / 2f
        val centerY = size.height / 2f
        val halfX = length * gradientX / 2f
        val halfY = length * gradientY / 2f
        // The first color stays solid up to about 10% of the length, then blends into the later
        // colors.
        return LinearGradientShader(
            from = Offset(centerX - halfX, centerY - halfY),
            to = Offset(centerX + halfX, centerY + halfY),
            colors = listOf(
                Color(0xFF0051AF),
                Color(0xFF00BCEB),
                Color(0xFF0FC6ED)
            ),
            colorStops = listOf(0.1022f, 0.8893f, 1f)
        )
    }
}
