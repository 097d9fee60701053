/*
 * Builds the Compose screen that shows how to join a meeting: a join link, the meeting number and
 * passwords, a video-system address, and phone dial-in details, most of which can be copied by
 * long press. JoinInfoScreen either shows a placeholder when there is no join info, or stacks
 * three section composables in one scrolling Column. The sections emit their rows straight into
 * that Column without wrapping them, so the on-screen order follows the call order. Each row reads
 * its value from MeetingDetails and hides when that value is empty, and most spacers drop to zero
 * padding with it so a hidden row leaves no gap. The audio section keeps remembered dialog state
 * and, on each tap, opens either the native dialer or a one-tap join dialog.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.DialInJoinSequence
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.meetings.information.headers.ViewHeaderText
import com.daltadex.teams.ui.personalroom.Hyperlink
import com.daltadex.teams.ui.personalroom.ListMenuItemWithAction
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * Indented header and sub-header pair. Unlike the overload below, it has no visibility flag or
 * modifier, so it always draws.
 */
@Composable
fun JoinInfoItemView(headerText: String, subHeaderText: String) {
    Column(modifier = Modifier.padding(start = 16.dp)) {
        ViewHeaderText(headerText)
        SubHeaderText(subHeaderText)
    }
}

/**
 * Title-and-value row used for the copyable fields. When isVisible is false nothing is emitted, so
 * any click handlers passed in through modifier go with it and the row takes no space.
 */
@Composable
fun JoinInfoItemView(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    isVisible: Boolean = true,
) {
    if (isVisible) {
        // The caller's modifier comes before fillMaxWidth, so its clickable and padding wrap the
        // full-width column.
        Column(modifier.fillMaxWidth()) {
            BodyDefaultRegular(
                title,
                color = webexColors.themeTextColors.themeTextPrimaryNormal
            )
            BodySecondaryRegular(
                value,
                color = webexColors.themeTextColors.themeTextTeamDefaultNormal
            )
        }
    }
}

/**
 * Like the title-and-value row, except the value is drawn as a Hyperlink and the whole column
 * takes both tap and long press. Showing and hiding go through AnimatedVisibility instead of a
 * plain if.
 */
@Composable
fun JoinInfoHyperlinkItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    isVisible: Boolean = true,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition. With indication null, a
    // press draws no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    AnimatedVisibility(visible = isVisible, modifier = modifier) {
        Column(modifier = Modifier
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { onLongClick() },
                onClick = { onClick() },
            )
            .fillMaxWidth()
        ) {
            BodyDefaultRegular(
                title,
                color = webexColors.themeTextColors.themeTextPrimaryNormal
            )
            Hyperlink(value)
        }
    }
}

/**
 * Fallback shown in place of all three sections when JoinInfoScreen gets hasJoinInfo false. It
 * fills the available space with padded secondary text.
 */
@Composable
fun NoJoinInfoScreen() {
    WebexText.SecondaryText(
        text = stringResource(id = R.string.meeting_join_information_agenda),
        modifier = Modifier
            .padding(start = 16.dp, top = 14.dp, end = 16.dp)
            .fillMaxSize()
    )
}

/**
 * hasJoinInfo alone picks between the full sections and the placeholder. The other parameters are
 * read only when it is true.
 */
@Composable
fun JoinInfoScreen(
    hasJoinInfo: Boolean,
    oneTapEnabled: Boolean,
    dialInJoinSequences: List<DialInJoinSequence>,
    meetingDetails: MeetingDetails,
    joinMeetingAction: () -> Unit,
    globalCallInNumbersAction: () -> Unit,
) {
    if (hasJoinInfo) {
        // One remembered scroll state covers all three sections, so the scroll position holds
        // across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            JoinInfoSection(meetingDetails, joinMeetingAction)

            JoinInfoVideoSection(meetingDetails)

            // oneTapEnabled, dialInJoinSequences and globalCallInNumbersAction are used only by
            // the audio section. The other two sections read everything from the meeting details.
            JoinInfoAudioSection(oneTapEnabled, dialInJoinSequences, meetingDetails, globalCallInNumbersAction)
        }
    } else {
        NoJoinInfoScreen()
    }
}

