/*
 * Maps label indicators from the media models to participant audio states. Only a visible Control
 * indicator gives a real audio state; anything else gives None.
 */
@file:JvmName("VideoItemInfoKt")

package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.IndicatorType
import com.daltadex.scf.commonhead.models.LabelIndicator
import com.daltadex.scf.commonhead.models.ParticipantAudioState

//convert external indicator type to internal audio status description
fun LabelIndicator?.convertType() = if (this is Control && !this.isHidden) type.getAudioState() else ParticipantAudioState.None

/**
 * Sharing and both sign-language indicators map to None, so they never show as an audio status.
 * With no else branch, any new IndicatorType needs a branch here.
 */
internal fun IndicatorType.getAudioState() = when (this) {
    IndicatorType.AudioHardMuted -> ParticipantAudioState.HardMuted
    IndicatorType.AudioMuted -> ParticipantAudioState.Muted
    IndicatorType.AudioSpeaking -> ParticipantAudioState.Speaking
    IndicatorType.NoAudio -> ParticipantAudioState.NoAudio
    IndicatorType.None -> ParticipantAudioState.None
    IndicatorType.Sharing -> ParticipantAudioState.None
    IndicatorType.SignLanguageInterpreter -> ParticipantAudioState.None
    IndicatorType.SignLanguageSubscriber -> ParticipantAudioState.None
}
