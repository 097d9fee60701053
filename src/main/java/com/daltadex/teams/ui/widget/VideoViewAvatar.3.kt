package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.scf.commonhead.models.LabelStyle
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.whiteAlpha40
import com.daltadex.teams.uitoolkit.theme.whiteAlpha70
import com.daltadex.teams.uitoolkit.theme.whiteAlpha95
import com.daltadex.teams.uitoolkit.theme.yellow40

@Composable
private fun SubNameLabelView(subNameLabelData: LabelWithIcon) {
    // The dot and sub-label are drawn together only when there is text and a visible style, so a
    // sub-label never appears as a bare dot.
    if (subNameLabelData.text.isNotEmpty() && subNameLabelData.style != LabelStyle.None) {
        Icon(
            painter = painterResource(id = R.drawable.ic_inactive_dot),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 2.dp, end = 4.dp)
                .size(4.dp),
            tint = whiteAlpha40
        )

        WebexText.PrimaryText(
            text = subNameLabelData.text,
            modifier = Modifier.wrapContentSize(),
            size = FontSize.SMALL,
            maxLines = 1,
            color = getFullVideoLabelColor(labelStyle = subNameLabelData.style)
        )
    }
}

@Composable
private fun PrimaryVideoNameLabel(
    modifier: Modifier,
    showName: Boolean,
    nameLabelData: VideoAvatarNameLabelData,
    audioIconId: Int = -1
) {
    val audioState: ParticipantAudioState = nameLabelData.audioState
    // Icons tint as if over video whenever video is present or the name is shown, and dimmer
    // otherwise.
    val isVideoVisible = nameLabelData.hasVideo || showName
    val signLanguageIndicator = nameLabelData.signLanguageIndicator

    // Nothing to show: no audio icon, no name, no share and no sign language indicator
    if (audioIconId == -1 && !showName && !nameLabelData.isSharing &&
        signLanguageIndicator == SignLanguageIndicatorType.None) {
        // Returning before the Row means the caller's modifier is not applied when there is
        // nothing to draw.
        return
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // An audioIconId of -1, the default, means no audio icon.
        if (audioIconId != -1) {
            Icon(
                painter = painterResource(audioIconId),
                contentDescription = stringResource(R.string.roster_audio_muted),
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(16.dp),
                tint = getAudioStateTintColor(audioState, isVideoVisible)
            )
        }

        val displayName = nameLabelData.displayName
        if (showName && displayName.isNotEmpty()) {
            // Weight 1 with fill false lets a long name shrink and ellipsize so the icons after it
            // stay on screen, while a short name keeps its natural width.
            WebexText.PrimaryText(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .weight(weight = 1f, fill = false),
                text = displayName,
                size = FontSize.SMALL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = whiteAlpha95
            )
            // The sub-label is shown only next to a visible, non-empty name.
            SubNameLabelView(nameLabelData.labelWithIcon)
        }

        // Subscriber gets the show icon; any other non-None type gets the sign-language icon.
        if (signLanguageIndicator != SignLanguageIndicatorType.None) {
            Icon(
                painter = painterResource(
                    if (signLanguageIndicator == SignLanguageIndicatorType.Subscriber) {
                        PaletteR.drawable.ic_show_bold
                    } else {
                        PaletteR.drawable.ic_sign_lang_int_bold
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(16.dp),
                tint = getShareIconTintColor(isVideoVisible)
            )
        }

        if (nameLabelData.isSharing) {
            Icon(
                painter = painterResource(id = PaletteR.drawable.ic_share_screen_bold),
                contentDescription = stringResource(R.string.share),
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(16.dp),
                tint = getShareIconTintColor(isVideoVisible)
            )
        }
    }
}

@Composable
private fun getFullVideoLabelColor(labelStyle: LabelStyle): Color {
    return when (labelStyle) {
        LabelStyle.Primary -> whiteAlpha95
        LabelStyle.Secondary -> whiteAlpha70
        LabelStyle.Warning -> yellow40
        // SubNameLabelView never draws a None label, so this branch only keeps the when
        // exhaustive.
        LabelStyle.None -> Color.Transparent
    }
}

@Composable
fun VideoViewAvatar(
    avatar: LiveData<Avatar>,
    avatarLabelData: VideoAvatarNameLabelData,
    isHighlighted: Boolean,
    animationState: MutableState<CallAsLabelData>? = null,
    isPinned: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The arguments are positional, and the modifier and label data sit in different slots than in
    // this overload.
    VideoViewAvatar(
        avatar,
        Modifier.fillMaxSize(),
        isHighlighted,
        avatarLabelData,
        animationState,
        isPinned,
        onClick
    )
}
