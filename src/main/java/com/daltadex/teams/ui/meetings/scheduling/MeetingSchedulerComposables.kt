/*
 * Builds the Compose rows of the meeting scheduling screen: time zone, password, recurrence, link,
 * classification, start and end times, subject, description, invitees, rooms, location and the
 * action buttons. Most info rows delegate to SchedulingItemSubTextWithLeadingIcon or
 * SchedulingItemWithLeadingIcon, which add the shared 16dp inner padding and hand icon and text to
 * the toolkit text components. Values arrive as formatted strings or TextFieldValues, and user
 * actions leave through callbacks, so the caller owns the scheduling data. The room row derives
 * its title, colored availability subtitle and spoken label from the selected rooms list. The
 * location field keeps local popup state tied to its own layout bounds.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import com.daltadex.scf.commonhead.models.MeetingClassification
import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import androidx.compose.ui.text.AnnotatedString
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.ThemeType
import android.content.res.Configuration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.daltadex.teams.util.ScreenOrientationProvider
import java.util.UUID

private const val iconSize = 24

/**
 * Start inset shared by the subject and description rows through startPaddingModifier and
 * startAndEndPaddingModifier.
 */
private val padding = 16.dp

/**
 * Most rows apply this after clickable, so the 16dp ring around the content is part of the touch
 * target; AddRoom applies it before clickable instead.
 */
private val clickableAreaPadding = 16.dp

/**
 * Modifier chains are immutable, so chaining more modifiers onto these shared bases builds new
 * chains and leaves the bases unchanged for the next caller.
 */
private var startPaddingModifier = Modifier.padding(start = padding)

private var startAndEndPaddingModifier = Modifier.padding(horizontal = padding)

@Composable
fun TimeZoneSelection(
    timeZoneText: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // clickable(enabled = enabled) makes a disabled row ignore taps. The callback is also handed
    // to the item, which passes it on to the toolkit text component alongside this row's own
    // clickable.
    SchedulingItemSubTextWithLeadingIcon(
        icon = com.daltadex.teams.palette.R.drawable.ic_language_regular,
        titleText = stringResource(R.string.meeting_scheduler_time_zone),
        subtitleText = timeZoneText,
        enabled = enabled,
        modifier = Modifier
            .clickable(enabled = enabled) { onClick() }
            .semantics {
                role = Role.Button
            }
            .testTag("meeting_scheduler_time_zone"),
        onClick = onClick
    )
}

@Composable
fun Password(
    passwordText: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Same layout as TimeZoneSelection; passwordText goes to the subtitle unchanged, and this row
    // does no masking of its own.
    SchedulingItemSubTextWithLeadingIcon(
        icon = com.daltadex.teams.palette.R.drawable.ic_secure_lock_regular,
        titleText = stringResource(R.string.meeting_scheduler_password),
        subtitleText = passwordText,
        enabled = enabled,
        modifier = Modifier
            .clickable(enabled = enabled) { onClick() }
            .semantics {
                role = Role.Button
            }
            .testTag("meeting_scheduler_password"),
        onClick = onClick
    )
}

@Composable
fun Recurrence(
    rRuleDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // When isNotEmptyOrBlank rejects rRuleDescription, the none label is shown as the subtitle
    // instead.
    SchedulingItemSubTextWithLeadingIcon(
        icon = com.daltadex.teams.palette.R.drawable.ic_recurring_bold,
        titleText = stringResource(R.string.meeting_scheduler_recurrence),
        subtitleText = if (rRuleDescription.isNotEmptyOrBlank()) rRuleDescription else stringResource(R.string.meeting_scheduler_none),
        enabled = enabled,
        modifier = Modifier
            .clickable(enabled = enabled) { onClick() }
            .semantics {
                role = Role.Button
            }
            .testTag("meeting_scheduler_reccurrence"),
        onClick = onClick
    )
}

@Composable
fun MeetingLink(
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Sets the button role and the enabled flag in one clickable call rather than a separate
    // semantics block, with the test tag placed first in the chain.
    SchedulingItemSubTextWithLeadingIcon(
        icon = com.daltadex.teams.palette.R.drawable.ic_link_regular,
        titleText = title,
        subtitleText = subtitle,
        enabled = enabled,
        modifier = Modifier
            .testTag("meeting_scheduler_meeting_link")
            .clickable(enabled = enabled, role = Role.Button, onClick = { onClick() }),
        onClick = onClick
    )
}

