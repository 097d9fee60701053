/*
 * Draws the overlays of a call participant tile in Compose: a bottom-start name label with audio,
 * sign-language and share icons, plus one of a centered avatar, full-name text, a stepped-away
 * placeholder or a call-detail view, and an optional calling-as label. VideoViewAvatar measures
 * the tile with BoxWithConstraints and picks one branch from the video, step-away, contact-card
 * and avatar display-type flags; most branches finish by placing FullVideoNameLabel at the bottom
 * start. FullVideoNameLabel uses a stage layout on medium or expanded devices, and otherwise
 * builds rows from PrimaryVideoNameLabel, SecondaryVideoNameLabel and SubNameLabelView. Drawable
 * ids use -1 or 0 as "no icon" markers, and callers test for them before painting.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.whiteAlpha70
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.BoxScope
import androidx.annotation.DrawableRes
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.LabelStyle
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.uitoolkit.theme.whiteAlpha40
import com.daltadex.teams.uitoolkit.theme.whiteAlpha95
import com.daltadex.teams.uitoolkit.theme.yellow40
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.logging.TeamsLogger
import androidx.compose.material.Text
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.sp
import com.daltadex.scf.commonhead.models.LabelIconType
import com.daltadex.teams.appshared.ui.textColors
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.util.toCallScreenRedesignPhoneNumberIconRes
import com.daltadex.teams.wrapper.R as WrapperR
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Draws the bottom name label of a tile. It returns without drawing when the data hides the label,
 * and otherwise chooses between the stage label and the common label.
 */
@Composable
internal fun FullVideoNameLabel(
    modifier: Modifier,
    isVideoState: Boolean,
    data: VideoAvatarNameLabelData
) {
    // A hidden label wins over every other flag, including a stage type and showName.
    if (data.hideNameLabel) return

    val context = LocalContext.current
    // The size class is not remembered, so it is read again from the current context on every
    // recomposition.
    val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(context)

    // Both conditions are needed: a stage label type on a compact device still falls through to
    // the common label below.
    if (
        data.nameLabelType != StageNameLabelType.None &&
        isMediumOrExpandedDevice
    ) {
        // On the stage path, showName false draws nothing at all. There is no fallback to the
        // common label, so the audio and share icons are absent too.
        if (data.showName) {
            // The stage info takes its title from the display name and its subtitle from the
            // label-with-icon data; pronouns and audio state are not passed to it.
            FullVideoNameLabelForStage(
                modifier = modifier,
                stageNameLabelInfo = StageNameLabelInfo(
                    type = data.nameLabelType,
                    color = data.color,
                    title = data.displayName,
                    subTitle = data.labelWithIcon
                )
            )
        }
    } else {
        // isVideoState becomes the focused-card flag, which decides the dark background, the icon
        // tints and whether pronouns get a line of their own.
        FullVideoNameLabelCommon(modifier, isVideoState, data)
    }
}

/**
 * Builds the common label: a wrapped, padded container that is dark when the tile has video or is
 * focused. It holds one row, or, for a focused tile with pronouns, a name row above a pronoun row.
 * Both containers replace their children's semantics with empty semantics.
 */
