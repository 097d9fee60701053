package com.daltadex.teams.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
private fun NameLabelPreview() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        // Muted, active speaker and a visible sub-name icon label are all switched on, so every
        // optional part of the label renders at once.
        val data = VideoAvatarNameLabelData(
            primaryText = "(Room phone)",
            secondaryText = VideoAvatarTextProperties("taylor", usePopIn = true),
            isMuted = true,
            isMutedFinalOutcome = true,
            shouldShowSubName = true,
            isLeaveAnimationOn = false,
            isActiveSpeaker = true,
            activeSpeakerRingColor = R.color.green_500,
            backgroundColor = R.color.gray_900,
            subNameLabelViewIcon = LabelWithIcon(
                labelText = "Taylor is sharing content",
                icon = Iw.IC_W_WEBEX_ONLY,
                drawableResId = 0,
                isVisible = true,
                iconTint = R.color.ds_icon_icon_white2025
            ),
            activeSpeakerRingColorHex = "#FFFF00"
        )

        // Both composables get the same data, so the avatar and the full name label can be
        // compared side by side.
        VideoViewAvatar(
            data = data,
            statsData = mutableStateOf(CallMediaStats("", false)),
            isSkeletonOn = false,
            shouldShowSteppedAwayAudio = false
        )

        FullVideoNameLabel(
            modifier = Modifier,
            shouldShowSubName = true,
            data = data
        )
    }
}

@Composable
private fun NameLabelForStagePreview() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        // Swaps the names and sets ALL_IN_PRIMARY_NAME, so the stage naming layout can be compared
        // with the first preview.
        val data = VideoAvatarNameLabelData(
            primaryText = "taylor",
            secondaryText = VideoAvatarTextProperties("Room phone", usePopIn = false),
            isMuted = true,
            isMutedFinalOutcome = true,
            shouldShowSubName = true,
            isLeaveAnimationOn = false,
            activeSpeakerRingColor = R.color.ds_sem_bg_avatar_green600,
            backgroundColor = R.color.gray_900,
            nameType = SpotlightNameType.ALL_IN_PRIMARY_NAME
        )

        VideoViewAvatar(
            data = data,
            statsData = mutableStateOf(CallMediaStats("", false)),
            isSkeletonOn = false,
            shouldShowSteppedAwayAudio = false
        )

        FullVideoNameLabel(
            modifier = Modifier,
            shouldShowSubName = true,
            data = data
        )
    }
}

/**
 * Strips one outer pair of parentheses, and only when the string both starts with "(" and ends
 * with ")". For example, "(Room phone)" becomes "Room phone", "((a))" becomes "(a)" and "()"
 * becomes empty. Any other string is returned unchanged.
 */
private val String.removeParentheses: String
    get() {
        var result = this
        if (this.startsWith("(") && this.endsWith(")")) {
            result = this.substring(1, this.length - 1)
        }
        return result
    }
