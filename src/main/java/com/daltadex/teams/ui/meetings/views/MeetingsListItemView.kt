/*
 * Draws one entry of a meetings list in Compose: a date heading, and a card for a single Meeting.
 * The card has a status bar, a title, a time line with participant count and join button, and a
 * bottom row with conversation name, webinar label and recurring icon. MeetingListCardView builds
 * the card from the smaller private composables and keeps the long-press RSVP menu state, which it
 * hands to RSVPStatusTabMenuView with a setter so the menu can close itself. Taps, joins and RSVP
 * choices go out only through the callbacks passed in. The status bar colour comes from the
 * calendar colour or cobranding, then active-call state, then an inactive default.
 */
package com.daltadex.teams.ui.meetings.views

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.BaseFilledButton
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.getMessageButtonColors
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.R as TeamsR
import com.daltadex.teams.palette.R as PaletteR
import java.util.Date

/**
 * Emits a spacer, the bold one-line date text and another spacer straight into the caller's
 * layout, with no container of its own, so the caller's column stacks them. Each Spacer has no
 * size of its own, so its height comes only from padding: padding(6.dp) gives 12dp above the text
 * and padding(4.dp) gives 8dp below. The date uses the full weekday name, full month name, day and
 * four-digit year.
 */
@Composable
fun MeetingCalendarDateTitleView(currentDate: Date) {
    Spacer(
        modifier = Modifier
            .testTag("meeting_scheduler_start_date")
            .padding(6.dp)
            .fillMaxWidth()
    )

    WebexText.PrimaryText(
        text = MeetingUtils.getDateInFormat(currentDate.time, "EEEE, MMMM d, yyyy"),
        modifier = Modifier.padding(start = 16.dp),
        fontSize = FontSize.MEDIUM,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        isBold = true
    )

    Spacer(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
    )
}

/**
 * callTimer is used both as the join button label and inside the join button's accessibility text.
 * The Meeting is only read here, and user actions are reported through the four callbacks.
 */