@Composable
private fun FullVideoNameLabelCommon(
    modifier: Modifier,
    isFocusedCard: Boolean,
    data: VideoAvatarNameLabelData,
) {
    // Without video and outside the focused card the label has no dark background
    val labelModifier = if (!data.hasVideo && !isFocusedCard) {
        modifier
            .wrapContentSize()
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .clearAndSetSemantics {}
    } else {
        // With video or in the focused card, the label sits on the black_alpha_50 palette color
        // with 4dp rounded corners. Padding is applied after the background, so the padded area is
        // tinted too.
        modifier
            .wrapContentSize()
            .background(
                color = colorResource(id = PaletteR.color.black_alpha_50),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .clearAndSetSemantics {}
    }

    // The boolean picks which hard-muted drawable variant is used. States without an icon give -1,
    // and that -1 is passed on as the "no icon" marker.
    val audioStateImage = getAudioStateImage(data.audioState, data.hasVideo || isFocusedCard)

    // Pronouns appear only in the two-line layout. An unfocused tile or empty pronouns gives a
    // single row, and that single row does not draw the pronouns at all.
    if (data.pronouns.isEmpty() || !isFocusedCard) {
        PrimaryVideoNameLabel(labelModifier, isFocusedCard, data, audioStateImage)
    } else {
        // Pronouns go on a second line under the name
        Column(modifier = labelModifier) {
            // The first line keeps showName true but gets a copy with an empty LabelWithIcon. This
            // moves the sub-name label to the second line instead of drawing it twice.
            PrimaryVideoNameLabel(Modifier.wrapContentSize(), true, data.copy(labelWithIcon = LabelWithIcon()), audioStateImage)
            // The audio drawable id is reused as the second line's offset. A value of -1 (no audio
            // icon) gives a 2dp start; any real id gives 23dp, which is more than the 20dp that a
            // 16dp icon with 2dp padding on each side takes in the first row.
            SecondaryVideoNameLabel(audioStateImage, data)
        }
    }
}

/**
 * Maps an audio state to the drawable id drawn before the name. States not listed, such as Unmuted
 * and None, return -1, which PrimaryVideoNameLabel and FullRedesignView read as "no audio icon".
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
    // Hard mute chooses between two drawables using the same flag that decides the dark label
    // background.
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

/**
 * Tint for the sign-language and share icons: the white_alpha_95 palette color on the dark label,
 * and the theme's primary text color on the plain one.
 */
@Composable
private fun getShareIconTintColor(hasVideoOrFocused: Boolean) = if (hasVideoOrFocused) {
    colorResource(PaletteR.color.white_alpha_95)
} else {
    webexColors.themeTextColors.themeTextPrimaryNormal
}

/**
 * Tint for the audio icon: a fixed palette color on the dark label, or a theme text color
 * otherwise. NoAudio uses neutral colors, Muted uses the red_40 or error text color, and Speaking
 * uses green_40 or the success text color.
 */
@Composable
private fun getAudioStateTintColor(
    state: ParticipantAudioState,
    hasVideoOrFocused: Boolean
) = when (state) {
    ParticipantAudioState.NoAudio ->
        if (hasVideoOrFocused) {
            colorResource(PaletteR.color.white_alpha_95)
        } else {
            webexColors.themeTextColors.themeTextPrimaryNormal
        }

    ParticipantAudioState.Muted ->
        if (hasVideoOrFocused) {
            colorResource(PaletteR.color.red_40)
        } else {
            webexColors.themeTextColors.themeTextErrorNormal
        }

    ParticipantAudioState.Speaking ->
        if (hasVideoOrFocused) {
            colorResource(PaletteR.color.green_40)
        } else {
            webexColors.themeTextColors.themeTextSuccessNormal
        }

    // With Color.Unspecified, the Material Icon draws its painter untinted, so the two hard-muted
    // drawables keep their own colors. The other states here never reach an Icon, because their
    // drawable id is -1.
    ParticipantAudioState.HardMuted, ParticipantAudioState.Unmuted, ParticipantAudioState.None -> {
        Color.Unspecified
    }

    // The when has no else branch, so any new audio state must be mapped here before the code
    // compiles.
    ParticipantAudioState.Speaking1, ParticipantAudioState.Speaking2, ParticipantAudioState.Speaking3 -> {
        Color.Unspecified
    }
}

/**
 * Shows the single-line calling-as text under an avatar or a name, with an optional colored badge
 * span. It draws nothing when no state holder is given, the name label is hidden, the call is
 * still connecting, the label is not marked visible, or the tile has video or is sharing.
 * callingAsLabelMargin is the top padding, and isVisible true selects the text variant without the
 * number.
 */
@Composable
private fun MultilineCallingAsLabel(callingAsLabelData: MutableState<CallAsLabelData?>?, dataState: VideoAvatarNameLabelData, callingAsLabelMargin: Dp = 10.dp, isVisible: Boolean = false) {
    if (callingAsLabelData == null || dataState.hideNameLabel) {
        return
    }
    // A null value inside the holder counts as not connecting, so the check continues.
    val isCallStateConnecting = callingAsLabelData.value?.isCallDisplayStateConnecting == true
    if (isCallStateConnecting) {
        return
    }
    // The first state object passed in is kept across recompositions.
    val rememberedLabelState = remember { callingAsLabelData }
    // Reading .value during composition subscribes this composable to the state, so later writes
    // to it recompose the label.
    val callAsLabelState = rememberedLabelState.value
    if (callAsLabelState?.isLabelVisible == true && !dataState.hasVideo && !dataState.isSharing) {
        Row(modifier = Modifier
            .wrapContentSize()
            .padding(top = callingAsLabelMargin)
            .testTag("multiline_calling_as_label")
            .clearAndSetSemantics { contentDescription = callAsLabelState.accessibleLabel }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // Without a visible badge, the plain labelText is used and isVisible has no effect.
            val annotatedString = if (callAsLabelState.isLineBadgeVisible) {
                buildAnnotatedString {
                    // When the badge is visible, the chosen text must be non-null; the !! throws
                    // otherwise.
                    val labelText = (if (isVisible) callAsLabelState.labelTextWithoutNumber else callAsLabelState.labelText)!!
                    // Both badge offsets are converted to Int and passed through
                    // utf8OffsetToJavaStringOffset against the chosen text variant before they are
                    // used as String indices.
                    val badgeStartIndex = labelText.utf8OffsetToJavaStringOffset(callAsLabelState.badgeStartIndex.toInt())
                    val badgeEndIndex = labelText.utf8OffsetToJavaStringOffset(callAsLabelState.badgeEndIndex.toInt())
                    // The text is cut into three appends: [0, start) plain, [start, end) in the
                    // badge color, and [end, length) plain. For example, with start 11 and end 15
                    // on "Calling as Work line", characters 11 to 14 ("Work") get the badge color.
                    append(labelText, 0, badgeStartIndex)
                    withStyle(SpanStyle(color = WebexMultilineLabel.getMultilineLabelColor(callAsLabelState.lineBadgeColor))) {
                        append(labelText, badgeStartIndex, badgeEndIndex)
                    }
                    append(labelText, badgeEndIndex, labelText.length)
                }
            } else {
                AnnotatedString(callAsLabelState.labelText)
            }
            // The text is centered at the medium font size and line height, and maxLines limits it
            // to one line.
            WebexText.SecondaryAnnotatedText(text = annotatedString, fontSize = FontSize.MEDIUM, textAlign = TextAlign.Center, lineHeight = getLineHeight(LineHeight.MEDIUM), maxLines = 1)
        }
    }
}

/**
 * Second line of the focused label: the pronouns with one outer pair of parentheses removed,
 * followed by the sub-name label. offset receives the audio drawable id from
 * FullVideoNameLabelCommon, not a distance.
 */
@Composable
private fun SecondaryVideoNameLabel(offset: Int, nameLabelData: VideoAvatarNameLabelData) {
    // An offset of -1 gets the smaller start padding.
    val startOffset = if (offset == -1) {
        2.dp
    } else {
        23.dp
    }
    Row(modifier = Modifier.wrapContentSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // For example, "(He/Him/His)" becomes "He/Him/His"; text without both outer parentheses is
        // shown unchanged.
        val label = nameLabelData.pronouns.removeParentheses
        // Row measures unweighted children first, so the sub-name label gets its width before the
        // weighted pronouns. With fill = false, the pronouns take at most what is left and
        // ellipsize.
        WebexText.PrimaryText(text = label, modifier = Modifier
            .padding(start = startOffset, end = 2.dp)
            .weight(1f, fill = false), fontSize = FontSize.SMALL, color = whiteAlpha70, maxLines = 1, overflow = TextOverflow.Ellipsis)
        SubNameLabelView(nameLabelData.labelWithIcon)
    }
}

/**
 * Draws the sub-name label after a small dot separator, but only when it has text and a style
 * other than None. The style picks the text color through getFullVideoLabelColor.
 */
@Composable
private fun SubNameLabelView(subNameLabelData: LabelWithIcon) {
    if (subNameLabelData.text.isNotEmpty() && subNameLabelData.style != LabelStyle.None) {
        // The 4dp dot is decorative and has no content description. Its 2dp and 4dp padding space
        // it from the preceding text and from the label.
        Icon(
            painter = painterResource(id = R.drawable.ic_inactive_dot),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 2.dp, end = 4.dp)
                .size(4.dp),
            tint = whiteAlpha40
        )

        // The label text has no weight, so the enclosing Row measures it before any weighted name
        // or pronoun text and it keeps its full width.
        WebexText.PrimaryText(
            text = subNameLabelData.text,
            modifier = Modifier.wrapContentSize(),
            fontSize = FontSize.SMALL,
            maxLines = 1,
            color = getFullVideoLabelColor(labelStyle = subNameLabelData.style)
        )
    }
}