@Composable
fun MeetingSchedulerToolBarContent(
    modifier: Modifier = Modifier,
    titleText: String,
    secondary: Boolean = false,
    primary: Boolean = false,
    closeable: Boolean = false,
    actions: (@Composable RowScope.() -> Unit) = { },
    onNavigationClick: () -> Unit,
) {

    // The secondary grouped background is used only when secondary is true and primary is false.
    // Primary alone, both flags, or neither all use the primary grouped background.
    val background = when {
        primary -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        secondary -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    }

    // closeable picks CloseableToolbar, otherwise the plain Toolbar; the two take the background
    // under different parameter names, color and backgroundColor.
    return when {
        closeable -> CloseableToolbar(
            modifier = modifier,
            title = titleText,
            color = background,
            onNavigate = onNavigationClick,
            content = actions
        )
        else -> Toolbar(
            modifier = modifier,
            title = titleText,
            backgroundColor = background,
            onNavigate = onNavigationClick,
            content = actions
        )
    }
}

/**
 * Meeting info row for meeting classification section.
 */
@Composable
fun MeetingClassificationSection(
    classificationInfo: MeetingClassificationInfo,
    classificationDetails: MeetingClassification,
    clickEnabled: Boolean,
    onClick: () -> Unit
) {
    // This clickable is always active and checks clickEnabled inside, so a disabled row still
    // takes the tap but does not call onClick. clickEnabled is also passed on as the icon's
    // enabled flag.
    SchedulingItemSubTextWithLeadingIcon(
        modifier = Modifier
            .clickable {
                if (clickEnabled) onClick()
            }
            .semantics {
                role = Role.Button
            },
        icon = com.daltadex.teams.palette.R.drawable.ic_shield_bold,
        titleText = classificationInfo.meetingClassificationTitle,
        subtitleText = classificationDetails.title,
        enabled = clickEnabled,
        onClick = onClick
    )
}

/**
 * Scheduling section for meeting start date and time
 */
@Composable
fun MeetingStart(
    startDateTime: Pair<String, String>,
    onStartDate: () -> Unit,
    onStartTime: () -> Unit
) {
    // resources is read here because the semantics lambdas below are not composable and cannot
    // call stringResource.
    val context = LocalContext.current
    val resources = context.resources
    // Spoken labels join a resource label, a space and the shown value; they are later wrapped in
    // the accessibility_button format string.
    val startDateButtonTag = stringResource(R.string.meeting_scheduler_recurrence_start_date) + " " +
            startDateTime.first
    val startTimeButtonTag = stringResource(R.string.meeting_scheduler_start_time) + " " +
            startDateTime.second
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Arguments are positional: modifier, icon, title, then enabled = false and selected =
        // false, so the Start label is drawn with enabled off and no click handling of its own.
        SchedulingItemWithLeadingIcon(
            Modifier.testTag("meeting_scheduler_start_label"),
            com.daltadex.teams.palette.R.drawable.ic_recents,
            stringResource(R.string.meeting_scheduler_start),
            false,
            false
        )
        // Row measures children in order, so this fillMaxWidth inner row takes only the width left
        // after the label, and Arrangement.End pushes the date and time to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // semantics supplies the spoken label and button role. padding follows clickable, so
            // the tap area includes 16dp on every side of the date text.
            BodyDefaultRegular(
                modifier = Modifier
                    .semantics {
                        contentDescription = resources.getString(
                            R.string.accessibility_button, startDateButtonTag
                        )
                        role = Role.Button
                    }
                    .clickable { onStartDate() }
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_start_date"),
                text = startDateTime.first
            )
            BodyDefaultRegular(
                modifier = Modifier
                    .semantics {
                        contentDescription = resources.getString(
                            R.string.accessibility_button, startTimeButtonTag
                        )
                        role = Role.Button
                    }
                    .clickable { onStartTime() }
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_start_time"),
                text = startDateTime.second
            )
        }
    }
}

