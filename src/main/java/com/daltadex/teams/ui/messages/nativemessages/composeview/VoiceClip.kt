/*
 * Holds voice clip state. Only isAutoVoiceClipEnabled is required; the recording flag, the file
 * and the animation-ended callback default to null.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

data class VoiceClip(
    val isRecording: Boolean? = null,
    val voiceClipFile: String? = null,
    val animationEnded: (() -> Unit)? = null,
    val isAutoVoiceClipEnabled: Boolean,
)