/**
 * Draws one row of the name label: audio icon, name with sub-name label, sign-language icon and
 * share icon, in that order. An audioIconId of -1 means no audio icon, and showName true counts as
 * a dark backdrop when choosing icon tints.
 */
@Composable
private fun PrimaryVideoNameLabel(
    modifier: Modifier,
    showName: Boolean,
    nameLabelData: VideoAvatarNameLabelData,
    audioIconId: Int = -1
) {
    val audioState: ParticipantAudioState = nameLabelData.audioState
    // Tints depend on hasVideo || showName. This matches the dark-background rule in
    // FullVideoNameLabelCommon, where showName is the focused-card flag.
    val isVideoVisible = nameLabelData.hasVideo || showName
    val signLanguageIndicator = nameLabelData.signLanguageIndicator

    // Nothing to show: no audio icon, no name, no share and no sign language indicator
    if (audioIconId == -1 && !showName && !nameLabelData.isSharing &&
        signLanguageIndicator == SignLanguageIndicatorType.None) {
        return
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The audio icon is 16dp with 2dp horizontal padding and is tinted by state; the
        // hard-muted icon is drawn untinted.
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
        // The name and its sub-name label are drawn together, so an empty name or showName false
        // also removes the sub-name label from this row.
        if (showName && displayName.isNotEmpty()) {
            // With fill = false, the name can shrink and ellipsize when the icons after it need
            // space, but it does not grow to push them to the row's end.
            WebexText.PrimaryText(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .weight(weight = 1f, fill = false),
                text = displayName,
                fontSize = FontSize.SMALL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = whiteAlpha95
            )
            SubNameLabelView(nameLabelData.labelWithIcon)
        }

        // Subscriber shows one drawable, and every other non-None type shows the other. Both use
        // the share icon's tint.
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

        // The share icon comes last in the row. On its own it is enough to keep the row from
        // returning early.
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

/**
 * Maps a label style to its text color on the dark label. None maps to Transparent, although
 * SubNameLabelView already skips that style.
 */
@Composable
private fun getFullVideoLabelColor(labelStyle: LabelStyle): Color {
    return when (labelStyle) {
        LabelStyle.Primary -> whiteAlpha95
        LabelStyle.Secondary -> whiteAlpha70
        LabelStyle.Warning -> yellow40
        LabelStyle.None -> Color.Transparent
    }
}

/**
 * Convenience overload that fills the available size and forwards to the main VideoViewAvatar. It
 * passes isHighlighted as showName, animationState as the calling-as state, isPinned as the
 * contact-card-button flag, and onClick as the contact-card click listener.
 */
@Composable
fun VideoViewAvatar(
    avatar: LiveData<Avatar>,
    avatarLabelData: VideoAvatarNameLabelData,
    isHighlighted: Boolean,
    animationState: MutableState<CallAsLabelData?>? = null,
    isPinned: Boolean = false,
    onClick: () -> Unit = {}
) {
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

// Places the avatar, the name label and the calling-as label in a box that
// adapts to its constraints.
@Composable
fun VideoViewAvatar(
    avatar: LiveData<Avatar>,
    modifier: Modifier,
    showName: Boolean,
    nameLabelData: VideoAvatarNameLabelData,
    callingAsLabelData: MutableState<CallAsLabelData?>? = null,
    isContactCardButtonEnabled: Boolean = false,
    contactCardClickListener: () -> Unit = {}
) {
    // The display name is used here only to decide whether an Unknown avatar type is drawn as
    // full-name text.
    val name = nameLabelData.displayName

    // Logged on every recomposition of the tile.
    TeamsLogger.debug(
        "Meetings",
        "name label updated, showName: $showName, isSharing: ${nameLabelData.isSharing}"
    )

    // Holds the last measured tile height in pixels. It starts at 0, so the stepped-away label
    // stays hidden until the first size change reports a height.
    val steppedAwayContainerHeight = remember { mutableStateOf(0) }

    val root = modifier.fillMaxSize()
    // Remembered so that the same callback instance reaches onSizeChanged on every recomposition.
    // Each write recomposes whatever reads steppedAwayContainerHeight.
    val handleSizeChange = remember {
        { size: IntSize -> steppedAwayContainerHeight.value = size.height }
    }

    // BoxWithConstraints supplies maxWidth and maxHeight to the branches. Because
    // propagateMinConstraints is false, wrapContentSize children keep their own size instead of
    // being stretched to the box.
    BoxWithConstraints(
        modifier = root.onSizeChanged(handleSizeChange),
        propagateMinConstraints = false
    ) {
        // Branch order decides conflicts. A video tile without the contact-card button always gets
        // only the name label, even when stepped away; a stepped-away tile beats the contact-card
        // view; and the avatar branch runs only when none of these apply.
        when {
            // with video and no contact card button, only the name label is shown
            (nameLabelData.hasVideo && !isContactCardButtonEnabled) ->
                FullVideoNameLabel(
                    modifier = Modifier.align(Alignment.BottomStart),
                    isVideoState = showName,
                    data = nameLabelData
                )

            nameLabelData.isStepAway -> {
                // The icon size is the smallest of half the width, half the height and
                // maxAvatarSize; a 200x100dp tile with a maxAvatarSize of 80dp gives min(100, 50,
                // 80) = 50dp. The text below the icon appears only when the measured height
                // exceeds 174dp in pixels, for example more than 348px at a density of 2.
                SteppedAwayView(
                    modifier = Modifier.wrapContentSize()
                        .align(Alignment.Center),
                    size = minOf(
                        maxWidth / 2,
                        maxHeight / 2,
                        nameLabelData.maxAvatarSize
                    ),
                    showLabel = steppedAwayContainerHeight.value > with(LocalDensity.current) { 174.dp.toPx() }
                )

                // Emitted after SteppedAwayView, so the name label draws on top of it at the
                // bottom start.
                FullVideoNameLabel(
                    modifier = Modifier.align(Alignment.BottomStart),
                    isVideoState = showName,
                    data = nameLabelData
                )
            }

            // Reached when the contact-card button is on and the tile is not stepped away, whether
            // or not it has video. FullRedesignView decides what to draw, and this branch places
            // no bottom label.
            isContactCardButtonEnabled -> {
                // showName is passed as showVideo, and the click listener is wired to the
                // call-details arrow.
                FullRedesignView(
                    avatar = avatar,
                    showVideo = showName,
                    nameLabelData = nameLabelData,
                    callAsLabelState = callingAsLabelData,
                    onCallDetailsClick = contactCardClickListener
                )
            }

            else -> {
                // Observes the avatar LiveData, starting from its current value or an empty
                // Avatar. The policy passed is neverEqualPolicy, under which a write counts as a
                // change even when it equals the old value.
                val fullAvatar = avatar.observeAsState(
                    initialValue = avatar.value ?: Avatar(),
                    policy = neverEqualPolicy()
                )

                val avatarImage = fullAvatar.value

                // An Unknown display type with a name is drawn as full-name text; with an empty
                // name it falls through to the avatar path below.
                if (avatarImage.displayType == DisplayType.Unknown && name.isNotEmpty()) {
                    FullNameView(
                        avatar = avatarImage,
                        nameLabelData = nameLabelData,
                        width = maxWidth,
                        height = maxHeight,
                        callAsLabelState = callingAsLabelData
                    )
                    // In this branch hasVideo is always false, because the first and third cases
                    // take every tile with video. The label therefore has no dark background, and
                    // isVideoState false keeps both the name and the pronouns off it.
                    FullVideoNameLabel(
                        modifier = Modifier.align(Alignment.BottomStart),
                        isVideoState = false,
                        data = nameLabelData
                    )
                } else {
                    // Uses the same size rule as the stepped-away icon: half of each side, capped
                    // by maxAvatarSize.
                    val iconSize = minOf(
                        maxWidth / 2,
                        maxHeight / 2,
                        nameLabelData.maxAvatarSize
                    )
                    // A non-zero drawable id means local hold, which is the only case that gets a
                    // custom presence badge.
                    val (res, color) = getCustomePresenceIcon(nameLabelData.isLocalHold)

                    val isFullAvatarType = res != 0

                    // Initials, guest and device types are drawn as full-name text, but only when
                    // not on hold. A held participant always gets the avatar image with the hold
                    // badge.
                    val displayTypeInitials = !isFullAvatarType && (
                        avatarImage.displayType ==
                            DisplayType.InitialsWithBackground ||
                            avatarImage.displayType ==
                            DisplayType.DefaultGuestUserAvatar ||
                            avatarImage.displayType == DisplayType.Device
                        )

                    if (displayTypeInitials) {
                        FullNameView(
                            avatar = avatarImage,
                            nameLabelData = nameLabelData,
                            width = maxWidth,
                            height = maxHeight,
                            callAsLabelState = callingAsLabelData
                        )
                    } else {
                        // Centers the avatar and the calling-as label as one column in the tile.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // customPresence is null when not on hold, so AvatarImage then gets no
                            // custom badge lambda.
                            AvatarImage(
                                modifier = Modifier.size(iconSize),
                                avatar = avatarImage,
                                customPresence = if (isFullAvatarType) {
                                    { videoViewAvatarPresenceIcon(res, color) }
                                } else null
                            )

                            // Uses the default 10dp top margin and the full label text, since
                            // isVisible is left false.
                            MultilineCallingAsLabel(callingAsLabelData,
                                nameLabelData)
                        }
                    }

                    // The label counts as focused only when showName is set and the tile is not
                    // drawn as initials text. For example, showName true with an initials avatar
                    // gives false, so PrimaryVideoNameLabel omits the name already shown in the
                    // center.
                    FullVideoNameLabel(
                        modifier = Modifier.align(Alignment.BottomStart),
                        isVideoState = showName && !displayTypeInitials,
                        data = nameLabelData
                    )
                }
            }
        }
    }
}

// Draws the stepped-away placeholder: an icon, with an optional label below it.
@Composable
private fun SteppedAwayView(
    modifier: Modifier,
    size: Dp,
    showLabel: Boolean,
) {
    val stepAwayModifier =
        modifier.clearAndSetSemantics { }
    Column(
        modifier = stepAwayModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon size comes from the caller (half the tile, capped by maxAvatarSize), and the
        // icon uses the theme's primary text tint.
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_step_away_light),
            contentDescription = stringResource(R.string.LS_StepedAway),
            modifier = Modifier.size(size),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal,
        )
        if (showLabel) {
            // The font size is 14dp converted to sp, so the text renders at 14dp whatever the
            // system font scale is.
            Text(
                text = stringResource(R.string.LS_StepedAway),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 8.dp),
                color = WebexTeamsTheme.colors.labelColors.labelPrimaryText,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            )
        }
    }
}

