package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.teams.ui.widget.webexColors
import kotlinx.coroutines.isActive
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

class AINoteFragment : Fragment() {
    @Composable
    fun AnimatedAudioWaveform(
        modifier: Modifier = Modifier,
        initialAmplitudes: List<Float>,
        pollWaveformAmplitude: () -> Float?,
        isDisabled: Boolean,
    ) {
        val waveformColor = if (isDisabled) {
            webexColors.themeTextColors.themeTextSecondaryDisabled
        } else {
            webexColors.themeTextColors.themeTextSecondaryNormal
        }

        val density = LocalDensity.current
        val barWidthPx = with(density) { 2.dp.roundToPx() }.coerceAtLeast(1)
        val gapPx = with(density) { 4.dp.roundToPx() }.coerceAtLeast(0)
        val minHeightPx = with(density) { 2.dp.roundToPx() }.coerceAtLeast(1)
        val spacing = (barWidthPx + gapPx).toFloat()

        val waveformHistory = remember(initialAmplitudes) { mutableStateListOf<Float>().apply { addAll(initialAmplitudes) } }
        // The loop always calls the latest lambda without being restarted.
        val currentPollWaveformAmplitude by rememberUpdatedState(pollWaveformAmplitude)
        var rawCapacity by remember { mutableIntStateOf(0) }
        var scrollOffset by remember { mutableFloatStateOf(0f) }
        val notchThreshold = 0.2f
        val constantValueThreshold = 0.05f

        // A new capacity or disabled state restarts the loop with fresh flat-run tracking. The
        // history itself survives, because it is keyed only on initialAmplitudes.
        LaunchedEffect(rawCapacity, isDisabled) {
            var currentIdleAmp: Float? = null
            var lastRealAmp: Float? = null
            var lastConstantValue: Float? = null
            var constantRunStart = 0
            var constantRunAmp = 0f
            var frameCount = 0

            while (isActive) {
                val amp = currentPollWaveformAmplitude()
                val nextAmp = if (isDisabled) {
                    if (currentIdleAmp == null) {
                        currentIdleAmp = amp
                    }
                    val retry = amp == null || abs(amp - currentIdleAmp!!) < notchThreshold
                    // While disabled, the first amplitude is held. Only a jump of notchThreshold
                    // or more replaces it, and that jump also clears the flat-run tracking. A null
                    // poll keeps the held value.
                    currentIdleAmp?.takeIf { retry } ?: run {
                        currentIdleAmp = amp
                        lastRealAmp = null
                        lastConstantValue = null
                        constantRunStart = 0
                        constantRunAmp = 0f
                        amp
                    }
                } else {
                    amp?.also { currentAmp ->
                        if (lastConstantValue == null) {
                            lastConstantValue = currentAmp
                            constantRunStart = frameCount
                            constantRunAmp = currentAmp
                        } else if (
                            abs(currentAmp - (lastConstantValue ?: 0f)) < constantValueThreshold
                        ) {
                            lastConstantValue = currentAmp
                        } else {
                            val run = frameCount - constantRunStart
                            val lastReal = lastRealAmp
                            // A flat run whose length is 216 to 299 frames, and whose starting
                            // level is within the threshold of the previous real amplitude, has
                            // its newest bar replaced with 0.5 once the level finally changes.
                            // Shorter or longer runs are left as drawn.
                            if (
                                run in 216..299 &&
                                (lastReal == null || abs(constantRunAmp - lastReal) < constantValueThreshold) &&
                                waveformHistory.isNotEmpty()
                            ) {
                                waveformHistory[waveformHistory.lastIndex] = 0.5f
                            }
                            lastConstantValue = currentAmp
                            constantRunStart = frameCount
                            constantRunAmp = currentAmp
                        }
                        lastRealAmp = currentAmp
                    }
                }

                // A null amplitude is stored as 0, which draws a minimum-height bar.
                waveformHistory.add(nextAmp?.coerceIn(0f, 1f) ?: 0f)
                // Only one entry is dropped per frame, so a smaller capacity trims the history
                // over several frames. Drawing is capped separately.
                if (waveformHistory.size > rawCapacity) {
                    waveformHistory.removeAt(0)
                }
                frameCount++

                withFrameNanos { frameTimeNanos ->
                    if (isDisabled && waveformHistory.isNotEmpty()) {
                        // While disabled, the newest bar pulses on a one-second cosine: cos/2.5 +
                        // 0.5 gives 0.9 at whole seconds and 0.1 at half seconds.
                        waveformHistory[waveformHistory.lastIndex] = (cos((frameTimeNanos / 1_000_000_000.0 * 2.0 * PI).toDouble()).toFloat() / 2.5f + 0.5f).coerceAtLeast(0.1f)
                    }
                    // Each frame shifts the bars right by spacing/16, wrapping below spacing + 1.
                    // With 4 px bars and 8 px gaps that is 0.75 px per frame, wrapping after about
                    // 17 frames.
                    scrollOffset = (scrollOffset + spacing / 16).rem(spacing + 1f)
                }
            }
        }

        Canvas(
            modifier = modifier.onSizeChanged { size ->
                // Bars that fit in the width, plus two to cover the scroll offset
                rawCapacity = if (spacing > 0f) {
                    (size.width / spacing).toInt() + 2
                } else {
                    0
                }
            }
        ) {
            val draw = minOf(waveformHistory.size, rawCapacity)
            val offset = scrollOffset

            // Index 0 is the newest sample, drawn at the right edge. Older samples step left by
            // one spacing each.
            repeat(draw) { index ->
                val amplitude = waveformHistory[waveformHistory.lastIndex - index]
                val height = (amplitude * size.height)
                    .roundToInt()
                    .coerceAtLeast(minHeightPx)
                    .toFloat()
                val top = ((size.height - height) / 2f).roundToInt().toFloat()
                val left = (size.width - (index * spacing) - barWidthPx + offset)
                    .roundToInt()
                    .toFloat()

                drawRect(
                    color = waveformColor,
                    topLeft = Offset(left, top),
                    size = Size(barWidthPx.toFloat(), height),
                )
            }
        }
    }

    @Composable
    fun TranscriptPage(
        captions: List<CaptionItem>,
        aiNoteInfo: AINoteInfo,
        isAutoScrollEnabled: Boolean,
    ) {
        when {
            aiNoteInfo.isAiNotesReady -> TranscriptContent(
                captions = captions,
                isAutoScrollEnabled = isAutoScrollEnabled,
            )
            else -> AiNotesStartingView(aiNoteInfo)
        }
    }

    @Composable
    fun TranscriptContent(
        captions: List<CaptionItem>,
        isAutoScrollEnabled: Boolean,
    ) {
        val listState = rememberLazyListState()
        // This starts at the current last index, so the size effect does not repeat the initial
        // scroll from the effect below.
        var lastCaptionIndex by remember { mutableIntStateOf(captions.lastIndex) }
        // Turning auto-scroll on jumps straight to the latest caption.
        LaunchedEffect(isAutoScrollEnabled) {
            if (isAutoScrollEnabled && captions.isNotEmpty()) {
                listState.animateScrollToItem(captions.lastIndex)
            }
        }
        LaunchedEffect(captions.size, isAutoScrollEnabled) {
            // This scrolls only when the last index has actually moved since the previous run.
            if (isAutoScrollEnabled && captions.isNotEmpty() && captions.lastIndex != lastCaptionIndex) {
                listState.animateScrollToItem(captions.lastIndex)
            }
            lastCaptionIndex = captions.lastIndex
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(captions) { caption -> TranscriptItem(caption) }
        }
    }
}