@Composable
internal fun MeetingEnd(
    endDateTime: Pair<String, String>,
    onEndDate: () -> Unit,
    onEndTime: () -> Unit
) {
    // Same pattern as MeetingStart: resources is captured for the non-composable semantics blocks,
    // and endDate and endTime become the spoken labels.
    val resources = LocalContext.current.resources
    val endDate = "${stringResource(R.string.meeting_scheduler_end_date)} ${endDateTime.first}"
    val endTime = "${stringResource(R.string.meeting_scheduler_end_time)} ${endDateTime.second}"
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The End label has no icon; a fixed 58dp start padding sets its horizontal position
        // instead, using the overload that takes a string resource id.
        BodyDefaultRegular(
            R.string.meeting_scheduler_end,
            modifier = Modifier
                .padding(start = 58.dp)
                .testTag("meeting_scheduler_end_label")
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier.fillMaxWidth()
        ) {

            // The clickables take the callbacks directly. As in MeetingStart, padding after
            // clickable puts the 16dp ring inside the tap area.
            BodyDefaultRegular(
                text = endDateTime.first,
                modifier = Modifier
                    .semantics {
                        contentDescription = resources.getString(R.string.accessibility_button, endDate)
                        role = Role.Button
                    }
                    .clickable(onClick = onEndDate)
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_end_date")
            )

            BodyDefaultRegular(
                text = endDateTime.second,
                modifier = Modifier
                    .semantics {
                        contentDescription = resources.getString(R.string.accessibility_button, endTime)
                        role = Role.Button
                    }
                    .clickable(onClick = onEndTime)
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_end_time")
            )
        }
    }
}

@Composable
internal fun MeetingScheduleSubject(scheduleViewTitle: String, subTitle: String) {
    // The visible text is the title followed by a bold space and subject; see
    // getScheduleMeetingSubtitle.
    val subtitle: AnnotatedString = getScheduleMeetingSubtitle(scheduleViewTitle, subTitle)
    // The explicit contentDescription gives screen readers the same words as plain text, without
    // the style spans.
    BodySecondaryRegular(
        text = subtitle,
        color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
        modifier = Modifier
            .padding(top = 8.dp, start = 16.dp, end = 16.dp)
            .semantics { contentDescription = "$scheduleViewTitle $subTitle" }
            .testTag("meeting_scheduler_subtitle_subject_label")
    )
}

/**
 * Renders an announcement banner that wraps its height, spans the width inside 8dp padding and
 * cuts the message off after two lines.
 */
@Composable
internal fun EditRecurrenceIconBanner(
    message: String,
    title: String = "",
    description: String = "",
    show: Boolean = false
) {
    // show turns on the banner's indicator icon; the banner itself always shows the message.
    WebexBanner.CustomizeIndicatorIconBanner(
        Modifier
            .wrapContentHeight()
            .padding(8.dp)
            .fillMaxWidth(),
        type = BannerType.ANNOUNCEMENT,
        label = message,
        showIcon = show,
        maxLines = 2
    )
}

@Composable
fun MeetingSubject(
    subjectText: TextFieldValue,
    onTextCleared: () -> Unit,
    onTextUpdated: (TextFieldValue) -> Unit,
    onFocus: () -> Unit = {}
) {
    // Captured here so the Done action can clear focus from the field instead of moving to another
    // one.
    val focusManager = LocalFocusManager.current
    // startPaddingModifier gives the 16dp start inset; the topic row also adds a 22dp top gap.
    Row(
        modifier = startPaddingModifier.padding(top = 22.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_pen_regular),
            contentDescription = null,
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )

        // onFocus runs only on focus events where the field reports isFocused; losing focus calls
        // nothing. Edits and clearing go straight to the caller, which owns the TextFieldValue, so
        // the shown text changes only when onTextUpdated feeds a new value back.
        WebexEditText.PrimaryEditText(
            modifier = startAndEndPaddingModifier.fillMaxWidth().onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    onFocus.invoke()
                }
            },
            value = subjectText,
            onValueChange = onTextUpdated,
            onClear = onTextCleared,
            label = stringResource(id = R.string.meeting_scheduler_topic_label),
            clearButtonContentDescription = stringResource(id = R.string.clear_word),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            maxLines = 3,
            testTag = "meeting_scheduler_meeting_topic"
        )
    }
}

