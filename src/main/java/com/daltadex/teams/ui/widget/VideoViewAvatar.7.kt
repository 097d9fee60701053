package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.textColors
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.util.toCallScreenRedesignPhoneNumberIconRes
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR

@Composable
fun FullRedesignView(
    avatar: LiveData<Avatar>,
    showVideo: Boolean,
    nameLabelData: VideoAvatarNameLabelData,
    callAsLabelState: MutableState<CallAsLabelData>? = null,
    onCallDetailsClick: () -> Unit = {}
) {

    if (nameLabelData.hideNameLabel) {
        return
    }
    // A video tile with nothing to indicate shows no label at all
    if (nameLabelData.hasVideo) {
        val isSignLanguageMode =
            nameLabelData.signLanguageIndicator != SignLanguageIndicatorType.None
        // Inside this branch hasVideo is true, so the second argument is always true. The early
        // return needs the audio lookup to give -1 and no video, sharing or sign-language
        // indicator to show.
        if (getAudioStateImage(
                nameLabelData.audioState,
                nameLabelData.hasVideo || showVideo
            ) == -1 && !showVideo && !nameLabelData.isSharing && !isSignLanguageMode
        ) {
            return
        }
    }

    // neverEqualPolicy makes every LiveData emission recompose, even one equal to the last. Until
    // the LiveData holds a value, an empty Avatar stands in, so avatarState.value is never null.
    val avatarState =
        observeAsState(
            avatar, defaultValue = avatar.value ?: Avatar(),
            neverEqualPolicy()
        )
    // A resId of 0 means no presence icon. Only local hold yields one, so hasPresenceIcon follows
    // isLocalHold.
    val (resId: Int, color) = getCustomePresenceIcon(isLocalHold = nameLabelData.isLocalHold)
    val hasPresenceIcon: Boolean = resId != 0
    val showCallDetail = nameLabelData.avatarDetails.showCallDetails
    val isContact = nameLabelData.avatarDetails.isContact
    val isConfEnabled = nameLabelData.avatarDetails.isConference
    // Conference calls always show the localized conference label. Otherwise an empty displayName
    // falls back to the avatar's name, which may itself be empty.
    val name = if (isConfEnabled) stringResource(
        WrapperR.string.LS_Conference
    ) else {
        nameLabelData.displayName.ifEmpty { avatarState.value.displayName }
    }

    val tempPhoneNumber = nameLabelData.avatarDetails.phoneNumber
    // Conference calls never show a phone number or forwarding info, even when details carry them.
    val hasPhoneNumber = tempPhoneNumber.isNotEmpty() && !isConfEnabled
    val forwardText = nameLabelData.avatarDetails.forwardInfoText
    val hasForwardInfo = forwardText.isNotEmpty() && !isConfEnabled

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is hidden only when call details are shown for a non-contact.
        if (!showCallDetail || isContact) {
            AvatarImage(
                avatarState.value,
                Modifier
                    .size(
                        dimensionResource(
                            R.dimen.active_call_redesign_caller_avatar_size
                        )
                    )
                    .testTag("avatar_view"),
                hasPresenceIcon,
                presenceContent = {
                    if (resId != 0) {
                        Icon(
                            painterResource(id = resId),
                            contentDescription = "hold",
                            modifier = Modifier.fillMaxSize(),
                            tint = color
                        )
                    }
                },
                shouldShowIdleOverreadContent = true,
            )
        }
        if (showCallDetail) {
            Spacer(modifier = Modifier.height(16.dp))
            // The name row is skipped when both name sources are empty, along with its arrow
            // button.
            if (name.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("display_name_view"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This spacer pairs with the arrow button below under the same condition, so
                    // the name stays visually centred between them.
                    if (!isConfEnabled) {
                        Spacer(
                            modifier = Modifier
                                .size(40.dp)
                        )
                    }
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(bottom = 4.dp),
                        text = name,
                        color = textColors.themeTextPrimaryNormal,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = robotoFontFamily,
                            lineHeight = 36.sp,

                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    if (!isConfEnabled) {
                        WebexButton.GhostIconButton(
                            onClick = onCallDetailsClick,
                            modifier = Modifier
                                .wrapContentSize(),
                            size = WebexIconButtonSize.LARGE,
                            icon = R.drawable.ic_arrow_right_20
                        )

                    }
                }
            }
            if (hasPhoneNumber) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("number_view")
                        .padding(
                            top = if (name.isNotEmpty()) 4.dp
                            else 0.dp
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isContact) {
                        Icon(
                            painterResource(
                                id = 
                                    nameLabelData.avatarDetails.phoneNumberType.toCallScreenRedesignPhoneNumberIconRes(),
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(16.dp)
                                .clearAndSetSemantics { },
                            tint = labelColors.labelPrimaryText
                        )
                    }
                    Text(
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .clearAndSetSemantics {
                            },
                        text = nameLabelData.avatarDetails.phoneNumber,
                        color = labelColors.labelPrimaryText,
                        fontSize = 16.sp,
                    )
                }
            }
            if (hasForwardInfo) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("call_forward_view")
                        .padding(
                            top = if (hasPhoneNumber) 16.dp
                            else if (name.isNotEmpty())
                                16.dp
                            else 0.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(
                        4.dp
                    )
                ) {
                    // Lines are trimmed and blank ones dropped, so "a\n\n b " renders as two rows,
                    // "a" and "b". Text of only whitespace gives a column with no rows.
                    val lines = forwardText.split('\n').map { it.trim() }
                        .filter { it.isNotEmpty() }
                    lines.forEach { line ->
                        Text(
                            modifier = Modifier
                                .wrapContentSize(Alignment.Center)
                                .clearAndSetSemantics {
                                },
                            text = line,
                            color = labelColors.labelPrimaryText,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            MultilineCallingAsLabel(
                callAsLabelState,
                nameLabelData,
                when {
                    hasForwardInfo -> 4.dp
                    hasPhoneNumber -> 16.dp
                    name.isNotEmpty() -> 16.dp
                    else -> 0.dp
                },
                showAction = true,
            )
        }
    }
}

@Composable
private fun getCustomePresenceIcon(
    isLocalHold: Boolean = false
): Pair<Int, Color> {
    // Local hold maps to the pause icon in the away presence colour. Otherwise 0 with a
    // transparent colour, which callers read as no icon.
    return if (isLocalHold) {
        PaletteR.drawable.ic_pause_filled to webexColors.avatarColors.avatarPresenceIconAway
    } else {
        0 to Color.Transparent
    }
}
