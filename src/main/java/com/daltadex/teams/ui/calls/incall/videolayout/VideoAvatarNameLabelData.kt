/*
 * Holds what a video tile needs to draw a participant's avatar and name label, and decides whether
 * the name is shown. The secondary constructor fills it from a VideoItemInfo, while showName works
 * the visibility rule out from the label type, hide control and nameLabelHideInfo each time it is
 * read.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.compose.ui.unit.Dp
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.StageNameLabelType

data class VideoAvatarNameLabelData(
    val displayName: String = "",
    var labelWithIcon: LabelWithIcon = LabelWithIcon(),
    var audioState: ParticipantAudioState = ParticipantAudioState.None,
    val nameLabelHideInfo: NameLabelHideInfo = NameLabelHideInfo(),
    var isActiveSpeaker: Boolean = false,
    var isSharing: Boolean = false,
    var hasVideo: Boolean = false,
    var isLocalHold: Boolean = false,
    var isStepAway: Boolean = false,
    var signLanguageIndicator: SignLanguageIndicatorType = SignLanguageIndicatorType.None,
    var pronouns: String = "",
    var maxAvatarSize: Dp = VideoStreamLayout.MAX_VIDEO_VIEW_AVATAR_SIZE,
    var nameLabelType: StageNameLabelType = StageNameLabelType.None,
    var hideControlType: NameLabelHideControlType = NameLabelHideControlType.AutoHide,
    var color: String = "",
    val hideNameLabel: Boolean = false,
    var avatarDetails: CallAvatarDetailsInfo = CallAvatarDetailsInfo()
) {

    /**
     * Takes the name and icon from nameLabelInfo when the stage label style is on, and from the
     * item itself otherwise; maxAvatarSize keeps its default.
     */
    constructor(
        videoItemInfo: VideoItemInfo,
        nameLabelHideInfo: NameLabelHideInfo,
        isLocalHold: Boolean,
        hideNameLabel: Boolean,
        avatarDetails: CallAvatarDetailsInfo = CallAvatarDetailsInfo()
    ) : this(
        if (videoItemInfo.isStageNameLabelStyle) videoItemInfo.nameLabelInfo.displayName else videoItemInfo.displayName,
        if (videoItemInfo.isStageNameLabelStyle) videoItemInfo.nameLabelInfo.labelWithIcon else videoItemInfo.labelWithIcon,
        videoItemInfo.audioState,
        nameLabelHideInfo,
        videoItemInfo.isActiveSpeaker,
        videoItemInfo.isSharing,
        videoItemInfo.hasVideo,
        isLocalHold,
        videoItemInfo.isStepAway,
        videoItemInfo.signLanguageIndicator,
        videoItemInfo.pronouns,
        nameLabelType = videoItemInfo.nameLabelInfo.type,
        hideControlType = videoItemInfo.nameLabelInfo.hideControlType,
        color = videoItemInfo.nameLabelInfo.color,
        hideNameLabel = hideNameLabel,
        avatarDetails = avatarDetails
    )

    val showName: Boolean
        get() {
            // With no stage label type, visibility follows the automatic-hide setting and the
            // control bar.
            return if (nameLabelType == StageNameLabelType.None) {
                // An active speaker is always named; others are hidden only when automatic hiding
                // is on and the bar is hidden, e.g. automatic hiding on, bar hidden and not
                // speaking gives false.
                isActiveSpeaker || (!nameLabelHideInfo.isAutomaticallyHideNames || nameLabelHideInfo.isCallControlBarVisible)
            } else {
                // Stage labels ignore active speaker and the automatic setting; any hide control
                // other than these two gives false.
                hideControlType == NameLabelHideControlType.AlwaysVisible || (hideControlType == NameLabelHideControlType.AutoHide && nameLabelHideInfo.isCallControlBarVisible)
            }
        }
}
