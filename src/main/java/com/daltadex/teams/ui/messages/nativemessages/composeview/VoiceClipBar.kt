/*
 * Chooses which voice clip strip to show from the VoiceClip state. Once a recorded file exists, it
 * shows a preview bar whose close and send actions become RemoveVoiceClip and SendMessage events.
 * Otherwise it shows the recording view, but only when isRecording is non-null. The preview
 * renders the three states side by side.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun VoiceClipBar(
    voiceClip: VoiceClip,
    composeViewEvent: (ComposeViewEvent) -> Unit
) {
    val voiceClipFile = voiceClip.voiceClipFile
    // A file takes priority over recording state, so isRecording is ignored once voiceClipFile is
    // set.
    if (voiceClipFile != null) {
        VoiceClipPreviewBar(
            mediaId = voiceClipFile,
            onClose = { composeViewEvent(ComposeViewEvent.RemoveVoiceClip) },
            onSend = { composeViewEvent(ComposeViewEvent.SendMessage) }
        )
    } else {
        // A null isRecording renders nothing at all, while false still shows the recording view
        // with isAnimating set to false.
        voiceClip.isRecording?.let {
            VoiceClipRecordingView(
                isAnimating = it,
                onAnimationEnd = {
                    // With auto voice clip the finished recording is sent right away
                    if (voiceClip.isAutoVoiceClipEnabled) {
                        composeViewEvent(ComposeViewEvent.SendMessage)
                    } else {
                        // animationEnded is nullable, so when no handler is supplied the end of
                        // the animation has no effect.
                        voiceClip.animationEnded?.invoke()
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun VoiceClipBarPreview() {
    // The three bars cover not recording, recording, and a clip file being present with
    // isRecording null.
    WebexTheme(themeType = ThemeType.DARK) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier.padding(10.dp)
        ) {
            VoiceClipBar(
                voiceClip = VoiceClip(voiceClipFile = null, isRecording = false, isAutoVoiceClipEnabled = false),
                composeViewEvent = {}
            )
            VoiceClipBar(
                voiceClip = VoiceClip(voiceClipFile = null, isRecording = true, isAutoVoiceClipEnabled = false),
                composeViewEvent = {}
            )
            VoiceClipBar(
                voiceClip = VoiceClip(voiceClipFile = "Test file", isRecording = null, isAutoVoiceClipEnabled = false),
                composeViewEvent = {}
            )
        }
    }
}
