/*
 * Shows a recorded voice clip before it is sent, with discard, play/pause, a seek slider, the clip
 * length and a send button. VoiceClipPreviewBar takes a player from Koin's global context and
 * prepares the clip paused. It keeps playing, position, duration and seeking state, and polls the
 * player every 300 ms while playing. It passes that state and its callbacks to the stateless
 * VoiceClipPreviewBarUi, which draws the controls through VoiceClipPreviewProgressAndTime. A
 * slider drag marks the state as seeking so polling does not overwrite the dragged position, and
 * the seek is applied only when the drag ends.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import android.text.format.DateUtils
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import com.daltadex.teams.ui.mediaplayer.IWebexPlayer
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.compose.KoinApplication
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

/**
 * Composable to display loaded voice clip and confirm to send or discard
 */
@Composable
fun VoiceClipPreviewBar(
    mediaId: String,
    onClose: () -> Unit,
    onSend: () -> Unit
) {
    // Shared player instance
    val player = remember { GlobalContext.get().get<IWebexPlayer>() }

    // ui state
    val isPlaying = remember(mediaId) { mutableStateOf(false) }
    // Each state holder is keyed on mediaId, so a new clip id starts again from zero position,
    // zero duration and not playing.
    val position = remember(mediaId) { mutableLongStateOf(0L) }
    val duration = remember(mediaId) { mutableLongStateOf(0L) }
    val isSeeking = remember(mediaId) { mutableStateOf(false) }

    // Read the duration once the player knows it
    fun getDuration() {
        // Zero means the duration is not known yet, so the player is asked only until it reports a
        // positive value; a reply of 0 or a negative value leaves it at 0 for a later try.
        if (duration.longValue == 0L) {
            val dur = player.getDuration(mediaId)
            if (dur > 0) duration.longValue = dur
        }
    }

    // Runs on every recomposition as well as from the ready listener below, so the duration is
    // picked up on whichever path first sees it.
    getDuration()

    // Prepare the clip and read its duration
    LaunchedEffect(player, mediaId) {
        // A blank id prepares nothing; the dispose and play/pause paths make the same check.
        if (mediaId.isBlank()) return@LaunchedEffect

        // With playWhenReady false the clip is loaded but stays silent until the user presses
        // play; the listener reads the state from the player for this mediaId instead of using the
        // callback argument.
        player.play(mediaId, playWhenReady = false, listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (player.getPlayerState(mediaId) == Player.STATE_READY) {
                    // Get duration value when ready
                    getDuration()
                }
            }
        })
    }

    // Sync playback position while playing
    LaunchedEffect(isPlaying.value) {
        // Changing the key cancels the previous loop, so the loop runs only while isPlaying is
        // true and stops as soon as it becomes false.
        if (!isPlaying.value) return@LaunchedEffect
        while (isActive) {
            when (player.getPlayerState(mediaId)) {
                // At the end of the clip it rewinds to 0 and clears isPlaying, which also ends
                // this loop, so a later play starts from the beginning.
                Player.STATE_ENDED -> {
                    player.pause(mediaId)
                    player.seekTo(mediaId, 0L)
                    position.longValue = 0L
                    isPlaying.value = false
                }

                // Copies the player's own playing flag, so a pause the player reports is reflected
                // in the icon on the next poll.
                Player.STATE_READY -> {
                    isPlaying.value = player.isPlaying(mediaId)
                    // While the user drags, the dragged position wins over the player's position;
                    // a negative reading is clamped to 0.
                    if (!isSeeking.value) {
                        position.longValue = player.getCurrentPlayPosition(mediaId).coerceAtLeast(0L)
                    }
                }
            }
            // Matches the 300 ms linear tween in the slider, so the thumb moves evenly from one
            // poll to the next.
            delay(300)
        }
    }

    // Releases the clip when the bar leaves the composition or when the player or mediaId key
    // changes.
    DisposableEffect(player, mediaId) {
        onDispose {
            if (mediaId.isNotBlank()) {
                player.release(mediaId)
            }
        }
    }

    // Play or Pause
    val onPlayPause = remember(player, mediaId) {
        {
            if (mediaId.isNotBlank()) {
                if (isPlaying.value) {
                    player.pause(mediaId)
                } else {
                    // Playback resumes from the stored position, so a seek made while paused takes
                    // effect when play is pressed.
                    player.play(mediaId, position.longValue, true)
                }
                // Flipped at once without waiting for the player; the polling loop started by this
                // change then corrects it from the player's state.
                isPlaying.value = !isPlaying.value
            }
        }
    }

    // Float is truncated to milliseconds, for example 1234.9f becomes 1234; only local state
    // changes here, and the player is not touched until the drag ends.
    val onProgressChange = remember(mediaId) {
        { value: Float ->
            isSeeking.value = true
            position.longValue = value.toLong().coerceAtLeast(0L)
        }
    }
    // Clears seeking first so polling takes over again after the seek, e.g. after a drag to 5000
    // ms the player seeks to 5000.
    val onProgressChangeFinished = remember(player, mediaId) {
        {
            isSeeking.value = false
            if (mediaId.isNotBlank()) player.seekTo(mediaId, position.longValue)
        }
    }

    // timeText shows the total length and not the elapsed time, for example 65000 ms becomes 65
    // seconds and then "01:05".
    VoiceClipPreviewBarUi(
        isPlaying = isPlaying.value,
        position = position.longValue,
        duration = duration.longValue,
        timeText = DateUtils.formatElapsedTime(duration.longValue / 1000),
        onClose = onClose,
        onPlayPause = onPlayPause,
        onProgressChange = onProgressChange,
        onProgressChangeFinished = onProgressChangeFinished,
        onSend = onSend
    )
}

