package com.daltadex.teams.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.StageNameLabelType
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.calls.incall.videolayout.StageNameLabelInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.util.OSUtils

@Composable
internal fun FullVideoNameLabel(
    modifier: Modifier,
    isVideoState: Boolean,
    data: VideoAvatarNameLabelData
) {
    if (data.hideNameLabel) return

    val context = LocalContext.current
    val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(context)

    // The stage label needs both a type other than None and a medium or expanded device. Any other
    // case gets the common label.
    if (
        data.nameLabelType != StageNameLabelType.None &&
        isMediumOrExpandedDevice
    ) {
        // On the stage path a hidden name draws nothing and never falls back to the common label.
        if (data.showName) {
            FullVideoNameLabelForStage(
                modifier = modifier,
                nameLabelInfo = StageNameLabelInfo(
                    nameLabelType = data.nameLabelType,
                    cardType = data.color,
                    name = data.displayName,
                    labelWithIcon = data.labelWithIcon
                )
            )
        }
    } else {
        FullVideoNameLabelCommon(modifier, isVideoState, data)
    }
}

@Composable
private fun FullVideoNameLabelCommon(
    modifier: Modifier,
    isFocusedCard: Boolean,
    data: VideoAvatarNameLabelData,
) {
    // Without video and outside the focused card the label has no dark background
    val labelModifier = if (!data.hasVideo && !isFocusedCard) {
        // clearAndSetSemantics hides the label's own text from accessibility services.
        modifier
            .wrapContentSize()
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .clearAndSetSemantics {}
    } else {
        // Background comes before padding so the dark rounded fill covers the padded area.
        modifier
            .wrapContentSize()
            .background(
                color = colorResource(id = PaletteR.color.black_alpha_50),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .clearAndSetSemantics {}
    }

    // The background variant of the hard-muted icon is used whenever the label sits on video or on
    // the focused card.
    val audioStateImage = getAudioStateImage(data.audioState, data.hasVideo || isFocusedCard)

    // Pronouns are shown only on the focused card. Otherwise the label stays on a single line.
    if (data.pronouns.isEmpty() || !isFocusedCard) {
        PrimaryVideoNameLabel(labelModifier, isFocusedCard, data, audioStateImage)
    } else {
        // Pronouns go on a second line under the name
        Column(modifier = labelModifier) {
            // The first line drops its icon label and is drawn as focused, because the pronouns
            // take the second line.
            PrimaryVideoNameLabel(Modifier.wrapContentSize(), true, data.copy(labelWithIcon = LabelWithIcon()), audioStateImage)
            SecondaryVideoNameLabel(audioStateImage, data)
        }
    }
}

/**
 * Returns a drawable id, or -1 for states that have no icon.
 */
@Composable
private fun getAudioStateImage(
    state: ParticipantAudioState,
    hasVideoOrFocused: Boolean
) = when (state) {
    ParticipantAudioState.NoAudio ->
        R.drawable.ic_speaker_disconnected_bold
    ParticipantAudioState.Muted ->
        R.drawable.ic_microphone_muted_bold
    ParticipantAudioState.HardMuted ->
        if (hasVideoOrFocused) {
            PaletteR.drawable.ic_microphone_hard_muted_bold_with_background
        } else {
            PaletteR.drawable.ic_microphone_hard_muted_bold_without_background
        }
    ParticipantAudioState.Speaking ->
        PaletteR.drawable.ic_audio_microphone_on_green_bold
    else -> -1
}

@Composable
private fun getShareIconTintColor(hasVideoOrFocused: Boolean) = if (hasVideoOrFocused) {
    colorResource(PaletteR.color.white_alpha_95)
} else {
    getWebexColors().themeTextColors.themeTextPrimaryNormal
}

@Composable
private fun getAudioStateTintColor(
    state: ParticipantAudioState,
    hasVideoOrFocused: Boolean
) = when (state) {
    ParticipantAudioState.NoAudio ->
        if (hasVideoOrFocused) {
            colorResource(PaletteR.color.white_alpha_95)
        } else {
            getWebexColors().themeTextColors.themeTextPrimaryNormal
        }

    ParticipantAudioState.Muted ->
        if (hasVideoOrFocused) {
            colorResource(PaletteR.color.red_40)
        } else {
            getWebexColors().themeTextColors.themeTextErrorNormal
        }

    ParticipantAudioState.Speaking ->
        if (hasVideoOrFocused) {
            colorResource(PaletteR.color.green_40)
        } else {
            getWebexColors().themeTextColors.themeTextSuccessNormal
        }

    // This when has no else branch, so every audio state must be mapped here before it compiles.
    ParticipantAudioState.HardMuted, ParticipantAudioState.Unmuted, ParticipantAudioState.None -> {
        Color.Unspecified
    }

    ParticipantAudioState.Speaking1, ParticipantAudioState.Speaking2, ParticipantAudioState.Speaking3 -> {
        Color.Unspecified
    }
}
