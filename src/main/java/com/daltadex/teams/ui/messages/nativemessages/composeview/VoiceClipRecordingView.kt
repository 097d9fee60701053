/*
 * Shows a rounded row while a voice clip is recorded: a five-bar animated wave, an elapsed-time
 * label and a dimmed voice clip icon. VoiceClipRecordingView owns the seconds counter and passes
 * isAnimating and onAnimationEnd straight to VoiceClipRecordingWave. Both run a LaunchedEffect
 * keyed on isAnimating, so each flip cancels the running effect and starts the matching branch.
 * Turning it on restarts the timer and plays the wave's entrance and looping bars; turning it off
 * freezes the timer and plays the wave's exit, then calls onAnimationEnd.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import android.text.format.DateUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun VoiceClipRecordingView(
    isAnimating: Boolean,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Whole seconds since recording started. It keeps its last value after isAnimating turns
    // false, and the next start sets it back to 0 on the first loop pass.
    val elapsedTimeSeconds = remember { mutableLongStateOf(0L) }

    // When isAnimating is false the effect does nothing, and the restart has already cancelled the
    // counting loop, so the label freezes.
    LaunchedEffect(isAnimating) {
        if (isAnimating) {
            val startTime = System.currentTimeMillis()
            while (true) {
                // Measured against the wall clock rather than by counting loop passes, so delay
                // drift does not build up; 3,050 ms elapsed gives 3.
                elapsedTimeSeconds.longValue = (System.currentTimeMillis() - startTime) / 1000
                delay(1000)
            }
        }
    }

    val voiceClipState = stringResource(R.string.recording_voice_clip)

    // The row's own contentDescription is the only thing announced, since every child is hidden
    // from accessibility.
    Row(
        modifier = Modifier
            .padding(horizontal = 48.dp)
            .background(
                composeOptionIconBackgroundColor,
                RoundedCornerShape(30.dp)
            )
            .height(48.dp)
            .clip(RoundedCornerShape(30.dp))
            .semantics { contentDescription = voiceClipState }
            .testTag("VoiceClipRecordingView")
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VoiceClipRecordingWave(
            isAnimating = isAnimating,
            onAnimationEnd = onAnimationEnd
        )

        // formatElapsedTime renders seconds as MM:SS, or H:MM:SS past an hour; 75 becomes "01:15".
        WebexText.SecondaryText(
            text = DateUtils.formatElapsedTime(elapsedTimeSeconds.longValue),
            modifier = Modifier.weight(1f)
                .semantics { hideFromAccessibility() }
                .testTag("VoiceClipRecordingView_timer")
        )

        Icon(
            modifier = Modifier
                .size(40.dp)
                .padding(6.dp)
                .semantics { hideFromAccessibility() }
                .testTag("VoiceClip"),
            painter = painterResource(ComposeViewOption.VoiceClip.iconResId),
            tint = webexColors.themeTextColors.themeTextSecondaryDisabled,
            contentDescription = stringResource(R.string.voice_clip)
        )
    }
}

@Composable
fun VoiceClipRecordingWave(
    isAnimating: Boolean,
    onAnimationEnd: (() -> Unit)? = null
) {
    val density = LocalDensity.current
    // Lets the exit branch call the newest callback even when only the lambda changed and the
    // effect was not restarted.
    val onAnimationEndState = rememberUpdatedState(onAnimationEnd)

    // Animation parameters
    val barCount = 5
    val barWidth = with(density) { 3.dp.toPx() }
    val barSpacing = with(density) { 8.dp.toPx() }
    val barCornerRadius = with(density) { 3.dp.toPx() }
    val minBarHeight = with(density) { 4.dp.toPx() }
    // Twelve target heights that each bar walks through in a loop.
    val maxBarHeights =
        remember { listOf(4.dp, 30.dp, 10.dp, 25.dp, 10.dp, 25.dp, 4.dp, 40.dp, 15.dp, 25.dp, 4.dp, 25.dp) }
    // Keyed on minBarHeight, so a density change builds new animatables starting at the new pixel
    // size.
    val barAnimations =
        remember(minBarHeight) { List(barCount) { Animatable(minBarHeight) } }
    // A 0 to 1 factor that scales bar width and spacing, so the wave widens in and narrows out.
    val waveVisibilityAnim = remember { Animatable(0.0f) }
    val waveAlpha = remember { Animatable(1f) }
    // Holds the parent of the bar loops so a stop or a dispose can cancel all of them at once.
    val animationJob = remember { mutableStateOf<Job?>(null) }

    LaunchedEffect(isAnimating) {
        if (isAnimating) {
            animationJob.value?.cancel()

            // Start appearance animation
            waveAlpha.snapTo(1f)
            waveVisibilityAnim.snapTo(0f)
            barAnimations.forEach { it.snapTo(minBarHeight) }
            // Suspends for the full 500 ms, so the bar loops start only once the wave is fully
            // wide.
            waveVisibilityAnim.animateTo(1f, tween(500, easing = LinearEasing))

            animationJob.value = launch {
                barAnimations.forEachIndexed { index, anim ->
                    launch {
                        // Bar i waits i × 150 ms; bar 4 starts 600 ms after bar 0, which keeps the
                        // bars out of step.
                        delay(index * 150L) // Stagger the bars
                        var maxHeightIndex = 1
                        while (true) {
                            val maxHeightPx = with(density) { maxBarHeights[maxHeightIndex].toPx() }
                            anim.animateTo(maxHeightPx, tween(250, easing = LinearEasing))
                            // Wraps from index 11 back to 0, so the order is 1 through 11, then 0,
                            // 1 and so on. At 250 ms per step, one full cycle takes 3 s.
                            maxHeightIndex = if (maxHeightIndex + 1 < maxBarHeights.size) maxHeightIndex + 1 else 0
                        }
                    }
                }
            }
        } else {
            animationJob.value?.cancel()
            animationJob.value = null

            // Smooth exit animation
            barAnimations.forEach { launch { it.animateTo(minBarHeight, tween(100)) } }
            waveVisibilityAnim.animateTo(0f, tween(150, easing = LinearEasing))
            waveAlpha.animateTo(0f, tween(200, easing = LinearEasing))
            onAnimationEndState.value?.invoke()
            // Visibility is already 0, so nothing is drawn; alpha goes back to 1 for the next
            // appearance.
            waveAlpha.snapTo(1f)
        }
    }

    // Action to execute on composition dispose
    DisposableEffect(Unit) {
        onDispose {
            // Stops the endless bar loops when the view leaves composition.
            animationJob.value?.cancel()
        }
    }

    // Reads the alpha during composition, so each alpha frame recomposes and redraws the bars.
    val barColor = webexColors.themeTextColors.themeTextAccentNormal.copy(alpha = waveAlpha.value)

    // Total width is 5 bars plus 4 gaps. At full visibility that is 15 dp + 32 dp = 47 dp, centred
    // in 56 dp with 4.5 dp on each side. Nothing is drawn while visibility is 0.
    Canvas(
        modifier = Modifier
            .width(56.dp)
            .height(48.dp)
            .semantics { hideFromAccessibility() }
            .testTag("VoiceClipRecordingView_wave"),
        onDraw = {
            val visibility = waveVisibilityAnim.value
            if (visibility <= 0f) return@Canvas

            val scaledBarWidth = barWidth * visibility
            val scaledBarSpacing = barSpacing * visibility
            val totalWidth = barCount * scaledBarWidth + (barCount - 1) * scaledBarSpacing
            val startX = (size.width - totalWidth) / 2f
            val centerY = size.height / 2f

            for (i in 0 until barCount) {
                val barHeight = barAnimations[i].value
                val left = startX + i * (scaledBarWidth + scaledBarSpacing)
                // Measuring from the vertical centre makes each bar grow up and down evenly; the
                // tallest height, 40 dp, fits inside the 48 dp canvas.
                val top = centerY - barHeight / 2f
                drawRoundRect(
                    color = barColor,
                    topLeft = Offset(left, top),
                    size = Size(scaledBarWidth, barHeight),
                    cornerRadius = CornerRadius(barCornerRadius, barCornerRadius)
                )
            }
        }
    )
}

@Preview
@Composable
private fun VoiceClipViewRecordingPreview() {
    WebexTheme(themeType = ThemeType.DARK) {
        // Previews the recording state with the animation running in the dark theme.
        VoiceClipRecordingView(true)
    }
}
