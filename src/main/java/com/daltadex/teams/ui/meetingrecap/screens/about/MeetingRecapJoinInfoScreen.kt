/*
 * Builds the join-information screen for a meeting recap from one MeetingContainerDetails model.
 * JoinInfoScreen shows either a single "not found" message or three stacked sections (meeting
 * details, video, audio) in a scrolling column under a toolbar. Each section reads its own slice
 * of the model and emits a row only when that row's value is non-empty. Rows use one of three
 * composables: a label/value row, a link row, or a phone row that opens the dialer on tap. A
 * mock-model builder and a themed preview drive the screen with sample data.
 */
package com.daltadex.teams.ui.meetingrecap.screens.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingContainerAudioDetails
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MeetingContainerMeetingInformation
import com.daltadex.scf.commonhead.models.MeetingContainerVideoDetails
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.personalroom.Hyperlink
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.wrapper.R

/**
 * Shows an optional title above a link whose visible text is headerText and whose target is
 * subHeaderText. The row's own clickable has an empty handler, so tapping the row outside the link
 * text does nothing. Padding matches the other row composables (16dp horizontal, 8dp vertical), so
 * the rows line up.
 */
@Composable
fun RecapHyperLinkItemView(titleText: String, headerText: String, subHeaderText: String) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { })
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The audio section passes an empty title, so its link rows skip this text and show only
        // the link.
        if (titleText.isNotEmpty()) {
            WebexText.PrimaryText(
                text = titleText,
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible,
            )
        }
        // This spacer sits outside the title check, so a 4dp gap stays above the link even when
        // there is no title.
        Spacer(modifier = Modifier.height(4.dp))

        // the whole header text is rendered as an underlined link to subHeaderText
        WebexText.HyperlinkText(
            text = headerText,
            start = 0,
            end = headerText.length,
            linkTag = headerText,
            linkUrl = subHeaderText,
            decoration = TextDecoration.Underline,
            maxLines = 2,
        )
    }
}

/**
 * A plain label-over-value row with the same padding as the other rows. Its click handler is
 * empty, so it gives touch feedback but takes no action.
 */
@Composable
fun RecapItemView(headerText: String, subHeaderText: String) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { })
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebexText.PrimaryText(
            text = headerText,
            fontSize = FontSize.LARGE,
            overflow = TextOverflow.Visible,
        )
        Spacer(modifier = Modifier.height(4.dp))
        WebexText.SecondarySubTitleText(
            text = subHeaderText,
            fontSize = FontSize.MEDIUM,
        )
    }
}

/**
 * A row for one call-in number. A tap anywhere in the row, not only on the number, opens the
 * dialer with subHeaderText.
 */
@Composable
fun RecapPhoneItemView(headerText: String, subHeaderText: String) {
    val context = LocalContext.current
    // The click lambda is remembered with context and subHeaderText as keys. The same handler
    // instance is reused across recompositions until one of those two values changes.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(context, subHeaderText) {
                        {
                            // The number string goes to the dialer exactly as the audio details
                            // supply it. Nothing here formats or checks it.
                            PSTNUtils.openNativeDialer(context, subHeaderText)
                        }
                    },
                )
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebexText.PrimaryText(
            text = headerText,
            fontSize = FontSize.LARGE,
            overflow = TextOverflow.Visible,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The number is drawn with Hyperlink. The dialer launch comes from the row-level clickable
        // above.
        Hyperlink(
            subHeaderText,
        )
    }
}

/**
 * The toolbar's navigation action goes straight to navigationClick, and the screen holds no other
 * state. The whole body comes from meetingContainerDetails, so a new model recomposes every
 * section.
 */