@Composable
fun Description(
    enabled: Boolean,
    descriptionText: TextFieldValue,
    onTextCleared: () -> Unit,
    onTextUpdated: (TextFieldValue) -> Unit,
    onFocused: () -> Unit = {},
) {
    // Mirrors MeetingSubject without the top gap and with a hint in place of a label. enabled maps
    // to editable, and Done clears focus.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = startPaddingModifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_text_regular),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
        )
        WebexEditText.PrimaryEditText(
            modifier =
                startAndEndPaddingModifier
                    .fillMaxWidth()
                    .onFocusEvent {
                        if (it.isFocused) {
                            onFocused()
                        }
                    },
            editable = enabled,
            value = descriptionText,
            onValueChange = onTextUpdated,
            maxLines = 3,
            hint = stringResource(id = R.string.meeting_scheduler_description),
            onClear = onTextCleared,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions =
                KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
            testTag = "meeting_scheduler_description",
        )
    }
}

@Composable
fun SchedulerButtons(
    buttonText: String,
    isButtonEnabled: Boolean,
    onDismiss: () -> Unit,
    onScheduleClick: () -> Unit,
) {
    // A divider sits above a tinted button bar. FlowRow wraps the two buttons onto a new line when
    // they do not fit, keeping them right-aligned.
    Column(
        modifier =
            Modifier
                .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ItemDivider()
        FlowRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
                    .padding(24.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Cancel is always enabled; only the schedule button follows isButtonEnabled.
            WebexButton.GhostAccentButton(
                onClick = onDismiss,
                text = stringResource(id = R.string.cancel),
            )
            WebexButton.GhostAccentButton(
                onClick = onScheduleClick,
                text = buttonText,
                enabled = isButtonEnabled,
            )
        }
    }
}

@Composable
fun Invitees(
  modifier: Modifier = Modifier,
  meetingInvitees: List<MeetingInvitee>,
  limit: Int = Int.MAX_VALUE,
  lines: Int = 2,
  onClick: () -> Unit = {},
  onMore: () -> Unit = {}
) {
  // The caller's modifier goes to InviteesBoxContent, not to this box. The box always keeps its own
  // 12dp start and end padding.
  BoxWithConstraints(
    modifier = Modifier.padding(start = 12.dp, end = 12.dp)
  ) {
    // lines becomes columnNumber and limit becomes maxShownItems. With the default Int.MAX_VALUE,
    // no smaller cap is passed down. onMore goes to onMoreClicked.
    InviteesBoxContent(
      columnNumber = lines,
      modifier = modifier,
      onClick = onClick,
      meetingInvitees = meetingInvitees,
      maxShownItems = limit,
      onMoreClicked = onMore,
    )
  }
}

@Composable
fun ItemDivider(verticalPadding: Dp = 1.dp) {
  // The default 1dp vertical padding adds 2dp of height around the divider.
  WebexDivider.PrimaryDivider(
    modifier = Modifier.padding(vertical = verticalPadding),
  )
}

@Composable
fun HorizontalSpacer(width: Dp) {
  // padding(width) insets all four sides, so the spacer fills the width and is twice width tall.
  // Example: width 8dp gives 16dp of height.
  Spacer(modifier = Modifier.padding(width).fillMaxWidth())
}

@Composable
fun ScheduleButton(
  buttonText: String,
  enabled: Boolean,
  onClick: () -> Unit = {}
) {
  // Keeps a 16dp gap on the button's end side.
  WebexButton.PrimaryButton(
    onClick = onClick,
    modifier = Modifier.padding(end = 16.dp),
    text = buttonText,
    enabled = enabled
  )
}

@Composable
fun SchedulingItemWithLeadingIcon(
  modifier: Modifier = Modifier,
  icon: Int = 0,
  titleText: String,
  enabled: Boolean = true,
  selected: Boolean = false,
  onClick: () -> Unit = {}
) {
  // The caller's modifier comes first, so the 16dp padding wraps the caller's chain; icon defaults
  // to 0 when none is given.
  WebexText.PrimaryTitleWithLeadingIcon(
    modifier = modifier.padding(clickableAreaPadding),
    leadingIcon = icon,
    iconSize = 24,
    text = titleText,
    align = TextAlign.Start,
    onClick = onClick,
    enabled = enabled
  )
}

