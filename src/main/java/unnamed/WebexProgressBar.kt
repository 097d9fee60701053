/*
 * Draws an indeterminate circular spinner: a full circle in the inactive colour as a track, with a
 * fixed-length arc in the active colour rotating over it. An infinite transition drives an integer
 * angle from 0 to 360 with linear easing. Each frame the arc starts at that angle minus 90
 * degrees, so a cycle begins at the top. The stroke width is converted to pixels using the current
 * density.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.webexColors

@Composable
fun WebexCircularProgress(
    modifier: Modifier = Modifier,
    activeColor: Color = webexColors.themeControlColors.themeControlActiveNormal,
    inactiveColor: Color = webexColors.themeControlColors.themeControlInactiveNormal,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth - 2.dp,
    sweepAngle: Float = 60f,
    size: Dp = 48.dp
) {
    // Integer values move the arc in whole-degree steps; at 1500 ms per turn the arc reaches 90
    // degrees after 375 ms.
    val angleOffset = rememberInfiniteTransition("infinite circular progress bar").animateValue(
        initialValue = 0,
        targetValue = 360,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing)
        ),
        label = "animating"
    )
    val stroke = with(LocalDensity.current) {
        Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square)
    }
    // The stroke is centred on the circle's edge, so padding by half its width keeps it inside the
    // box; a 2 dp stroke leaves a 1 dp inset.
    Canvas(
        modifier = modifier
            .size(size)
            .padding(strokeWidth.div(2))
    ){
        //inactive track
        drawCircle(
            color = inactiveColor,
            style = stroke
        )
        //rotating active arc
        drawArc(
            color = activeColor,
            startAngle = angleOffset.value.toFloat() - 90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = stroke
        )
    }
}

/**
 * Renders the spinner with every parameter left at its default.
 */
@Composable
fun WebexCircularProgressPreview(){
    WebexCircularProgress()
}