/**
 * UI for send or discard a/v which was loaded only
 */
@Composable
fun VoiceClipPreviewBarUi(
    isPlaying: Boolean,
    position: Long,
    duration: Long,
    timeText: String,
    onClose: () -> Unit,
    onPlayPause: () -> Unit,
    onProgressChange: (Float) -> Unit,
    onProgressChangeFinished: () -> Unit,
    onSend: () -> Unit
) {
    // The outer row holds the discard button and a rounded pill; the pill holds play/pause, the
    // slider with its time, and send.
    Row(
        modifier = Modifier.testTag("VoiceClipPreviewBar").fillMaxWidth().height(64.dp).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Background and clip come before clickable so the ripple stays inside the circle; the
        // padding after clickable keeps a 48 dp touch target while the icon draws in the inner 24
        // dp (48 − 2 × 12).
        Icon(
            painter = painterResource(com.daltadex.teams.R.drawable.ic_cancel_regular),
            contentDescription = stringResource(com.daltadex.teams.R.string.accessibility_discard_voice_clip),
            modifier = Modifier
                .size(48.dp)
                .background(webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal, CircleShape)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onClose() }
                )
                .testTag("VoiceClipPreviewBar_Close")
                .padding(12.dp),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )

        // The 28 dp corner radius is more than half of the 48 dp height, so the ends are fully
        // round.
        Row(
            modifier = Modifier
                .height(48.dp)
                .background(
                    color = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                    shape = RoundedCornerShape(28.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Play/Pause button
            Icon(
                painter = painterResource(if (isPlaying) com.daltadex.teams.palette.R.drawable.ic_pause_filled else com.daltadex.teams.R.drawable.ic_play_filled),
                contentDescription = stringResource(if (isPlaying) com.daltadex.teams.R.string.accessibility_video_player_pause else com.daltadex.teams.R.string.accessibility_video_player_play),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { onPlayPause() }
                    )
                    .padding(10.dp)
                    .testTag("VoiceClipPreviewBar_PlayPause"),
                tint = webexColors.themeTextColors.themeTextSecondaryNormal
            )

            // Progress and time
            VoiceClipPreviewProgressAndTime(
                position = position,
                duration = duration,
                timeText = timeText,
                onProgressChange = onProgressChange,
                onProgressChangeFinished = onProgressChangeFinished,
                modifier = Modifier.weight(1f)
            )

            // Send button
            val holder = koinInject<IComposeDataHolder>()
            // The send colour comes from the holder injected through Koin, so an
            // IComposeDataHolder must be registered in the composition, as the preview does.
            val themeColor = holder.getSendBtnColor(LocalContext.current)

            Icon(
                painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_send_bold),
                contentDescription = stringResource(com.daltadex.teams.R.string.accessibility_send_voice_clip),
                modifier = Modifier
                    .padding(top = 4.dp, end = 4.dp, bottom = 4.dp)
                    .size(40.dp)
                    .background(themeColor, CircleShape)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { onSend() }
                    )
                    .padding(10.dp)
                    .testTag("VoiceClipPreviewBar_Send"),
                tint = Color.White
            )
        }
    }
}


