/*
 * Preview that stacks five FullVideoNameLabel samples 8 dp apart. Every sample is built from the
 * same VideoAvatarNameLabelData state (speaking, with video, not sharing, not on hold, not stepped
 * away) and an Unverified label. What changes per row is set afterwards in apply: nameLabelType,
 * hideControlType and a hex color string. A positional Boolean also changes, and it is false only
 * for the first row. The last row is the only one that sets a LabelStyle on the label, and the
 * only one that uses AutoHide instead of AlwaysVisible.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.LabelStyle
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.StageNameLabelType
import com.daltadex.teams.ui.calls.incall.videolayout.NameLabelHideControlType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData

@Preview
@Composable
fun VideoViewAvatarDisplayNamePreview() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(displayName = "Display Name", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.Speaking, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, hideNameLabel = false).apply {
                // These three are assigned after construction inside apply, so on
                // VideoAvatarNameLabelData they are mutable properties rather than constructor
                // arguments.
                nameLabelType = StageNameLabelType.Primary
                hideControlType = NameLabelHideControlType.AlwaysVisible
                color = "#FC8B98"
            }
        )
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Display Name", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.Speaking, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, hideNameLabel = false).apply {
                nameLabelType = StageNameLabelType.PrimaryInverted
                hideControlType = NameLabelHideControlType.AlwaysVisible
                color = "#03A858"
            }
        )
        // This row uses the same color as the row above, so the two differ only in nameLabelType
        // (PrimaryInverted versus Secondary).
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Display Name", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.Speaking, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, hideNameLabel = false).apply {
                nameLabelType = StageNameLabelType.Secondary
                hideControlType = NameLabelHideControlType.AlwaysVisible
                color = "#03A858"
            }
        )
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Display Name", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, audioState = ParticipantAudioState.Speaking, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, hideNameLabel = false).apply {
                nameLabelType = StageNameLabelType.SecondaryInverted
                hideControlType = NameLabelHideControlType.AlwaysVisible
                color = "#CCCCCC"
            }
        )
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(displayName = "Display Name", labelWithIcon = com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                    // Only this row sets a style on the label object; the other rows leave style
                    // at its default.
                    style = LabelStyle.Primary
                }, audioState = ParticipantAudioState.Speaking, isActiveSpeaker = false, isSharing = false, hasVideo = true, isLocalHold = false, isStepAway = false, hideNameLabel = false).apply {
                nameLabelType = StageNameLabelType.SecondaryInverted
                // AutoHide here contrasts with AlwaysVisible in the other four rows, and it uses
                // the same SecondaryInverted type as the row above.
                hideControlType = NameLabelHideControlType.AutoHide
                color = "#FC8B98"
            }
        )
    }
}
