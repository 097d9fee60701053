/*
 * Composable building blocks for a meeting information screen: a two-line header, a detailed block
 * built from `MeetingDetails`, the meeting's location and collaboration space, a join button, and
 * a themed preview that stacks these pieces. The detailed `BasicInfoView` reads the subject,
 * webinar tag, classification, dates and the all-day flag from `MeetingDetails` and turns them
 * into display strings and icons. It then hands the location and space rows to
 * `MeetingLocationAndSpace`. No state is kept between these functions; user actions leave only
 * through the lambdas the caller passes in, and `MeetingJoinBtn` is composed separately by the
 * caller.
 */
package com.daltadex.teams.ui.meetings.information.views

import android.webkit.URLUtil
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkText
import com.daltadex.teams.ui.meetings.information.headers.ScreenHeaderText
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.UIUtils

/**
 * Simple variant for callers that already have formatted strings; the recurring icon is drawn
 * after the subheader unconditionally, with no check of any meeting flag.
 */
@Composable
fun BasicInfoView(headerText: String, subHeaderText: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenHeaderText(headerText)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            SubHeaderText(subHeaderText)

            // The icon is centred against the subheader line and tinted with the theme's secondary
            // text colour, so it matches the surrounding secondary text.
            Icon(
                painter = painterResource(id = R.drawable.ic_recurring_regular),
                contentDescription = stringResource(id = com.daltadex.teams.R.string.meeting_info_recurring_meeting),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 6.dp)
                    .size(14.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }
}

/**
 * Display values are read from `meetingDetails` on every recomposition, so a new `MeetingDetails`
 * instance updates the whole block. `dateOverride` acts only as a flag: its text is never shown,
 * only whether it is empty.
 */