// Full-name view: the display name, the pronouns, and the call label with its optional icon,
// followed by the multiline calling-as label.
@Composable
fun FullNameView(
    avatar: Avatar,
    nameLabelData: VideoAvatarNameLabelData,
    width: Dp = 0.dp,
    height: Dp = 0.dp,
    callAsLabelState: MutableState<CallAsLabelData?>? = null,
    isContentShareNameLabelEnabled: Boolean = false,
    onShareDetailClicked: () -> Unit = {}
) {
    // The label data's name wins; the avatar's name is used only when the label's name is empty.
    val name = nameLabelData.displayName.ifEmpty { avatar.displayName }
    val subtitle = nameLabelData.labelWithIcon
    val pronouns = nameLabelData.pronouns

    // The whole column's semantics are replaced with empty ones, so its texts and icon have no
    // accessibility nodes of their own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clearAndSetSemantics { },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width and height are read as raw dp numbers. With the 0dp defaults the test 0 < 0 fails,
        // so the landscape branch runs and every size falls to its minimum: 16sp title, 14sp label
        // and 12.6dp icon.
        val screenWidth = width.value
        val screenHeight = height.value

        // Clamps value into [minLimit, max]
        fun calculateDimension(max: Float, minLimit: Float, value: Float): Float {
            return minOf(max, maxOf(minLimit, value))
        }

        // Portrait tiles (narrower than tall) use smaller caps, and both branches scale only by
        // height. For a portrait 150x300dp tile, the title is 300 × 0.092 = 27.6sp, the label is
        // 300 × 0.083 = 24.9 capped to 20sp, and the icon is 24.9 × 0.9 = 22.41 capped to 18dp.
        val (titleFontSizeSp, labelFontSizeSp, iconSizeDp) = if (screenWidth < screenHeight) {
            val scaleFactor = 0.083f
            val fontScale = 0.092f
            Triple(
                calculateDimension(32f, 16f, screenHeight * fontScale).sp,
                calculateDimension(20f, 14f, screenHeight * scaleFactor).sp,
                calculateDimension(20f * 0.9f, 14f * 0.9f, screenHeight * scaleFactor * 0.9f).dp
            )
        } else {
            // For a landscape 200x100dp tile, the title is 100 × 0.14 = 14 raised to 16sp, the
            // label is 100 × 0.09 = 9 raised to 14sp, and the icon is 8.1 raised to 12.6dp.
            val scaleFactor = 0.09f
            val fontScale = 0.14f
            Triple(
                calculateDimension(36f, 16f, screenHeight * fontScale).sp,
                calculateDimension(22f, 14f, screenHeight * scaleFactor).sp,
                calculateDimension(22f * 0.9f, 14f * 0.9f, screenHeight * scaleFactor * 0.9f).dp
            )
        }
        // Tiles wider than 200dp get 16dp side padding on the name and pronouns, and others get
        // 8dp; a width of exactly 200dp counts as narrow.
        val breakpoint = 200.dp

        //Display name
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = if (width > breakpoint) 16.dp else 8.dp,
                vertical = 0.dp
            ),
            color = textColors.themeTextPrimaryNormal,
            fontSize = if (name.length > 16) {
                // Names longer than 16 characters use a fixed 18sp instead of the computed title
                // size. For example, a 12-character name uses the computed size and a 39-character
                // one uses 18sp, in up to two lines with ellipsis.
                18.sp
            } else titleFontSizeSp.value.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        //display pronouns
        if (pronouns.isNotEmpty()) {
            // Pronouns are shown as given, parentheses included, on one line at the title size in
            // the secondary text color.
            Text(
                text = pronouns,
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = if (width > breakpoint) 16.dp else 8.dp,
                    vertical = 0.dp
                ),
                color = textColors.themeTextSecondaryNormal,
                fontSize = titleFontSizeSp.value.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Display Label (Subtitle)
        val labelText: String = subtitle.text
        // The label row's top padding is 1% of the tile's smaller side, for example 1dp for a
        // 200x100dp tile.
        if (subtitle.text.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = (minOf(screenWidth, screenHeight) * 0.01f).dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Explicit help-circle types map to their drawables. For any other type, a guest
                // avatar still gets the bold help circle and everyone else gets -1, meaning no
                // icon.
                val iconRes = when (subtitle.icon.type) {
                    LabelIconType.HelpCircleBold -> R.drawable.ic_help_circle_bold

                    LabelIconType.HelpCircleLight -> com.daltadex.teams.palette.R.drawable.ic_help_circle_light

                    LabelIconType.HelpCircleRegular -> com.daltadex.teams.palette.R.drawable.ic_help_circle_regular

                    else -> {
                        if (avatar.displayType == DisplayType.DefaultGuestUserAvatar) {
                            R.drawable.ic_help_circle_bold
                        } else {
                            -1
                        }
                    }
                }

                // The text and the icon share this color. None gives Transparent, so the text is
                // invisible but still takes its space in the row.
                val textColor = when (subtitle.style) {

                    LabelStyle.Primary -> labelColors.labelPrimaryText

                    LabelStyle.Secondary -> labelColors.labelSecondaryText

                    LabelStyle.Warning -> labelColors.labelWarningText

                    LabelStyle.None -> Color.Transparent
                }

                // The icon uses the clamped iconSizeDp, with 2dp of end spacing before the text.
                if (iconRes != -1) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                            .size(iconSizeDp.value.dp)
                            .clearAndSetSemantics { },
                        tint = textColor
                    )
                }

                // The label text uses the clamped label font size and has no line limit.
                Text(
                    text = labelText,
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center, false)
                        .clearAndSetSemantics { },
                    color = textColor,
                    fontSize = labelFontSizeSp.value.sp
                )
            }
        }

        // Multiline label (calling-as)
        MultilineCallingAsLabel(callAsLabelState, nameLabelData)
    }
}

