/*
 * Builds the scheduling assistant's Compose pieces: a week calendar hosted through AndroidView, a
 * toolbar, a clickable month title, an animated "check availability" label, and a status strip for
 * the chosen time slot. AvailabilityCalendar passes schedule items to a WeekView adapter and
 * scrolls the view to a target time. StatusList keeps only invitees whose status is not Free and
 * picks one of two row layouts based on whether any remain. The dark-themed previews at the end
 * render each piece with fixed sample data.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.scf.commonhead.models.ScheduleItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.meetings.getShortWeekViewDateFormatter
import com.daltadex.teams.ui.meetings.getWeekViewTimeFormatter
import com.daltadex.teams.ui.meetings.scheduling.CommonScheduleComposable.FreeBusyIcon
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodyLargeMedium
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.currentLocale
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.sp
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Returns a newly created and fully styled WeekView, so each caller gets its own instance. Theme
 * colors are read from the given context's attributes at creation time, so a theme change is not
 * applied to a view that already exists. The starting hour height of 60dp is set together with a
 * 45dp minimum and a 180dp maximum.
 */
private fun getWeekView(context: Context, isInLandscapeMode: Boolean) = WeekView(context).apply {
    setDayBackgroundColor(context.getColorFromAttr(R.attr.teams_background)) // date panel background
    setDefaultEventColor(context.getColorFromAttr(PaletteR.attr.theme_background_primary_active))
    setDragAndDropEnabled(true)
    setEventRescheduleKnobEnabled(true)
    setEventCornerRadius(4.getDp()) // shape of events
    setEventTextColor(context.getColorFromAttr(PaletteR.attr.theme_text_primary_normal))
    setEventTextSize(16.sp)
    headerPadding = 12.getDp()
    setHeaderTextColor(context.getColorFromAttr(PaletteR.attr.theme_text_primary_normal)) // "Mon", "6", "Tue", "7", etc...
    setHeaderTextSize(12.sp) // date panel text size
    setHourHeight(60.getDp())
    setHourSeparatorColor(context.getColorFromAttr(PaletteR.attr.theme_outline_secondary_normal)) // Hour separation bar
    setHourSeparatorStrokeWidth(1.getDp())
    setAdaptiveEventTextSize(true)
    setNowLineColor(context.getColorFromAttr(PaletteR.attr.theme_text_accent_normal))
    setNowLineStrokeWidth(2.getDp())
    setNowLineDotRadius(4.getDp())
    setNowLineDotColor(context.getColorFromAttr(PaletteR.attr.theme_text_accent_normal))
    setMaxHourHeight(180.getDp())
    setMinHourHeight(45.getDp())
    setNumberOfVisibleDays(1)
    setNumberOfVisibleDaysInWeek(7)
    setOverlappingEventGap(1.getDp()) // events separation gap
    setTimeColumnTextSize(12.sp) // Hours indication text size
    setTimeColumnTextColor(context.getColorFromAttr(PaletteR.attr.theme_text_secondary_normal)) // Hours indication text color
    setTimeColumnPadding(9.getDp())
    setTimeColumnBackgroundColor(context.getColorFromAttr(R.attr.teams_background)) // Entire Hours column background
    setTimeColumnSeparatorColor(context.getColorFromAttr(PaletteR.attr.theme_background_solid_secondary_normal)) // Not visible while the separator width is 0
    setTimeColumnSeparatorWidth(0.getDp())
    setTodayHeaderTextColor(context.getColorFromAttr(PaletteR.attr.theme_text_primary_normal)) // Day of week and number above today's date
    setSelectedHeaderTextColor(context.getColorFromAttr(PaletteR.attr.theme_text_primary_inverted)) // Date number for selected date
    setSelectedHeaderTextBackgroundColor(context.getColorFromAttr(PaletteR.attr.theme_control_active_normal)) // Background behind date in Day-View for selected date.
    setShowDaySeparators(false) // Vertical separation lines between days
    setShowCurrentTimeFirst(false)
    setShowHeaderBottomLine(false)
    setShowHourSeparators(true) // Horizontal hour separation bars
    setShowNowLine(true)
    setShowNowLineDot(true)
    setShowTimeColumnSeparator(false)
    setShowTimeColumnHourSeparators(false)
    // The formatter keeps the isInLandscapeMode value that was passed when the view was built.
    // Since AvailabilityCalendar builds the view only once in its factory, a later orientation
    // flag reaches it only if the view is created again.
    dateFormatter = { getShortWeekViewDateFormatter(it, isInLandscapeMode) }
    // The hour value is converted with toInt() before formatting. The locale is read from the
    // context on every call rather than once at setup.
    timeFormatter = { hour ->  getWeekViewTimeFormatter(hour.toInt(), context.currentLocale, context) }
}

/**
 * The factory runs once when the view is created: it attaches the adapter and queues the first
 * scroll. The update block runs after creation and again on later recompositions. Each time, it
 * launches a coroutine that submits the whole current list and then scrolls. Both paths scroll to
 * the same scrollToDateTime.
 */