@Composable
fun BasicInfoView(meetingDetails: MeetingDetails, spaceName: String = "", dateOverride: String = "",
                  showSpace: Boolean, meetingLocationAction: () -> Unit,collaborationSpaceAction: () -> Unit) {

    var meetingTimeRange = ""
    var isWebinarTagHidden = meetingDetails.webinarTag.isHidden
    var webinarTagText = meetingDetails.webinarTag.text
    var meetingClassification = meetingDetails.webexMeetingDetail.meetingClassification.text
    var meetingClassificationHidden = meetingDetails.webexMeetingDetail.meetingClassification.isHidden
    var classificationLevel = meetingDetails.webexMeetingDetail.meetingClassification.level
    // Level 0 selects the people icon; every other level, including negative values, selects the
    // shield icon.
    val meetingClassificationIcon = if (classificationLevel == 0) R.drawable.ic_people_bold else R.drawable.ic_shield_bold
    // The label's colour tag comes from `MeetingUtils` for the same level, so the icon and the tag
    // always follow one level value.
    var meetingClassificationRole = MeetingUtils.getLabelTagForLevel(classificationLevel)

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end=16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the subject all width the webinar tag leaves free, so the tag stays
            // at the row's end while a long subject wraps to at most three lines and then
            // ellipsizes.
            WebexText.PrimaryText(
                text = meetingDetails.subject,
                modifier = Modifier.weight(weight = 1f),
                fontSize = FontSize.XLARGE,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                fontWeight = FontWeight.SemiBold
            )

           // The webinar label is composed only when the tag is not marked hidden; its click
           // handler does nothing.
           if (isWebinarTagHidden.not()){
                LabelItem(webinarTagText, tag = LabelTag.COBALT, modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp), onClick = {})
            }
        }

        // The classification label sits on its own line under the subject row and is skipped
        // entirely when hidden.
        if (meetingClassificationHidden.not()){
            LabelItem(meetingClassificationIcon, name = meetingClassification, tag = meetingClassificationRole, modifier = Modifier.padding(top = 4.dp), onClick = {})
        }

        // A Spacer with 4dp padding on all sides and no size of its own occupies 8dp, the gap
        // before the date line. The date itself is formatted as full weekday, full month name,
        // two-digit day and four-digit year.
        Spacer(Modifier.padding(4.dp))

        // With a date override the current day is shown and the time range is left empty
        val meetingDateForDisplay = MeetingUtils.getDateInFormat(if (dateOverride.isNotEmpty()) System.currentTimeMillis() else meetingDetails.startTime, "EEEE, MMMM dd, yyyy")

        // Only recurring meetings put the date in a Row with the recurring icon; non-recurring
        // meetings show the bare date.
        val isRecurringMeeting = meetingDetails.isRecurring
        if (isRecurringMeeting){
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {


                // The `mdp_meetingStartDate` test tag exists only in this recurring branch, so
                // tests that look up the date by tag find it only for recurring meetings.
                WebexText.SecondaryText(
                    text = meetingDateForDisplay,
                    modifier = Modifier.testTag("mdp_meetingStartDate"),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_recurring_regular),
                    contentDescription = stringResource(id = com.daltadex.teams.R.string.meeting_info_recurring_meeting),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically)
                        .size(14.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
        }else{
            WebexText.SecondaryText(
                text = meetingDateForDisplay,
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Branch order matters: an all-day meeting shows the all-day label even when a date
        // override is set. Only non-all-day meetings with an override get an empty range. All
        // other meetings format the range from `startTime` and `endTime`.
        meetingTimeRange = when {
            meetingDetails.allDayEvent -> stringResource(id = com.daltadex.teams.wrapper.R.string.LS_AllDay)
            dateOverride.isNotEmpty() -> ""
            else -> MeetingUtils.getTimeRangeForDisplay(LocalContext.current, meetingDetails.startTime, meetingDetails.endTime)
        }

        // The time text is composed even when empty, so its 12dp bottom padding still separates
        // the date from the location rows.
        WebexText.SecondaryText(
            text = meetingTimeRange,
            modifier = Modifier.padding(bottom = 12.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Receives both actions unchanged; this view does not call them itself.
        MeetingLocationAndSpace(meetingDetails, spaceName, showSpace, meetingLocationAction, collaborationSpaceAction)
    }
}

/**
 * Chooses among three location renderings, then optionally adds the collaboration-space link below
 * them.
 */
@Composable
fun MeetingLocationAndSpace(meetingDetails: MeetingDetails, spaceName: String, showSpace: Boolean, meetingLocationAction: () -> Unit,collaborationSpaceAction: () -> Unit){
    val context = LocalContext.current
    if (meetingDetails.location.isNotEmptyOrBlank() && URLUtil.isValidUrl(meetingDetails.location)){
        // The same localized label names the clipboard entry and starts the spoken description, so
        // both read the same wording.
        val textLabel = stringResource(id = com.daltadex.teams.R.string.meeting_scheduler_meeting_link)
        Text(
            text = meetingDetails.location,
            modifier = Modifier
                .combinedClickable(
                    onClick = {meetingLocationAction()},
                    // Long press copies the meeting link
                    onLongClick = {
                        UIUtils.copyToClipboard(
                            context,
                            meetingDetails.location,
                            textLabel
                        )
                        Toaster.showShort(context, com.daltadex.teams.R.string.copied)
                    }
                )
                .semantics(mergeDescendants = true) {
                    // Merged descendants make a screen reader announce the label followed by the
                    // full location as one element, even when the visible text is cut off after
                    // two lines.
                    contentDescription =
                        textLabel + " " + meetingDetails.location
                },
            color = webexColors.themeTextColors.themeTextAccentNormal,
            textAlign = TextAlign.Start,
            lineHeight = getLineHeight(lineHeight = LineHeight.MEDIUM),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = webexColors.themeTextColors.themeTextAccentNormal,
                fontSize = getFontSize(FontSize.MEDIUM),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(
                        com.daltadex.teams.R.font.roboto_regular,
                        FontWeight.Normal
                    )
                )
            )
        )
        // A 2dp-padded Spacer adds 4dp of height below the location, matching the other branch.
        Spacer(Modifier.padding(2.dp).fillMaxWidth())
    }else if (meetingDetails.location.isNotEmptyOrBlank()) {
        // Non-blank text that is not a valid URL, such as a room name, is shown as plain secondary
        // text with no click or copy handling.
        WebexText.SecondaryText(
            text = meetingDetails.location,
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(Modifier.padding(2.dp).fillMaxWidth())
    }else{
        // With a blank or empty location, nothing is drawn and only a debug log line is written.
        TeamsLogger.debug("JoinMeeting", "Meeting Location field doesn't exist")
    }

    // The space row appears only when the caller asks for it, whatever `spaceName` holds.
    if (showSpace){

        // The spoken description is built from the passed-in name before the fallback below. With
        // an empty name it is the localized label followed by a single space.
        val spaceCd = stringResource(id = com.daltadex.teams.R.string.meeting_info_space_name) + " " + spaceName
        // This local shadows the parameter; the visible text falls back to the generic
        // collaboration-space string when no name is given.
        val spaceName = if (spaceName.isEmpty()) stringResource(id = com.daltadex.teams.R.string.meeting_collaboration_space) else spaceName

        // The link gets 8dp of top padding, and a tap anywhere on it runs
        // `collaborationSpaceAction`.
        HyperLinkText(spaceName,
            Modifier
                .padding(top = 8.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription =  spaceCd
                }
                .clickable { collaborationSpaceAction() })

        Spacer(Modifier.padding(2.dp).fillMaxWidth())
    }
}

/**
 * `showJoin` controls only whether the button is drawn; `joinText` is worked out either way.
 */
@Composable
fun MeetingJoinBtn(meetingDetails: MeetingDetails, callTimer: String, showJoin: Boolean, joinMeetingAction: () -> Unit){

    // Priority runs: non-blank `callTimer`, then the meeting's own `joinButtonText`, then the
    // localized Join string. For example, `callTimer` "" with `joinButtonText` " " falls through
    // both checks and shows Join.
    val joinText = when {
        callTimer.isNotBlank() -> callTimer
        meetingDetails.joinButtonText.isBlank() -> stringResource(id = com.daltadex.teams.wrapper.R.string.LS_Join)
        else -> meetingDetails.joinButtonText
    }

    // When false, nothing is composed, so no space is reserved for the button.
    if (showJoin) {
        WebexButton.JoinButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
            text = joinText,
            size = WebexButtonSize.X_SMALL,
            onClick = { joinMeetingAction() }
        )
    }
}

/**
 * Defaults to the dark theme; passing another `ThemeType` previews the same content in that theme.
 */
@Composable
fun FullBasicInfoViewPreview(type: ThemeType = ThemeType.DARK) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column's 16dp start padding lies outside the theme, so both children are indented by
        // it as well as by their own padding.
        WebexTheme(themeType = type) {
            // The preview uses empty meeting details with no space, no date override and an
            // empty timer, so the join button shows the meeting's own text or "Join".
            val meetingDetails = MeetingDetails()
            // Positional arguments are `spaceName` "", `dateOverride` "", `showSpace` false and
            // two no-op actions. The date therefore comes from the default `startTime`, and no
            // space link is drawn.
            BasicInfoView(meetingDetails, "", "", false, {  } , {})
            MeetingJoinBtn(meetingDetails, "", true, {})
        }
    }
}