@Composable
fun SchedulingItemSubTextWithLeadingIcon(
  modifier: Modifier = Modifier,
  icon: Int,
  titleText: String,
  subtitleText: String,
  enabled: Boolean,
  clickable: Boolean = false,
  onClick: () -> Unit = {}
) {
  // clickable = true adds a clickable before fillMaxWidth and padding, so the full padded row
  // reacts, and it also sets isSelected. Every row in this file keeps the default false and relies
  // on the modifier it passes in for taps.
  WebexText.PrimaryTitleWithSubTitleAndLeadingIcon(
    modifier = if (clickable) {
      modifier.clickable { onClick() }.fillMaxWidth().padding(clickableAreaPadding)
    } else {

      modifier.fillMaxWidth().padding(clickableAreaPadding)

    },
    horizontalArrangement = Arrangement.Start,
    iconRes = icon,
    iconSize = 24,
    titleText = titleText,
    subTitleText = AnnotatedString(subtitleText),
    textAlign = TextAlign.Start,
    isSelected = clickable,
    onClick = onClick,
    iconEnabled = enabled
  )
}

@Composable
fun AddRoom(
    rooms: List<MeetingInvitee>,
    text: String = stringResource(R.string.meeting_scheduler_add_room),
    onClick: () -> Unit = {}
) {
    // Title, subtitle and spoken label all come from the same rooms list. The label joins title
    // and subtitle, or uses text when no room is chosen. text only changes that label: for an
    // empty list the visible title always comes from the add room resource.
    val title = getAddRoomTitle(rooms)
    val subtitle = getAddRoomSubtitle(rooms)
    val contentText = if (rooms.isEmpty()) text else "$title $subtitle"
    // maxLines 1 with ellipsis keeps long room names and formatted subtitles to one line each.
    // Because padding comes before clickable here, the tap area is only the content inside the
    // 16dp padding.
    WebexText.PrimaryTitleWithSubTitleAndLeadingIcon(
        iconRes = com.daltadex.teams.palette.R.drawable.ic_location_regular,
        iconSize = 24,
        titleText = title,
        subTitleText = subtitle,
        textAlign = TextAlign.Start,
        horizontalArrangement = Arrangement.Start,
        overflow = TextOverflow.Ellipsis,
        titleSize = FontSize.MEDIUM,
        subTitleSize = FontSize.MEDIUM,
        maxLines = 1,
        subTitleMaxLines = 1,
        onClick = onClick,
        modifier = Modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the child text's semantics, so screen readers
                // announce only contentText, as one button.
                contentDescription = contentText
                role = Role.Button
            }
            .fillMaxWidth()
            .padding(clickableAreaPadding)
            .clickable(onClick = onClick)
            .testTag("meeting_scheduler_add_room")
    )
}

@Composable
private fun getAddRoomTitle(rooms: List<MeetingInvitee>): String {
    // Zero rooms give the add room label, one room gives its displayName, and two or more give the
    // multiple rooms label.
    return if (rooms.isEmpty()) stringResource(R.string.meeting_scheduler_add_room)
    else {
        if (rooms.size > 1) {
            stringResource(R.string.meeting_scheduler_multiple_rooms)
        } else rooms.first().displayName
    }
}

@Composable
fun getAddRoomSubtitleForSingleSelectedRoom(availabilityText: String, room: MeetingInvitee): String {
    // Branches are checked in order: capacity above 0 with a city uses the capacity and location
    // format, capacity alone uses the capacity format, and a city alone uses the city format. With
    // capacity 0 or less and no city, the availability text comes back unchanged. Example:
    // capacity 8 and a blank city fill the capacity format with availabilityText and 8.
    var availability = availabilityText
    when {
        room.meetingRoomInfo.capacity > 0 && room.meetingRoomInfo.cityName.isNotEmptyOrBlank() -> {
            availability = stringResource(
                R.string.meeting_scheduler_room_capacity_location_format,
                availability,
                room.meetingRoomInfo.capacity,
                room.meetingRoomInfo.cityName
            )
        }
        room.meetingRoomInfo.capacity > 0 -> {
            availability = stringResource(
                R.string.meeting_scheduler_room_capacity_format,
                availability,
                room.meetingRoomInfo.capacity
            )
        }
        room.meetingRoomInfo.cityName.isNotEmptyOrBlank() -> {
            availability = stringResource(
                R.string.meeting_scheduler_room_availability_city_format,
                availability,
                room.meetingRoomInfo.cityName
            )
        }
    }
    return availability
}