/**
 * Draws the call-detail view for a tile with the contact-card button: an avatar with its hold
 * badge, then, when showCallDetails is set, the name with an arrow button, the phone number, the
 * forward text and the calling-as label. For conference calls, the name is replaced by a fixed
 * string and the phone, forward text and arrow are dropped.
 */
@Composable
fun FullRedesignView(
    avatar: LiveData<Avatar>,
    showVideo: Boolean,
    nameLabelData: VideoAvatarNameLabelData,
    callAsLabelState: MutableState<CallAsLabelData?>? = null,
    onCallDetailsClick: () -> Unit = {}
) {

    // A hidden label hides the whole view here, avatar included.
    if (nameLabelData.hideNameLabel) {
        return
    }
    // A video tile with nothing to indicate shows no label at all
    if (nameLabelData.hasVideo) {
        // On a video tile, the view is drawn only if the label would show something: an audio
        // icon, the name, a share or a sign-language indicator.
        val isSignLanguageMode =
            nameLabelData.signLanguageIndicator != SignLanguageIndicatorType.None
        // The flag passed here is always true, since hasVideo is true in this block; only the -1
        // test matters.
        if (getAudioStateImage(
                nameLabelData.audioState,
                nameLabelData.hasVideo || showVideo
            ) == -1 && !showVideo && !nameLabelData.isSharing && !isSignLanguageMode
        ) {
            return
        }
    }

    // Observes the avatar the same way as VideoViewAvatar: from the current value or an empty
    // Avatar, with every posted value treated as a change.
    val avatarState =
        avatar.observeAsState(
            initialValue = avatar.value ?: Avatar(),
            policy = neverEqualPolicy()
        )
    // A non-zero id means local hold, and the badge lambda below draws the icon only in that case.
    val (resId: Int, color) = getCustomePresenceIcon(isLocalHold = nameLabelData.isLocalHold)
    val hasPresenceIcon: Boolean = resId != 0
    val showCallDetail = nameLabelData.avatarDetails.showCallDetails
    val isContact = nameLabelData.avatarDetails.isContact
    val isConfEnabled = nameLabelData.avatarDetails.isConference
    // For conferences the title is a fixed string resource; otherwise it is the label's name,
    // falling back to the avatar's name.
    val name = if (isConfEnabled) stringResource(
        WrapperR.string.LS_Conference
    ) else {
        nameLabelData.displayName.ifEmpty { avatarState.value.displayName }
    }

    val tempPhoneNumber = nameLabelData.avatarDetails.phoneNumber
    // The phone and forward rows are both suppressed for conferences, and each also needs
    // non-empty text.
    val hasPhoneNumber = tempPhoneNumber.isNotEmpty() && !isConfEnabled
    val forwardText = nameLabelData.avatarDetails.forwardInfoText
    val hasForwardInfo = forwardText.isNotEmpty() && !isConfEnabled

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is shown unless call details are on for a non-contact; a contact gets both
        // the avatar and the details.
        if (!showCallDetail || isContact) {
            // The avatar size comes from a dimension resource, and the badge draws the hold icon
            // across its whole slot in the hold tint.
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
                customPresence = {
                    if (resId != 0) {
                        Icon(
                            painterResource(id = resId),
                            contentDescription = "hold",
                            modifier = Modifier.fillMaxSize(),
                            tint = color
                        )
                    }
                },
            )
        }
        if (showCallDetail) {
            // Leaves a 16dp gap above the detail block.
            Spacer(modifier = Modifier.height(16.dp))
            if (name.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("display_name_view"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The leading 40dp spacer and the trailing arrow button are both skipped for
                    // conferences, so the name row has either both or neither.
                    if (!isConfEnabled) {
                        Spacer(
                            modifier = Modifier
                                .size(40.dp)
                        )
                    }
                    // The name is set in 28sp medium weight with a 36sp line height, in at most
                    // two lines with ellipsis.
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
                        // The arrow calls onCallDetailsClick, which VideoViewAvatar wires to its
                        // contact-card click listener.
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
                // The top padding is 4dp only when the name row above was drawn.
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
                    // For contacts, an icon chosen from the phone number type is drawn before the
                    // number.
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
                // The forward text sits 16dp below the phone or name row, or flush at the top when
                // neither was drawn; its lines are 4dp apart.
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
                    // Each line is trimmed and blank lines are dropped; for example, "Forwarded\n
                    // \n to desk " gives "Forwarded" and "to desk".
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
            // The calling-as margin follows the last row drawn: 4dp after forward text, 16dp after
            // the phone or name row, and 0 otherwise. isVisible true selects the text without the
            // number when a badge is shown.
            MultilineCallingAsLabel(
                callAsLabelState,
                nameLabelData,
                when {
                    hasForwardInfo -> 4.dp
                    hasPhoneNumber -> 16.dp
                    name.isNotEmpty() -> 16.dp
                    else -> 0.dp
                },
                isVisible = true,
            )
        }
    }
}