@Composable
fun MeetingListCardView(
    callTimer: String,
    meeting: Meeting,
    cobrandingColorsHelper: CobrandingColorsHelper?,
    onMeetingsListViewClicked: () -> Unit,
    onRSVPUpdated: (MeetingRSVPStatus, Boolean) -> Unit,
    onSeriesMeetingLongPressed: (MeetingRSVPStatus) -> Unit,
    joinButtonClickAction: () -> Unit,
) {
    // Read here in composition and later passed to MeetingUtils.getMeetingTime along with the
    // current context when the meeting has no subtitle.
    val allDayString = stringResource(R.string.LS_AllDay)
    // Both states are remembered without a key on the meeting, so they stay with this card's place
    // in the composition across recompositions.
    var cardViewLongPressed by remember { mutableStateOf(false) }
    var rsvpOptionsOffset by remember { mutableStateOf(DpOffset.Zero) }
    // A webinar is any meeting whose webinar tag is not hidden, and the label text comes from that
    // same tag.
    val isWebinar = !meeting.webinarTag.isHidden
    val webinarTag = meeting.webinarTag.text

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("meeting_list_item")
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .pointerInput(onMeetingsListViewClicked) {
                // Keyed on the click handler, so a card that now shows another meeting restarts
                // its gesture detector with that meeting's handler. The long press only writes
                // into the remembered state above, and the next recomposition shows the menu.
                detectTapGestures(
                    onTap = { onMeetingsListViewClicked() },
                    // Long press opens the RSVP menu at the pressed horizontal position
                    onLongPress = { offset ->
                        rsvpOptionsOffset = DpOffset(offset.x.toDp(), 0.dp)
                        cardViewLongPressed = true
                    }
                )
            },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        // The menu needs both the long-press flag and meeting.showRSVPButtons. A long press on a
        // meeting without RSVP buttons still sets the flag, but nothing is shown. The setter
        // lambda is how the menu writes the flag back to false. The offset carries only the
        // pressed x, with y fixed at 0.
        if (cardViewLongPressed && meeting.showRSVPButtons) {
            RSVPStatusTabMenuView(
                meeting.isRecurring, meeting.isMeetingAccepted,
                cardViewLongPressed, { cardViewLongPressed = it },
                rsvpOptionsOffset, onRSVPUpdated, onSeriesMeetingLongPressed
            )
        }

        // mergeDescendants makes accessibility services treat the row's texts, icons and join
        // button as one node, so the content descriptions set below are read together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatusBarView(meeting, cobrandingColorsHelper)

            Column(modifier = Modifier.padding(8.dp)) {
                // The title is bold only for a meeting that is not past and whose start time falls
                // on today's date, as DateUtils.isToday judges it against the current time.
                WebexText.PrimaryText(
                    modifier = Modifier.testTag("item_title_${meeting.subject}"),
                    text = meeting.subject,
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isBold = !meeting.isPastMeeting && DateUtils.isToday(meeting.meetingStartTime),
                    color = MeetingUtils.getMeetingItemHeaderTextColor(webexColors)
                )

                // When meeting.subtitle is empty, the computed meeting time is used instead. If
                // that is empty too, the whole row is skipped, and with it the participant count
                // and the join button.
                var subtitle = meeting.subtitle
                if (subtitle.isEmpty()) subtitle = MeetingUtils.getMeetingTime(
                    LocalContext.current, allDayString, meeting
                )
                if (subtitle.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        WebexText.SecondaryText(
                            text = subtitle,
                            fontSize = FontSize.MEDIUM,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            color = MeetingUtils.getMeetingItemContentTextColor(
                                meeting, webexColors
                            )
                        )

                        // SpaceBetween in the parent row pushes this group to the right edge, with
                        // the participant count and join button 8dp apart.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ActiveParticipantsInfo(meeting)
                            JoinButtonInfo(callTimer, meeting, joinButtonClickAction)
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the conversation name all leftover width, which pushes the
                    // webinar label and recurring icon to the right. When the name is empty,
                    // SpaceBetween spreads those remaining items across the row instead.
                    if (meeting.conversationName.isNotEmpty()) {
                        WebexText.SecondaryText(
                            text = meeting.conversationName,
                            fontSize = FontSize.MEDIUM,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            modifier = Modifier.weight(1f),
                            color = MeetingUtils.getMeetingItemContentTextColor(
                                meeting, webexColors
                            )
                        )
                    }

                    if (isWebinar) {
                        // The trailing lambda is empty, so the label does nothing when tapped.
                        LabelItem(
                            webinarTag,
                            tag = LabelTag.COBALT,
                            modifier = Modifier.padding(vertical = 4.dp)
                        ) {}
                    }

                    // The icon is tinted with the same colour as the content text so it matches
                    // the lines beside it. The 4dp spacer keeps it apart from the label or name.
                    if (meeting.isRecurring) {
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            painter = painterResource(id = PaletteR.drawable.ic_recurring_regular),
                            contentDescription = stringResource(id = TeamsR.string.meeting_info_recurring_meeting),
                            modifier = Modifier
                                .size(16.dp, 16.dp)
                                .align(Alignment.CenterVertically),
                            tint = MeetingUtils.getMeetingItemContentTextColor(
                                meeting, webexColors
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows nothing when the meeting has no call participants. The visible count can be swapped for
 * the over-limit string, but the spoken description always uses the real list size. For example, 3
 * participants under the limit show "3" and pass 3 to the description. The icon has a null
 * description, so only the number is announced.
 */
@Composable
fun ActiveParticipantsInfo(meeting: Meeting) {
    if (meeting.callParticipants.isNotEmpty()) {
        val count =
            if (meeting.participantCountExceedsLimit) {
                stringResource(id = TeamsR.string.participant_count_exceeds_limit)
            } else {
                meeting.callParticipants.size.toString()
            }
        val description = stringResource(
            id = TeamsR.string.accessibility_active_meeting_participant,
            meeting.callParticipants.size
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.SecondaryText(
                text = count,
                modifier = Modifier.semantics {
                    contentDescription = description
                },
                fontSize = FontSize.SMALL,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                textAlign = TextAlign.Right
            )
            Icon(
                painter = painterResource(id = PaletteR.drawable.ic_people_bold),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }
}

/**
 * The spoken text compares the current time with meetingStartTime. Before the start it uses the
 * "starts" string, and from the start onward the "in progress" string, both formatted with
 * callTimer. The time is read during composition, so the choice only changes when this recomposes.
 * The button appears only for a meeting with an active call whose join button is not hidden. It is
 * 36dp tall, and its width is held between 72dp and 100dp.
 */
@Composable
private fun JoinButtonInfo(callTimer: String, meeting: Meeting, onJoinClick: () -> Unit) {
    val videoMeetingString =
        if (System.currentTimeMillis() < meeting.meetingStartTime) {
            stringResource(id = TeamsR.string.accessibility_meeting_starts_join_button, callTimer)
        } else {
            stringResource(
                id = TeamsR.string.accessibility_meeting_in_progress_join_button, callTimer
            )
        }

    if (meeting.hasActiveCall && !meeting.joinButton.isHidden) {
        val modifier = Modifier
            .height(36.dp)
            .widthIn(72.dp, 100.dp)
            .semantics {
                contentDescription = videoMeetingString
            }

        // Label precedence: callTimer if it is not blank, otherwise the meeting's join button
        // text, otherwise the LS_Join string. With callTimer "In 6 min" the label is "In 6 min".
        // ifBlank is inline, so stringResource can be called inside its lambda.
        val buttonText = callTimer.ifBlank {
            meeting.joinButton.text.ifBlank { stringResource(R.string.LS_Join) }
        }

        // Meetings with AI notes get the message-coloured button, and all others get the standard
        // small join button.
        if (meeting.isAiNotesMeeting) {
            AINoteMeetingJoinButton({ onJoinClick() }, buttonText, modifier)
        } else {
            WebexButton.JoinButton(
                modifier = modifier, text = buttonText,
                onClick = { onJoinClick() }, size = WebexButtonSize.SMALL
            )
        }
    }
}

/**
 * The same interaction source is passed to BaseFilledButton and collected here. Its pressed state
 * picks the pressed or normal colours from getMessageButtonColors. A null buttonText becomes an
 * empty label.
 */
@Composable
private fun AINoteMeetingJoinButton(
    onJoinClick: () -> Unit,
    buttonText: String? = null,
    modifier: Modifier = Modifier,
    buttonMessageColor: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    BaseFilledButton(
        colors = getMessageButtonColors(buttonMessageColor, pressed),
        modifier = modifier, interactionSource = interactionSource,
        text = buttonText.orEmpty(), size = WebexButtonSize.SMALL, onClick = onJoinClick
    )
}

/**
 * Despite its name, borderWidth holds a drawable id; the bar is always 4dp wide. Colour
 * precedence: the calendar colour when showCalendarColor is set, even if that yields null and so
 * no tint; otherwise the join fill colour for an active call; otherwise the inactive share-content
 * colour.
 */
@Composable
private fun StatusBarView(meeting: Meeting, helper: CobrandingColorsHelper?) {
    // Accepted meetings get a solid bar, others a dotted one
    val borderWidth = if (meeting.isMeetingAccepted) TeamsR.drawable.solid_line
    else TeamsR.drawable.dotted_line
    val color = if (meeting.showCalendarColor) getValidCalendarColor(meeting, helper)
    else if (meeting.hasActiveCall) WebexTeamsTheme.colors.buttonJoinColors.buttonJoinFillBackground
    else WebexTeamsTheme.colors.themeControlColors.themeControlSharecontentInactive

    Image(
        painter = painterResource(id = borderWidth), contentDescription = null,
        modifier = Modifier.width(width = 4.dp),
        colorFilter = color?.let { ColorFilter.tint(color = it) }
    )
}

/**
 * Returns null when meeting.calendarColor fails ResourceUtils.isValidColor, and in that case
 * cobranding is not consulted at all. When the string is valid and a helper is present that says
 * colours should update, the helper's textAccentColor replaces the calendar colour entirely.
 * Otherwise the string goes through android.graphics.Color.parseColor, and the resulting value is
 * wrapped in a Compose Color.
 */
private fun getValidCalendarColor(
    meeting: Meeting, cobrandingColorsHelper: CobrandingColorsHelper?
): Color? {
    val calendarColor =
        if (ResourceUtils.isValidColor(meeting.calendarColor)) {
            if (cobrandingColorsHelper != null && cobrandingColorsHelper.shouldUpdateColors()) {
                cobrandingColorsHelper.textAccentColor
            } else {
                android.graphics.Color.parseColor(meeting.calendarColor)
            }
        } else null

    return calendarColor?.let { Color(it) }
}

/**
 * The preview meeting has an active call, is recurring and is accepted, so the card shows a solid
 * status bar and the recurring icon. The join button appears only if the subtitle or computed
 * meeting time is not empty, and it would show "In 6 min". The theme type defaults to dark and is
 * passed to WebexTheme.
 */
@PreviewLightDark
@Composable
fun MeetingListCardViewPreview(type: ThemeType = ThemeType.DARK) {
    val meeting = Meeting().apply {
        this.subject = "Android Guild Weekly Meeting"
        this.conversationName = "Android Client Guild"
        this.hasActiveCall = true
        this.isRecurring = true
        this.isWebexMeeting = true
        this.isMeetingAccepted = true
    }

    WebexTheme(type) {
        MeetingListCardView(
            callTimer = "In 6 min",
            meeting = meeting, cobrandingColorsHelper = null,
            onMeetingsListViewClicked = {},
            onRSVPUpdated = { _, _ -> },
            onSeriesMeetingLongPressed = {},
            joinButtonClickAction = {},
        )
    }
}