@Composable
fun JoinInfoScreen(
    meetingContainerDetails: MeetingContainerDetails,
    navigationClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = com.daltadex.teams.R.string.meeting_content_join_information),
                onNavigate = navigationClick,
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The vertical scroll lets long content, such as many call-in numbers, go past the
            // screen height. The Box applies the Scaffold padding so the content starts below the
            // toolbar.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // When notFound is true, the placeholder message is the only content. No section
                // is rendered, even if the model also holds join data.
                if (meetingContainerDetails.notFound) {
                    // The test tag lets UI tests check that the empty-state message is shown.
                    WebexText.SecondaryText(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 16.dp,
                            )
                            .testTag("no_join_info_exists")
                            .fillMaxSize(),
                        text = stringResource(id = com.daltadex.teams.R.string.meeting_join_information_agenda),
                    )
                } else {
                    RecapMeetingDetailsSection(
                        meetingContainerDetails = meetingContainerDetails,
                    )
                    // Each divider has a 4dp spacer on both sides. The dividers are drawn even
                    // when the section between them emits no rows, so an empty section leaves two
                    // adjacent dividers.
                    Spacer(modifier = Modifier.height(height = 4.dp))
                    WebexDivider.SecondaryDivider()
                    Spacer(modifier = Modifier.height(height = 4.dp))
                    // rendering recap video section
                    RecapVideoSection(
                        meetingContainerDetails = meetingContainerDetails,
                    )
                    Spacer(modifier = Modifier.height(height = 4.dp))
                    WebexDivider.SecondaryDivider()
                    Spacer(modifier = Modifier.height(height = 4.dp))
                    RecapAudioSection(
                        meetingContainerDetails = meetingContainerDetails,
                    )
                }
            }
        }
    }
}

/**
 * Emits up to four rows in a fixed order: link, number, password, host key. Each row is checked on
 * its own, so any subset can appear.
 */
@Composable
fun RecapMeetingDetailsSection(meetingContainerDetails: MeetingContainerDetails) {
    // This local alias is the same object that the row arguments below read through
    // meetingContainerDetails.meetingInformation.
    val meetingInformation = meetingContainerDetails.meetingInformation

    // The link row uses meetingLink as both the visible text and the target, with meetingLinkLabel
    // as its title.
    if (meetingContainerDetails.meetingLink.isNotEmpty()) {
        RecapHyperLinkItemView(
            titleText = meetingContainerDetails.meetingLinkLabel,
            headerText = meetingContainerDetails.meetingLink,
            subHeaderText = meetingContainerDetails.meetingLink,
        )
    }
    if (meetingInformation.meetingNumber.isNotEmpty()) {
        RecapItemView(
            headerText = meetingContainerDetails.meetingInformation.meetingNumberLabel,
            subHeaderText = meetingContainerDetails.meetingInformation.meetingNumber,
        )
    }

    if (meetingInformation.meetingPassword.isNotEmpty()) {
        RecapItemView(
            headerText = meetingContainerDetails.meetingInformation.meetingPasswordLabel,
            subHeaderText = meetingContainerDetails.meetingInformation.meetingPassword,
        )
    }

    if (meetingInformation.meetingHostKey.isNotEmpty()) {
        RecapItemView(
            headerText = meetingContainerDetails.meetingInformation.meetingHostKeyLabel,
            subHeaderText = meetingContainerDetails.meetingInformation.meetingHostKey,
        )
    }
}

/**
 * Shows the video-system join details: a header and dial row when a video address exists, then an
 * optional system password.
 */
@Composable
fun RecapVideoSection(meetingContainerDetails: MeetingContainerDetails) {
    val videoDetails = meetingContainerDetails.meetingInformation.videoDetails
    // String.replace swaps every "{{0}}" in the localized text for dialInIpAddress. This runs on
    // every composition, even when the video row below is not shown. An empty IP address leaves
    // the surrounding text with nothing in the placeholder's place.
    val videoIPAddress = stringResource(R.string.LSP_MeetingDetailDailIPInfo)
        .replace(
            "{{0}}",
            videoDetails.dialInIpAddress,
        )

    // The header label and the dial row appear together, and only when videoAddress is non-empty.
    if (videoDetails.videoAddress.isNotEmpty()) {
        WebexText.SecondarySubTitleText(
            text = videoDetails.videoAddressLabel,
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
            fontSize = FontSize.MEDIUM,
        )
        // The value joins the video address and the IP line with a newline, so the row's second
        // text shows two lines.
        RecapItemView(
            headerText = stringResource(com.daltadex.teams.R.string.pmr_info_dial),
            subHeaderText = videoDetails.videoAddress + "\n" + videoIPAddress,
        )
    }
    // The password row depends only on its own value, so it can appear even when the video address
    // row is hidden.
    if (videoDetails.videoSystemPassword.isNotEmpty()) {
        RecapItemView(
            headerText = videoDetails.videoSystemPasswordLabel,
            subHeaderText = videoDetails.videoSystemPassword,
        )
    }
}