/**
 * The custom presence badge of a video tile's avatar: the given icon filling the badge, tinted.
 */
@Composable
private fun BoxScope.videoViewAvatarPresenceIcon(@DrawableRes iconRes: Int, tint: Color) {
    // Fills the parent box the badge is drawn in. The icon is decorative, so it has no content
    // description.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        tint = tint,
    )
}

/**
 * Returns the custom presence icon and its tint: the pause drawable with the away-presence color
 * when held locally, and otherwise 0 with Transparent. Callers treat 0 as "no badge".
 */
@Composable
private fun getCustomePresenceIcon(
    isLocalHold: Boolean = false
): Pair<Int, Color> {
    return if (isLocalHold) {
        PaletteR.drawable.ic_pause_filled to webexColors.avatarColors.avatarPresenceIconAway
    } else {
        0 to Color.Transparent
    }
}

// Preview that lays out sample initials and image avatars, each with different name label states.
@Suppress("LargeClass", "MagicNumber", "TooManyFunctions", "MaxLineLength", "LongParameterList")
@Composable
private fun VideoViewAvatarPreview() {
    // An initials avatar with a gray background and out-of-office presence. Through the main
    // VideoViewAvatar it reaches the full-name text path unless the label data reports video,
    // step-away or local hold.
    val testInitialsAvatar = Avatar().apply {
        this.displayType = DisplayType.InitialsWithBackground
        this.backgroundColor = "#CCCCCC"
        this.initials = "JA"
        this.presence = PresenceState.OutOfOffice
    }
    // An image avatar with no image data, used to show the avatar-image path.
    val testImageAvatar = Avatar().apply {
        this.displayType = DisplayType.Image
        this.presence = PresenceState.OutOfOffice
    }
    WebexTheme(ThemeType.LIGHT) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each tile is 200x100dp. When drawn as initials text, FullNameView uses the
                // landscape minimums (16sp title, 14sp label, 12.6dp icon) and 8dp side padding,
                // since 200dp is not wider than the breakpoint.
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        LabelWithIcon(),
                        ParticipantAudioState.NoAudio
                    )
                )

                // With showName true and an initials avatar, the bottom label gets isVideoState
                // false. It omits the name, and the pronouns stay in the centered text with their
                // parentheses.
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        labelWithIcon = LabelWithIcon().apply {
                            text = "Unverified"
                        },
                        audioState = ParticipantAudioState.NoAudio
                    )
                )
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        audioState = ParticipantAudioState.Muted,
                        labelWithIcon = LabelWithIcon()
                    )
                )
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        audioState = ParticipantAudioState.Muted,
                        labelWithIcon = LabelWithIcon().apply {
                            text = "Unverified"
                        }
                    )
                )
                // The long sample name is over 16 characters, so FullNameView draws it at 18sp in
                // up to two lines.
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery  Jordan Avery Jordan Avery",
                        audioState = ParticipantAudioState.Speaking,
                        labelWithIcon = LabelWithIcon()
                    )
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An image avatar is not an initials type, so the centered AvatarImage is drawn at
                // min(100, 50, maxAvatarSize) dp, at most 50dp. The bottom label is focused
                // because showName is true.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        LabelWithIcon(),
                        ParticipantAudioState.NoAudio
                    )
                )

                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        labelWithIcon = LabelWithIcon(),
                        audioState = ParticipantAudioState.Muted
                    )
                )

                // Focused with pronouns, so the bottom label splits into a name row and a second
                // row showing "He/Him/His" followed by the sub-name label.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        labelWithIcon = LabelWithIcon().apply {
                            text = "Unverified"
                        },
                        audioState = ParticipantAudioState.Muted
                    )
                )

                // The Subscriber sign-language type adds its icon after the name in the bottom
                // label.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        signLanguageIndicator = SignLanguageIndicatorType.Subscriber,
                        labelWithIcon = LabelWithIcon(),
                        audioState = ParticipantAudioState.Speaking
                    )
                )
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        signLanguageIndicator = SignLanguageIndicatorType.Subscriber,
                        labelWithIcon = LabelWithIcon(),
                        audioState = ParticipantAudioState.Speaking
                    )
                )
                // Sharing adds the share icon after the sign-language icon.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        isSharing = true,
                        signLanguageIndicator = SignLanguageIndicatorType.Subscriber,
                        labelWithIcon = LabelWithIcon(),
                        audioState = ParticipantAudioState.Speaking
                    )
                )
                // Combines pronouns, sharing, sign language and a sub-name label. The icons stay
                // in the first row, while the pronouns and the sub-name label move to the second.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showName = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        isSharing = true,
                        signLanguageIndicator = SignLanguageIndicatorType.Subscriber,
                        labelWithIcon = LabelWithIcon().apply {
                            text = "Unverified"
                        },
                        audioState = ParticipantAudioState.Speaking
                    )
                )
            }
        }
    }
}