@Composable
private fun getAddRoomSubtitle(rooms: List<MeetingInvitee>): AnnotatedString {
    // Resolved before the when so their lengths can size the color spans.
    val availableText = stringResource(R.string.meeting_scheduler_room_available)
    val notAvailableText = stringResource(R.string.meeting_scheduler_room_unavailable)
    val allRoomsAvailableText = stringResource(R.string.meeting_scheduler_all_rooms_available)

    val item = when {
        rooms.size == 1 -> {
            val room = rooms.first()
            // Any status other than Free counts as unavailable. endSpanIndex is the length of the
            // bare availability text, so only that many leading characters of the formatted
            // subtitle are colored; characters past that length keep the default color.
            if (room.freeBusyStatus == FreeBusyStatus.Free) {
                AddRoomAvailabilityItem(
                    subtitle = getAddRoomSubtitleForSingleSelectedRoom(availableText, room),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal,
                    endSpanIndex = availableText.length
                )
            } else {
                AddRoomAvailabilityItem(
                    subtitle = getAddRoomSubtitleForSingleSelectedRoom(notAvailableText, room),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal,
                    endSpanIndex = notAvailableText.length
                )
            }
        }
        rooms.size > 1 -> {
            // Example: three rooms with one not Free give unavailableCount = 1, and the whole
            // count text is shown in the error color. If every room is Free, the all rooms
            // available text is shown in the success color.
            if (rooms.any { room -> room.freeBusyStatus != FreeBusyStatus.Free }) {
                // Show count of unavailable rooms
                val unavailableCount = rooms.count { room -> room.freeBusyStatus != FreeBusyStatus.Free }
                val unavailableText = stringResource(R.string.meeting_scheduler_room_unavailable_format, unavailableCount)
                AddRoomAvailabilityItem(
                    subtitle = unavailableText,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal,
                    endSpanIndex = unavailableText.length
                )
            } else {
                AddRoomAvailabilityItem(
                    subtitle = allRoomsAvailableText,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal,
                    endSpanIndex = allRoomsAvailableText.length
                )
            }
        }
        else -> {
            // An empty list yields no item, and the builder below then returns an empty
            // AnnotatedString.
            null
        }
    }

    // The color span always starts at character 0 of the appended subtitle.
    return buildAnnotatedString {
        item?.subtitle?.let {
            append(it)
            addStyle(
                SpanStyle(color = item.color),
                start = 0,
                end = item.endSpanIndex
            )
        }
    }
}

@Composable
private fun getScheduleMeetingSubtitle(title: String, subject: String): AnnotatedString {
    // Only the subject and the space before it are bold; the title stays regular. Example: title
    // Schedule and subject Sync give Schedule followed by a bold " Sync".
    return buildAnnotatedString {
        append(title)
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(" ")
            append(subject)
        }
    }
}

@Composable
fun SubjectContent(
    subject: String,
    onSubjectChange: ((String) -> Unit)?,
    onSubjectInitFocused: () -> Unit,
    editId: String?,
    subjectHasFocus: Boolean,
    onKeyboardDone: () -> Unit,
) {
    // A null editId becomes an empty contentId. subjectHasFocus is passed as shouldFocus, with
    // SUBJECT as this field's id and LOCATION_ENTRY as nextFocusId; LocationPickerContent names
    // the two the other way round.
    EditContentView(
        placeholderText = stringResource(com.daltadex.teams.R.string.meeting_scheduler_subject_name_placeholder),
        content = subject,
        contentId = editId.orEmpty(),
        onContentChange = onSubjectChange,
        shouldFocus = subjectHasFocus,
        shouldFocusId = MeetingComposerFocusId.SUBJECT,
        onInitFocus = onSubjectInitFocused,
        nextFocusId = MeetingComposerFocusId.LOCATION_ENTRY,
        maxLines = 1,
        onKeyboardDone = { onKeyboardDone() },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("meeting_scheduler_subject")
    )
}