/**
 * Shows the audio join details in fixed order: call-in numbers, audio password, access code, then
 * two link rows.
 */
@Composable
fun RecapAudioSection(meetingContainerDetails: MeetingContainerDetails) {
    val audioDetails = meetingContainerDetails.meetingInformation.audioDetails

    // The label header is drawn once. After it comes one tappable phone row per entry, in list
    // order. An empty list hides the header as well.
    if (audioDetails.callInNumbers.isNotEmpty()) {
        WebexText.SecondarySubTitleText(
            text = audioDetails.callInNumbersLabel,
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
            fontSize = FontSize.MEDIUM,
        )
        for (callInNumber in audioDetails.callInNumbers) {
            RecapPhoneItemView(
                headerText = callInNumber.label,
                subHeaderText = callInNumber.number,
            )
        }
    }

    if (audioDetails.audioPassword.isNotEmpty()) {
        RecapItemView(
            headerText = audioDetails.audioPasswordLabel,
            subHeaderText = audioDetails.audioPassword,
        )
    }

    // accessCode can be null. orEmpty turns null into an empty string, so both null and empty skip
    // the row.
    val accessCode = audioDetails.accessCode.orEmpty()
    if (accessCode.isNotEmpty()) {
        RecapItemView(
            headerText = audioDetails.accessCodeLabel,
            subHeaderText = accessCode,
        )
    }

    // Both link rows pass an empty title. The tag name is the visible link text and the URL is the
    // target.
    if (audioDetails.globalCallInNumbersUrl.isNotEmpty()) {
        RecapHyperLinkItemView(
            titleText = "",
            headerText = audioDetails.globalCallInNumbersUrlTagName,
            subHeaderText = audioDetails.globalCallInNumbersUrl,
        )
    }
    if (audioDetails.tollFreeCallingRestrictionsUrl.isNotEmpty()) {
        RecapHyperLinkItemView(
            titleText = "",
            headerText = audioDetails.tollFreeCallingRestrictionsUrlTagName,
            subHeaderText = audioDetails.tollFreeCallingRestrictionsUrl,
        )
    }
}

/**
 * Builds a sample model for previews. It sets the link, meeting number, meeting password, audio
 * password, access code and video address. It sets nothing for the host key, call-in numbers,
 * video system password or link URLs, so those rows depend on the model classes' defaults.
 */
internal fun mockMeetingContainerDetails(): MeetingContainerDetails {
    val meetingContainerDetails = MeetingContainerDetails()
    meetingContainerDetails.meetingLink = "www.testLink.com"
    meetingContainerDetails.meetingLinkLabel = "Meeting Link"

    val meetingInformation = MeetingContainerMeetingInformation()
    meetingContainerDetails.meetingLink = "www.testLink.com"
    meetingInformation.meetingNumberLabel = "Meeting Number"
    meetingInformation.meetingNumber = "1234567"
    meetingInformation.meetingPasswordLabel = "Meeting Password"
    meetingInformation.meetingPassword = "testPwd"

    val audioDetails = MeetingContainerAudioDetails()
    audioDetails.audioPasswordLabel = "Audio Password"
    audioDetails.audioPassword = "testAudioPwd"
    audioDetails.accessCodeLabel = "Access code"
    audioDetails.accessCode = "1234567"
    // The audio details are attached to meetingInformation before that object is attached to the
    // container. The container then holds the filled-in object.
    meetingInformation.audioDetails = audioDetails

    val videoDetails = MeetingContainerVideoDetails()
    videoDetails.videoAddressLabel = "Join from video system"
    videoDetails.videoAddress = "123456@video.example"
    meetingInformation.videoDetails = videoDetails

    // The container's default meetingInformation is replaced here. Anything set on the old
    // instance before this line would be lost.
    meetingContainerDetails.meetingInformation = meetingInformation
    meetingContainerDetails.descriptionLabel = "description"
    return meetingContainerDetails
}


/**
 * The preview defaults to the dark theme. Passing another ThemeType renders the same
 * screen under that theme.
 */
@Composable
fun MeetingRecapJoinInfoScreenPreview(
    type: ThemeType = ThemeType.DARK,
) {
    // The preview passes a no-op navigation handler, so the toolbar's navigation action does
    // nothing in the preview.
    WebexTheme(type) {
        JoinInfoScreen(meetingContainerDetails = mockMeetingContainerDetails(), navigationClick = {})
    }
}
