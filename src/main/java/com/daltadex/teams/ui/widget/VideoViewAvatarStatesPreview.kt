/*
 * Private preview that stacks fourteen FullVideoNameLabel samples 8 dp apart to show the label
 * across participant states. Rows vary the audio state, the sharing, video and sign language
 * flags, the name length, the label text and the positional Boolean. Active speaker, local hold,
 * step away and hideNameLabel stay false in every row. The first seven rows have no pronouns, and
 * the last seven repeat those states with pronouns set, with two differences noted below. Nothing
 * is changed through apply here, so nameLabelType, hideControlType and color keep whatever
 * VideoAvatarNameLabelData gives them.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData

@Preview
@Composable
private fun VideoViewAvatarStatesPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Baseline row: audio state None, no video, not sharing and an Unverified label;
        // signLanguageIndicator and pronouns are left to their constructor defaults.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true, VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.None, isActiveSpeaker = false, isSharing = false, hasVideo = false, isLocalHold = false, isStepAway = false, hideNameLabel = false)
        )

        // Same as the row above except the audio state is NoAudio.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.NoAudio, isActiveSpeaker = false, isSharing = false, hasVideo = false, isLocalHold = false, isStepAway = false, hideNameLabel = false)
        )
        // Turns video on and passes a bare LabelWithIcon with no text set, so the label object
        // keeps only its defaults.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.NoAudio, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, hideNameLabel = false)
        )

        // A name three times the usual length, shown while sharing without video and with the
        // Interpreter sign language indicator, puts a long name next to the extra indicators.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan Alex Morgan Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.Muted, isActiveSpeaker = false, isSharing = true, hasVideo = false, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Interpreter, hideNameLabel = false)
        )
        // Same long name and muted sharing state, now with video and the Subscriber indicator.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan Alex Morgan Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.Muted, isActiveSpeaker = false, isSharing = true, hasVideo = true, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Subscriber, hideNameLabel = false)
        )

        // The positional Boolean is false here and in the next row, and these are the only two
        // rows in the first group where it is false; the participant is speaking with video and
        // the Interpreter indicator.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.Speaking, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Interpreter, hideNameLabel = false)
        )
        // HardMuted while sharing with video, paired with the Subscriber indicator.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.HardMuted, isActiveSpeaker = false, isSharing = true, hasVideo = true, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Subscriber, hideNameLabel = false)
        )

        // The second group begins here: it repeats the states of the first seven rows in the same
        // order, and each row now also passes pronouns.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.None, isActiveSpeaker = false, isSharing = false, hasVideo = false, isLocalHold = false, isStepAway = false, pronouns = "He/Him/His", hideNameLabel = false)
        )

        // Pronouns added to the NoAudio row without video.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.NoAudio, isActiveSpeaker = false, isSharing = false, hasVideo = false, isLocalHold = false, isStepAway = false, pronouns = "He/Him/His", hideNameLabel = false)
        )

        // Pronouns added to the NoAudio row with video and an empty label.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.NoAudio, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, pronouns = "He/Him/His", hideNameLabel = false)
        )

        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan Alex Morgan Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.Muted, isActiveSpeaker = false, isSharing = true, hasVideo = false, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Interpreter, pronouns = "He/Him/His", hideNameLabel = false)
        )

        // Differs from its first-group counterpart by also setting the Unverified label text,
        // which that row left empty.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Alex Morgan Alex Morgan Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.Muted, isActiveSpeaker = false, isSharing = true, hasVideo = true, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Subscriber, pronouns = "He/Him/His", hideNameLabel = false)
        )

        // Again the positional Boolean is false for this row and the next, matching the first
        // group.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.Speaking, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Interpreter, pronouns = "He/Him/His", hideNameLabel = false)
        )
        // Differs from its first-group counterpart by having hasVideo false, so this HardMuted
        // sharing row has no video.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(displayName = "Alex Morgan", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon(), audioState = ParticipantAudioState.HardMuted, isActiveSpeaker = false, isSharing = true, hasVideo = false, isLocalHold = false, isStepAway = false, signLanguageIndicator = SignLanguageIndicatorType.Subscriber, pronouns = "He/Him/His", hideNameLabel = false)
        )
    }
}