/**
 * Emits the meeting link, number, password, panelist password and host key rows in that order,
 * each followed by a spacing Spacer, and closes with a divider. The rows go straight into the
 * caller's layout, so this has to be called inside a Column for them to stack vertically.
 */
@Composable
fun JoinInfoSection(
    it: MeetingDetails,
    joinMeetingAction: () -> Unit
) {
    // A Spacer with no size of its own takes its height from its vertical padding, here 8dp, which
    // forms the gap above the link.
    Spacer(
        modifier = Modifier
            .padding(start = 12.dp, top = 8.dp, end = 12.dp)
            .fillMaxWidth()
    )
    
    // Captured during composition because the long-press lambdas run later, outside composition,
    // and need a Context for the clipboard and the toast.
    val context = LocalContext.current
    // One remembered interaction source is shared by every copyable row in this section.
    val interactionSource = remember { MutableInteractionSource() }

    //webex meeting info section
    //webex/ pmr link
    val webinarLink = stringResource(id = WrapperR.string.LS_WebinarDetailWebinarLink)

    // A tap runs joinMeetingAction. A long press copies the link under the localized label, sends
    // telemetry naming that label and shows a toast. The row is hidden when meetingLink is empty.
    JoinInfoHyperlinkItem(
        modifier = Modifier
            .padding(start = 16.dp, top = 6.dp, end = 8.dp),
        title = webinarLink,
        value = it.meetingLink,
        isVisible = it.meetingLink.isNotEmpty(),
        onLongClick = {
            MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = webinarLink)
            UIUtils.copyToClipboard(
                context, it.meetingLink,
                webinarLink
            )
            Toaster.showShort(context, R.string.copied)
        },
        onClick = joinMeetingAction
    )

    // Padding of 12dp on every side gives a 24dp-high gap. When showMeetingLink is false the gap
    // collapses to zero height.
    Spacer(
        modifier = Modifier
            .padding(all = if (it.showMeetingLink) 12.dp else 0.dp)
            .fillMaxWidth()
    )

    // meeting number
    val meetingNumber = it.webexMeetingDetail.meetingNumberLabel.text.ifEmpty {
        // The label text from the model is used first, and the bundled string is the fallback only
        // when that text is empty. ifEmpty is inline, so calling stringResource inside its lambda
        // is allowed here.
        stringResource(id = R.string.meeting_number)
    }
    // A long press copies the raw meeting number, while the telemetry event receives the label
    // text. A tap does nothing because onClick is empty. The clickable comes before the padding,
    // so the padded area also responds to presses.
    JoinInfoItemView(
        modifier = Modifier
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = {
                    MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = meetingNumber)
                    UIUtils.copyToClipboard(
                        context,
                        it.webexMeetingDetail.meetingNumber,
                        meetingNumber
                    )
                    Toaster.showShort(context, R.string.copied)
                },
                onClick = {}
            ).padding(start = 16.dp, top = 4.dp, end = 8.dp),
        title = meetingNumber,
        value = it.webexMeetingDetail.meetingNumber,
        isVisible = it.webexMeetingDetail.meetingNumber.isNotEmpty()
    )

    // 24dp when the number is present, none otherwise, matching the row above.
    Spacer(
        modifier = Modifier
            .padding(all = if (it.webexMeetingDetail.meetingNumber.isNotEmpty()) 12.dp else 0.dp)
            .fillMaxWidth()
    )

    // meeting password
    val password = it.webexMeetingDetail.meetingPasswordLabel.text.ifEmpty {
        stringResource(id = R.string.meeting_password)
    }
    // Same copy pattern as the meeting number, applied to the meeting password with the model's
    // label or the bundled fallback.
    JoinInfoItemView(
        modifier = Modifier
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = {
                    MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = password)
                    UIUtils.copyToClipboard(
                        context,
                        it.webexMeetingDetail.password,
                        password
                    )
                    Toaster.showShort(context, R.string.copied)
                },
                onClick = {}
            ).padding(start = 16.dp, top = 4.dp, end = 8.dp),
        title = password, value = it.webexMeetingDetail.password,
        isVisible = it.webexMeetingDetail.password.isNotEmpty()
    )
    Spacer(
        modifier = Modifier
            .padding(all = if (it.webexMeetingDetail.password.isNotEmpty()) 12.dp else 0.dp)
            .fillMaxWidth()
    )

    // The panelist block depends on the label's isHidden flag, not on whether the password has
    // text. If the label is shown but the password is empty, the row hides while the fixed 24dp
    // spacer below still appears.
    if (!it.webexMeetingDetail.meetingPanelistPasswordLabel.isHidden) {

        // panelist password
        val panelistPasswordLabel = stringResource(id = WrapperR.string.LS_JoinMeetingEnterPanelistPasswordHintTextDesktop)
        JoinInfoItemView(
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = panelistPasswordLabel)
                        UIUtils.copyToClipboard(
                            context,
                            it.webexMeetingDetail.panelistPassword,
                            panelistPasswordLabel
                        )
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {}
                ).padding(start = 16.dp, top = 4.dp, end = 8.dp),
            title = panelistPasswordLabel,
            value = it.webexMeetingDetail.panelistPassword,
            isVisible = it.webexMeetingDetail.panelistPassword.isNotEmpty()
        )

        Spacer(
            modifier = Modifier
                .padding(all = 12.dp)
                .fillMaxWidth()
        )
    }

    // Host Key
    val hostKeyTitle = stringResource(id = WrapperR.string.LS_MeetingDetailHostKey)
    // The host key block appears only when the meeting can be edited or deleted, and the row
    // inside it only when the key is non-empty.
    if (it.canDelete || it.canEdit) {
        JoinInfoItemView(
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = hostKeyTitle)
                        UIUtils.copyToClipboard(
                            context,
                            it.webexMeetingDetail.hostKey,
                            hostKeyTitle
                        )
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {}
                ).padding(start = 16.dp, top = 4.dp, end = 8.dp),
            title = stringResource(id = WrapperR.string.LS_MeetingDetailHostKey),
            value = it.webexMeetingDetail.hostKey,
            isVisible = it.webexMeetingDetail.hostKey.isNotEmpty()
        )
        Spacer(
            modifier = Modifier
                .padding(all = if (it.webexMeetingDetail.hostKey.isNotEmpty()) 12.dp else 0.dp)
                .fillMaxWidth()
        )
    }
    // Divides the link and credentials block from the video section below.
    WebexDivider.SecondaryDivider()
}