@Composable
private fun NameLabelPreview() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        // Muted, active speaker and a visible sub-name label are all switched on, so every
        // optional part of the label renders at once.
        val data = VideoAvatarNameLabelData(
            displayName = "(Room phone)",
            labelWithIcon = LabelWithIcon().apply { text = "Taylor is sharing content" },
            audioState = ParticipantAudioState.Muted,
            isActiveSpeaker = true,
        )

        // An empty Avatar and a bare Modifier still give a full-size tile, because the main
        // overload applies fillMaxSize to the modifier.
        VideoViewAvatar(
            avatar = MutableLiveData(Avatar()),
            modifier = Modifier,
            showName = true,
            nameLabelData = data
        )

        // The same data is drawn directly as a focused label. With no pronouns it stays one row:
        // the muted icon, the name, and the sub-name label when its style is not None.
        FullVideoNameLabel(
            modifier = Modifier,
            isVideoState = true,
            data = data
        )
    }
}

@Composable
private fun NameLabelForStagePreview() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        // Swaps the names, so the stage naming layout can be compared with the first preview.
        val data = VideoAvatarNameLabelData(
            displayName = "taylor",
            labelWithIcon = LabelWithIcon().apply { text = "Room phone" },
            audioState = ParticipantAudioState.Muted,
        )

        VideoViewAvatar(
            avatar = MutableLiveData(Avatar()),
            modifier = Modifier,
            showName = true,
            nameLabelData = data
        )

        // Whether this label takes the stage path depends on its nameLabelType and the device size
        // class, as decided in FullVideoNameLabel.
        FullVideoNameLabel(
            modifier = Modifier,
            isVideoState = true,
            data = data
        )
    }
}

/**
 * Removes exactly one outer pair of parentheses when the string both starts with "(" and ends with
 * ")". For example, "((x))" becomes "(x)" and "()" becomes "", while "(x" and a lone "(" stay
 * unchanged.
 */
private val String.removeParentheses: String
    get() {
        var result = this
        if (this.startsWith("(") && this.endsWith(")")) {
            result = this.substring(1, this.length - 1)
        }
        return result
    }