@Composable
fun AvailabilityCalendar(scheduleItems: List<ScheduleItem>, scrollToDateTime: ZonedDateTime,
                         schedulingAssistantAdapter: WeekView.SimpleAdapter<ScheduleItem>, isInLandscapeMode: Boolean) {
    // The scope is remembered, so it stays the same across recompositions and is cancelled when
    // this composable leaves the composition. Any update coroutine still running at that point
    // stops with it.
    val coroutineScope = rememberCoroutineScope()
    // This loop runs on every recomposition and logs every item. The display value passes through
    // Strings.hideString before it is logged.
    for (scheduleItem in scheduleItems) {
        TeamsLogger.debug("SchedulerAssistant", "ScheduleItem: displayValue = " +
                "${Strings.hideString(scheduleItem.displayValue)}" +
                ", startTime = ${scheduleItem.startTime}, endTime = ${scheduleItem.endTime}" +
                ", scheduleItemType = ${scheduleItem.scheduleItemType}")
    }

    AndroidView(factory = { ctx ->
        getWeekView(ctx, isInLandscapeMode).apply {
            adapter = schedulingAssistantAdapter

            // When the factory returns, the view is not yet attached. The first scroll is
            // therefore queued with post and runs later on the UI thread instead of during
            // construction.
            post {
                TeamsLogger.debug("SchedulerAssistant", "scrollToDateTime: $scrollToDateTime")
                scrollToDateTime.let {
                    // GregorianCalendar.from keeps the zone of the ZonedDateTime. For example,
                    // 2022-04-01T16:30Z becomes a calendar set to 16:30 in UTC.
                    GregorianCalendar.from(it).let {
                        // Inside apply, this call resolves to the WeekView method. The outer
                        // parameter with the same name is a ZonedDateTime value and cannot be
                        // invoked.
                        scrollToDateTime(it)
                    }
                }
            }
        }

    }, update = {
        coroutineScope.launch {
            // submitList has to come before scrollAfterListUpdate so that the scroll applies to
            // the newly submitted items.
            schedulingAssistantAdapter.run {
                submitList(scheduleItems)
                scrollAfterListUpdate(calendar = GregorianCalendar.from(scrollToDateTime))
            }
        }
    })
}

/**
 * Declaring this on ColumnScope makes the call use the column-scoped AnimatedVisibility overload.
 * That overload animates the label's height as well as its opacity when visibility changes.
 */
@Composable
fun ColumnScope.CheckAvailability(checkAvailabilityVisible: Boolean) {
    AnimatedVisibility(visible = checkAvailabilityVisible) {
        BodyLargeMedium(stringResource(R.string.meeting_scheduler_assistant_check_availability_label), modifier = Modifier.padding(top = 16.dp))
    }
}

/**
 * The whole title text is the click target, and clicks go straight to onMonthViewClicked.
 */
@Composable
fun MonthView(titleText: String, onMonthViewClicked: () -> Unit) {
    // Month bar
    WebexText.PrimaryText(text = titleText,
        fontSize = FontSize.MEDIUM,
        modifier = Modifier.padding(top = 13.dp, bottom = 19.dp, start = 17.dp, end = 0.dp),
        onClick = onMonthViewClicked)
}

/**
 * The navigation action is described with the cancel string and calls onNavigationClick. The check
 * icon button, described as "ok", calls onAppIconClicked. The background defaults to the grouped
 * primary color when no color is passed.
 */
@Composable
fun ScheduleAssistantToolbar(backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                             onNavigationClick: () -> Unit, onAppIconClicked: () -> Unit) {
    CloseableToolbar(
        titleRes = R.string.meeting_scheduler_check_availability_label,
        descriptionRes = R.string.cancel,
        color = backgroundColor,
        onNavigate = onNavigationClick
    ) {
        AppBarButton(iconId = R.drawable.ic_check_24, contentDescription = stringResource(id = R.string.ok)) {
            onAppIconClicked()
        }
    }
}

/**
 * A null timeLabel is shown as an empty string, so its 10dp top padding stays in place. Example:
 * two Busy invitees are both listed. If every invitee is Free, the filtered list is empty and only
 * the everyone-available row appears.
 */
@Composable
fun StatusList(statusData: MeetingScheduleUtils.ScheduleAssistantStatusData) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
        .testTag("scheduling_assistant_invitee_availability_status"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            BodyDefaultRegular(statusData.timeLabel ?: "", modifier = Modifier.padding(top = 10.dp))
            // Free invitees are not shown in the status line
            statusData.inviteesStatus.filter { it.freeBusyStatus != FreeBusyStatus.Free }.let { unavailableInvitees ->
                when {
                    // An empty filtered list also covers the case where inviteesStatus itself is
                    // empty, so having no invitees shows the everyone-available message.
                    unavailableInvitees.isEmpty() -> StatusListEveryoneAvailable()
                    else -> StatusListAvailability(unavailableInvitees)
                }
            }
        }
    )
}

/**
 * This row shows a fixed available icon in the stable indicator color, followed by bold text. The
 * icon has an empty content description, and the string resource carries the meaning.
 */