/**
 * Draws the join-by-video block only when the model has a video address, so the inner isVisible
 * check on that address always passes here.
 */
@Composable
fun JoinInfoVideoSection(meetingDetails: MeetingDetails) {

    // Obtained before the address check, so the context and interaction source are composed even
    // when the section draws nothing.
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }

    //join from video section

    if (meetingDetails.webexMeetingDetail.video.videoAddress.isNotEmpty()) {

        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 8.dp)
                .fillMaxWidth()
        )

        // The heading uses the secondary text color to set it apart from the rows beneath it.
        ListHeaderMedium(
            id = R.string.meeting_join_from_video,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            color = webexColors.themeTextColors.themeTextSecondaryNormal
        )

        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth()
        )

        val dial = stringResource(id = R.string.pmr_info_dial)
        // A long press copies the video address under the localized dial label. A tap does
        // nothing.
        JoinInfoItemView(
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = dial)
                        UIUtils.copyToClipboard(
                            context,
                            meetingDetails.webexMeetingDetail.video.videoAddress,
                            dial
                        )
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {}
                ).padding(start = 16.dp, top = 8.dp, end = 8.dp),
            title = dial,
            value = meetingDetails.webexMeetingDetail.video.videoAddress,
            isVisible = meetingDetails.webexMeetingDetail.video.videoAddress.isNotEmpty()
        )

        // LSP_MeetingDetailDailIPInfo is a format string, {{0}} is replaced by the dialing IP address
        val dialInfo = stringResource(id = WrapperR.string.LSP_MeetingDetailDailIPInfo)
        val dialingIPAddress = meetingDetails.webexMeetingDetail.video.dialingIPAddress
        val visibility = dialingIPAddress.isNotEmpty()
        val dialInfoText = dialInfo.replace("{{0}}", dialingIPAddress)
        if (visibility) {
            BodySecondaryRegular(
                dialInfoText,
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                color = webexColors.themeTextColors.themeTextTeamDefaultNormal
            )
        }

        // 24dp gap after the IP line, or none when that line was skipped.
        Spacer(
            modifier = Modifier
                .padding(all = if (visibility) 12.dp else 0.dp)
                .fillMaxWidth()
        )

        WebexDivider.SecondaryDivider()
    }
}