/**
 * Keeps its own isSeeking, separate from the caller's, and uses it only to choose the animation
 * for the thumb.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun VoiceClipPreviewProgressAndTime(
    position: Long,
    duration: Long,
    timeText: String,
    onProgressChange: (Float) -> Unit,
    onProgressChangeFinished: () -> Unit,
    modifier: Modifier
) {
    val isSeeking = remember { mutableStateOf(false) }
    // Snaps while dragging so the thumb follows the finger, and snaps at 0 so a rewind jumps back;
    // otherwise it eases linearly toward each 300 ms poll.
    val animatedProgress by animateFloatAsState(
        targetValue = position.toFloat(),
        animationSpec = if (isSeeking.value || position == 0L) snap() else tween(
            durationMillis = 300,
            easing = LinearEasing
        ),
        label = "sliderProgress"
    )

    // The range runs from 0 to the duration in milliseconds; before the duration is known it is
    // 0f..0f, and a negative duration is clamped to 0.
    Slider(
        value = animatedProgress,
        onValueChange = {
            isSeeking.value = true
            onProgressChange(it)
        },
        modifier = modifier
            .testTag("VoiceClipPreviewBar_Slider")
            .padding(0.dp),
        onValueChangeFinished = {
            isSeeking.value = false
            onProgressChangeFinished()
        },
        colors = SliderDefaults.colors(
            thumbColor = webexColors.themeControlColors.themeControlActiveNormal,
            activeTrackColor = webexColors.themeControlColors.themeControlActiveNormal,
            inactiveTrackColor = webexColors.themeControlColors.themeControlInactiveNormal
        ),
        thumb = {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(webexColors.themeControlColors.themeControlActiveNormal, CircleShape)
            )
        },
        track = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                modifier = Modifier.height(4.dp),
                colors = SliderDefaults.colors(
                    activeTrackColor = webexColors.themeControlColors.themeControlActiveNormal,
                    inactiveTrackColor = webexColors.themeControlColors.themeControlInactiveNormal
                )
            )
        },
        valueRange = 0f..(duration.coerceAtLeast(0).toFloat())
    )

    // Screen readers hear the whole seconds followed by this localised word, for example 65400 ms
    // is read as 65 and then the word.
    val secondsText = stringResource(com.daltadex.teams.R.string.seconds_full)
    WebexText.SecondaryText(
        text = timeText,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .semantics {
                this.contentDescription = "${duration / 1000} $secondsText"
            }
            .testTag("VoiceClipPreviewBar_Time"),
        fontSize = FontSize.MEDIUM,
        textAlign = TextAlign.Start
    )
}

@Preview(
    name = "Voice clip preview bar",
    showBackground = true
)
@Composable
private fun VoiceClipPreviewBarPreview() {
    // The preview registers a ComposeDataHolder so that the koinInject call in the send button
    // resolves.
    val mockModule = module {
        single<IComposeDataHolder> { ComposeDataHolder() }
    }
    KoinApplication(
        application = {
            modules(mockModule)
        }
    ) {
        VoiceClipPreviewBar(
            mediaId = "voice_clip_mock_id",
            onClose = {},
            onSend = {}
        )
    }
}