@Composable
fun StatusListEveryoneAvailable() {
    Row(modifier = Modifier
        .padding(horizontal = 10.dp)
        .testTag("scheduling_assistant_invitees_all_available"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            FreeBusyIcon(
                iconRes = PaletteR.drawable.ic_scheduler_available_bold,
                contentDescription = "",
                color = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically)
                    .requiredSize(16.dp)
            )
            BodyBoldBold(R.string.meeting_scheduler_assistant_everyone_available, modifier = Modifier.padding(10.dp), textDirection = TextDirection.Content)
        }
    )
}

/**
 * horizontalScroll lets a long list of invitees scroll sideways instead of being clipped.
 * rememberScrollState keeps the scroll offset across recompositions.
 */
@Composable
fun StatusListAvailability(inviteesStatus: List<MeetingScheduleUtils.InviteeStatus>) {
    Row(modifier = Modifier
        .padding(horizontal = 10.dp)
        .horizontalScroll(rememberScrollState())
        .testTag("scheduling_assistant_invitee_availability_list"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            inviteesStatus.forEach { inviteeStatus ->
                StatusListInviteeStatus(inviteeStatus)
            }
        }
    )
}

/**
 * getFreeBusyIconId takes both showFreebusyStatus and the status when picking the icon, while the
 * color depends on the status alone. The status's toString text is used as the content
 * description.
 */
@Composable
fun StatusListInviteeStatus(invitee: MeetingScheduleUtils.InviteeStatus) {
    Row(modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            FreeBusyIcon(
                iconRes = getFreeBusyIconId(invitee.showFreebusyStatus, invitee.freeBusyStatus),
                contentDescription = invitee.freeBusyStatus.toString(),
                color = getFreeBusyIconColor(invitee.freeBusyStatus),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(16.dp)
            )
            BodyBoldBold(invitee.displayValue, modifier = Modifier.padding(10.dp), textDirection = TextDirection.Content)
        }
    )
}

/**
 * Each preview that uses ConstraintLayout places its content 200dp below the parent's top, in dark
 * theme.
 */
@Preview
@Composable
private fun PreviewCheckAvailability() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        ConstraintLayout {
            val (checkAvailability) = createRefs()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(checkAvailability) {
                        top.linkTo(parent.top, 200.dp)
                    }
            ) {
                // The label is forced visible, so the preview shows its final state rather than
                // the enter animation.
                CheckAvailability(checkAvailabilityVisible = true)
            }
        }
    }
}

@Preview
@Composable
private fun PreviewMonthView() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        ConstraintLayout {
            val (monthView) = createRefs()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(monthView) {
                        top.linkTo(parent.top, 200.dp)
                    }
            ) {
                // The click handler is empty, so clicking in the preview does nothing.
                MonthView("June 2022", {})
            }
        }
    }
}

@Preview(name = "Scheduler assistant Calendar Availability preview")
@Composable
private fun PreviewAvailabilityCalendar() {
    // The sample slot starts at 16:30 UTC on 1 April 2022 and is also used as the scroll target.
    val dateTime = ZonedDateTime.of(LocalDateTime.of(2022, Month.APRIL, 1, 16, 30), ZoneOffset.UTC)
    val startTime = dateTime.toInstant().toEpochMilli()
    // The end time is the start plus 30 minutes, which is 1,800,000 milliseconds after startTime.
    val endTime = dateTime.plusMinutes(30).toInstant().toEpochMilli()
    val schedulingAssistantAdapter = FakeSchedulingAssistantAdapter()
    val scheduleItems: MutableList<ScheduleItem> = arrayListOf()
    // The preview uses a single item marked MeetingAvailable, covering exactly that 30-minute
    // slot.
    scheduleItems.add(ScheduleItem().apply {
        displayValue = "All invitees are available"
        scheduleItemType = ScheduleItemType.MeetingAvailable
        this.startTime = startTime
        this.endTime = endTime
    })
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // The last argument is false, so the preview uses the portrait date format.
        AvailabilityCalendar(scheduleItems, dateTime, schedulingAssistantAdapter, false)
    }
}

@Preview
@Composable
private fun PreviewStatusList() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        ConstraintLayout {
            val (statusList) = createRefs()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(statusList) {
                        top.linkTo(parent.top, 200.dp)
                    }
            ) {
                // Both sample invitees are Busy, so none are filtered out. The preview therefore
                // shows the horizontal list path with two entries, even though one entry's text is
                // "Everyone".
                StatusList(MeetingScheduleUtils.ScheduleAssistantStatusData(timeLabel = "Nov 26, 2:00pm to 2:30pm",
                    inviteesStatus = listOf(
                        MeetingScheduleUtils.InviteeStatus(id = UUID.randomUUID(), displayValue = "Everyone", showFreebusyStatus = true, freeBusyStatus = FreeBusyStatus.Busy),
                        MeetingScheduleUtils.InviteeStatus(id = UUID.randomUUID(), displayValue = "Sample Invitee", showFreebusyStatus = true, freeBusyStatus = FreeBusyStatus.Busy)
                    )))
            }
        }
    }
}