@Composable
fun LocationPickerContent(
    location: String,
    onLocationChange: ((String) -> Unit)?,
    editId: String?,
    hasFocus: Boolean,
    onKeyboardDone: () -> Unit,
    value: TextFieldValue,
    locationSelectorListContent: @Composable () -> Unit,
) {
    // Both states are remembered without keys, so they last across recompositions but reset when
    // this composable leaves the composition. parentBounds stays null until the field is first
    // laid out.
    var locationExpanded by remember { mutableStateOf(false) }
    val parentBounds = remember { mutableStateOf<Rect?>(null) }
    // Every text change sets locationExpanded from whether the new content is non-empty, even when
    // onLocationChange is null. Each layout records the field's bounds in root coordinates for the
    // popup.
    EditContentView(
        placeholderText = stringResource(com.daltadex.teams.R.string.meeting_scheduler_location_name_placeholder),
        content = location,
        contentId = editId.orEmpty(),
        onContentChange = { content ->
            locationExpanded = content.isNotEmpty()
            onLocationChange?.let { it(content) }
        },
        shouldFocus = hasFocus,
        shouldFocusId = MeetingComposerFocusId.LOCATION_ENTRY,
        nextFocusId = MeetingComposerFocusId.SUBJECT,
        maxLines = 1,
        onKeyboardDone = { onKeyboardDone() },
        onGloballyPositioned = { coordinates ->
            parentBounds.value = coordinates.boundsInRoot()
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("meeting_scheduler_location")
    )

    // The popup needs both a non-empty value.text and a text change that set locationExpanded.
    // value and location are separate inputs, so value.text decides here whatever location holds.
    // The popup uses the recorded bounds with an 8dp vertical offset.
    if (value.text.isNotEmpty() && locationExpanded) {
        PopupContainer(
            displayReferenceBounds = parentBounds.value,
            yofsetDp = 8.dp,
        ) {
            locationSelectorListContent()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewToolBarContent() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSubject() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // Sample subject with an empty editId, no focus and no-op callbacks.
        SubjectContent(
            subject = "Daily Scrum",
            onSubjectChange = {},
            onSubjectInitFocused = {},
            editId = "",
            subjectHasFocus = false,
            onKeyboardDone = {}
        )
    }
}

@Composable
private fun PreviewMeetingStart() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // Previews below pass sample strings and no-op callbacks inside the dark theme.
        MeetingStart(Pair("Mon, Jan 1", "9:00 AM"), {}, {})
    }
}

@Composable
private fun PreviewMeetingEnd() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        MeetingEnd(Pair("Mon, Jan 1", "10:00 AM"), {}, {})
    }
}

@Composable
private fun PreviewTimeZone() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        TimeZoneSelection("(UTC) Coordinated Universal Time", true, {})
    }
}

@Composable
private fun PreviewMeetingLink() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        MeetingLink("Meeting link", "https://meet.example/<personal room id>", true, {})
    }
}

@Composable
private fun PreviewPassword() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Password("aSsEcUrEpAsSwOrD", true, {})
    }
}

@Composable
private fun PreviewDescription() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // enabled is false, so the description field is shown not editable with a long sample
        // text.
        Description(
            false,
            TextFieldValue("The quick brown fox jumps over the lazy dog. Twelve driven jocks help fax my big quiz."),
            {},
            {},
            {}
        )
    }
}

@Composable
private fun PreviewInvitees(
    @PreviewParameter(ScreenOrientationProvider::class) screenPreviewOrientation: Int
) {
    // Builds six sample invitees, named Invitee 1 to Invitee 6, with fresh random contact ids on
    // each render.
    val invitees = mutableListOf<MeetingInvitee>()
    for (i in 1..6) {
        val invitee = MeetingInvitee()
        invitee.contactId = UUID.randomUUID()
        invitee.displayName = "Invitee $i"
        invitees.add(invitee)
    }

    // Render the invitees under the orientation supplied by the preview parameter
    val configuration = Configuration()
    configuration.orientation = screenPreviewOrientation
    // Configuration(configuration) copies the adjusted object, and providing it as
    // LocalConfiguration lets anything below that reads the configuration see the preview
    // orientation.
    CompositionLocalProvider(
        LocalConfiguration provides Configuration(configuration)
    ) {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            Invitees(
                Modifier,
                invitees,
                invitees.size,
                screenPreviewOrientation,
                {},
                {}
            )
        }
    }
}