/**
 * Lists the toll and toll-free dial-in numbers, the access code, the numeric password and an entry
 * for the global call-in numbers. Nothing is drawn unless the model has an access code or an audio
 * password, even when dialInJoinSequences has entries.
 */
@Composable
fun JoinInfoAudioSection(
    oneTapEnabled: Boolean,
    dialInJoinSequences: List<DialInJoinSequence>,
    meetingDetails: MeetingDetails,
    globalCallInNumbersAction: () -> Unit
) {
    //audio section
    val context = LocalContext.current

    // Separate flags for the toll and toll-free dialogs. A dialog is composed only while its flag
    // is true and the tapped item matches, and closing a dialog clears only its own flag.
    val localOneTapDialogVisible = remember { mutableStateOf(false) }
    val tollFreeOneTapDialogVisible = remember { mutableStateOf(false) }
    // The row that was tapped, so only its dialog is shown.
    val selectedOneTapItem = remember { mutableStateOf<DialInJoinSequence?>(null) }
    if (meetingDetails.webexMeetingDetail.audio.accessCode.isNotEmpty() ||
        meetingDetails.webexMeetingDetail.audio.audioPassword.isNotEmpty()) {

        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth()
        )

        ListHeaderMedium(
            id = R.string.pmr_join_by_phone,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            color = webexColors.themeTextColors.themeTextSecondaryNormal
        )

        // Each sequence yields at most one row, since isTollFree picks one of the two branches.
        // Entries with an empty phone number yield none.
        for (item in dialInJoinSequences) {
            // toll number
            if (!item.isTollFree && item.phoneNumber.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 8.dp)
                        .fillMaxWidth()
                )

                // With one-tap off, a tap passes the number to the device dialer. With it on, the
                // tap records which item was pressed and raises the toll flag, and the state
                // change draws the dialog on the next recomposition. A long press does nothing for
                // phone numbers.
                JoinInfoHyperlinkItem(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    title = stringResource(id = R.string.meeting_info_call_in_toll_number),
                    value = item.phoneNumber,
                    isVisible = item.phoneNumber.isNotEmpty(),
                    onLongClick = {},
                    onClick = {
                        if (!oneTapEnabled) {
                            PSTNUtils.openNativeDialer(context, item.phoneNumber)
                        } else {
                            selectedOneTapItem.value = item
                            localOneTapDialogVisible.value = true
                        }
                    }
                )

                // The dialog is part of composition, so it stays on screen while the flag is true.
                // The telemetry call runs once each time the dialog enters composition.
                if (localOneTapDialogVisible.value && oneTapEnabled && selectedOneTapItem.value == item) {
                    LaunchedEffect(Unit) {
                        MeetingsTelemetry.sendOneTapToJoinDialogOpenedEvent()
                    }
                    // The dialog gets both the displayed number and the auto-dial string. Its
                    // dismiss callback only lowers the flag, so selectedOneTapItem still holds the
                    // last item.
                    OneTapJoinAudioCallDialog(item.phoneNumber, item.autoDialInNumber, {
                        localOneTapDialogVisible.value = false
                    })
                }
            }

            if (item.isTollFree && item.phoneNumber.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 8.dp)
                        .fillMaxWidth()
                )

                // Mirrors the toll row but uses the toll-free title and flag. Both kinds of row
                // write selectedOneTapItem, so the most recently tapped number of either kind is
                // the one that matches.
                JoinInfoHyperlinkItem(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    title = stringResource(id = R.string.meeting_info_call_in_toll_free_number),
                    value = item.phoneNumber,
                    isVisible = item.phoneNumber.isNotEmpty(),
                    onLongClick = {},
                    onClick = {
                        if (!oneTapEnabled) {
                            PSTNUtils.openNativeDialer(context, item.phoneNumber)
                        } else {
                            selectedOneTapItem.value = item
                            tollFreeOneTapDialogVisible.value = true
                        }
                    }
                )

                // This check sits inside the isTollFree branch, so it matches only toll-free items
                // and a toll-free tap never opens the toll dialog.
                if (tollFreeOneTapDialogVisible.value && oneTapEnabled && selectedOneTapItem.value == item) {
                    LaunchedEffect(Unit) {
                        MeetingsTelemetry.sendOneTapToJoinDialogOpenedEvent()
                    }
                    OneTapJoinAudioCallDialog(item.phoneNumber, item.autoDialInNumber, {
                        tollFreeOneTapDialogVisible.value = false
                    })
                }
            }
        }

        //call in access code

        val interactionSource = remember { MutableInteractionSource() }

        // 8dp gap above the access code row.
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth()
        )

        val pstnAccessCode = stringResource(id = R.string.pstn_access_code)
        // A long press copies the access code under its localized label. The interaction source
        // remembered just above is shared with the password row.
        JoinInfoItemView(
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = pstnAccessCode)
                        UIUtils.copyToClipboard(
                            context,
                            meetingDetails.webexMeetingDetail.audio.accessCode,
                            pstnAccessCode
                        )
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {}
                ).padding(start = 16.dp, top = 12.dp, end = 8.dp),
            title = pstnAccessCode,
            value = meetingDetails.webexMeetingDetail.audio.accessCode,
            isVisible = meetingDetails.webexMeetingDetail.audio.accessCode.isNotEmpty()
        )

        // Only this spacer uses 8dp, giving a 16dp gap after the access code, compared with 24dp
        // after the password.
        Spacer(
            modifier = Modifier
                .padding(all = if (meetingDetails.webexMeetingDetail.audio.accessCode.isNotEmpty()) 8.dp else 0.dp)
                .fillMaxWidth()
        )

        //call in numeric password

        val password = stringResource(id = R.string.meeting_numeric_password)
        // Same copy behavior, applied to the numeric audio password.
        JoinInfoItemView(
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(meetingDetail = password)
                        UIUtils.copyToClipboard(
                            context,
                            meetingDetails.webexMeetingDetail.audio.audioPassword,
                            password
                        )
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {}
                ).padding(start = 16.dp, top = 12.dp, end = 8.dp),
            title = password,
            value = meetingDetails.webexMeetingDetail.audio.audioPassword,
            isVisible = meetingDetails.webexMeetingDetail.audio.audioPassword.isNotEmpty()
        )
        Spacer(
            modifier = Modifier
                .padding(all = if (meetingDetails.webexMeetingDetail.audio.audioPassword.isNotEmpty()) 12.dp else 0.dp)
                .fillMaxWidth()
        )

        val urlValue = meetingDetails.webexMeetingDetail.audio.globalCallinNumberWebLink
        // hasValidUrl feeds only the debug log below. The visibility check further down uses
        // isNotEmpty on the link instead.
        val hasValidUrl = urlValue.isNotEmptyOrBlank()
        TeamsLogger.debug(
            "Calling",
            "$hasValidUrl, url-${meetingDetails.webexMeetingDetail.audio.globalCallinNumberWebLink}"
        )

        // Animates in when the web link is non-empty. Tapping the menu item runs
        // globalCallInNumbersAction, and the spacer's 32dp padding on every side makes it 64dp
        // high.
        AnimatedVisibility(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            visible = meetingDetails.webexMeetingDetail.audio.globalCallinNumberWebLink.isNotEmpty()
        ) {
            ListMenuItemWithAction(stringResource(R.string.pmr_global_call_in_numbers)) {
                globalCallInNumbersAction.invoke()
            }
            Spacer(
                modifier = Modifier
                    .padding(all = 32.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Preview entry point. The theme type defaults to dark so the preview tool can call it without
 * arguments.
 */
@Preview
@Composable
fun JoinInfoHeaderViewPreview(type: ThemeType = ThemeType.DARK) {
    Column(modifier = Modifier.padding(bottom = 8.dp)) {

        WebexTheme(themeType = type) {

        }
    }
}

/**
 * Preview entry point with the same dark default, padded on the start, top and bottom.
 */
@Preview
@Composable
fun JoinFromVideoSectionViewPreview(type: ThemeType = ThemeType.DARK) {
    Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp)) {
        WebexTheme(themeType = type) {

        }
    }
}
