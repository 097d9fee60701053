/*
 * Builds the schedule assistant screen in Compose from the fragment's two view models.
 * ScheduleAssistantHost reads the scroll target, the calendar items and the fetching flag from the
 * assistant view model, and the invitees' free/busy status from the scheduler view model. It
 * passes all of these, with the back, confirm and month callbacks, into the fragment's screen,
 * which places the top bar above ScheduleAssistantBody. The same scroll date-time sets the
 * calendar's position, the month title and the date handed to the month picker, so all three refer
 * to the same month.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.ui.widget.WebexTheme
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The schedule assistant's content: reads both view models and shows the screen. The screen is
 * disabled while free/busy data is being fetched. The month bar shows the month of the meeting's
 * start in the view's locale.
 */
@Composable
internal fun ScheduleAssistantHost(view: ComposeView, fragment: ScheduleAssistantFragment) {
    val scheduleAssistantVM = fragment.scheduleAssistantVM
    // remember has no keys, so the adapter built on first composition, with the event handler read
    // at that moment, is reused on every recomposition.
    val adapter = remember { SchedulingAssistantAdapter(fragment.schedulingAssistantEventHandler) }
    // Read once per composition and used three ways below: as the calendar's scroll target, as the
    // source of the month title, and as epoch milliseconds for the month picker.
    val scrollToDateTime = scheduleAssistantVM.getScrollToDateTime()
    WebexTheme {
        // Back dismisses the fragment when it is shown as a dialog and otherwise navigates up; the
        // month click sends the scroll target's instant in epoch milliseconds.
        fragment.ScheduleAssistantScreen(
            enabled = !scheduleAssistantVM.showFetchingStatus,
            scheduleItems = scheduleAssistantVM.scheduleItems,
            scrollToDateTime = scrollToDateTime,
            adapter = adapter,
            statusData = fragment.meetingSchedulerVM.inviteeFreeBusy,
            onNavigateBack = {
                if (fragment.isShowAsDialog) fragment.dismiss() else fragment.handleNavigateUp()
            },
            onConfirm = { fragment.handleMeetingTimeAdjustment() },
            monthViewTitleText = monthTitle(scrollToDateTime, view),
            onMonthViewClick = { fragment.handleMonthViewChange(scrollToDateTime.toInstant().toEpochMilli()) }
        )
    }
}

/**
 * Formats as the full month name and four-digit year in the first locale of the view's
 * configuration, so the title follows the user's language rather than the JVM default.
 */
private fun monthTitle(dateTime: ZonedDateTime, view: ComposeView): String =
    dateTime.format(DateTimeFormatter.ofPattern("MMMM yyyy", view.resources.configuration.locales[0]))

/**
 * Maps the screen's back and confirm callbacks onto the toolbar's navigation click and app-icon
 * click.
 */
@Composable
internal fun ScheduleAssistantTopBar(scaffoldBackgroundColor: Color, onNavigateBack: () -> Unit, onConfirm: () -> Unit) {
    ScheduleAssistantToolbar(
        backgroundColor = scaffoldBackgroundColor,
        onNavigationClick = onNavigateBack,
        onAppIconClicked = onConfirm
    )
}

/**
 * Month bar, the "check availability" label while free/busy data is fetched, the invitees'
 * status and the calendar. The month bar opens the date picker only while enabled.
 */
@Composable
internal fun ScheduleAssistantBody(
    enabled: Boolean,
    monthViewTitleText: String,
    onMonthViewClick: () -> Unit,
    statusData: MeetingScheduleUtils.ScheduleAssistantStatusData,
    scheduleItems: List<ScheduleItem>,
    scrollToDateTime: ZonedDateTime,
    adapter: WeekView.SimpleAdapter<ScheduleItem>,
    fragment: ScheduleAssistantFragment,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The click is always wired; the enabled check inside the lambda makes a tap a no-op while
        // free/busy data is being fetched.
        MonthView(titleText = monthViewTitleText, onMonthViewClicked = { if (enabled) onMonthViewClick() })
        // The label's visibility is the exact inverse of enabled, so it shows only during
        // fetching.
        CheckAvailability(checkAvailabilityVisible = !enabled)
        StatusList(statusData)
        // The fragment's landscape flag is passed straight to the calendar.
        AvailabilityCalendar(scheduleItems, scrollToDateTime, adapter, fragment.isInLandscapeMode)
    }
}

/**
 * The body on a view model's data, for previews.
 */
@Composable
internal fun PreviewScheduleAssistantBody(
    vm: ScheduleAssistantViewModel,
    fragment: ScheduleAssistantFragment,
    adapter: WeekView.SimpleAdapter<ScheduleItem>
) {
    // Read once so the title and the calendar use the same date-time.
    val scrollToDateTime = vm.getScrollToDateTime()
    // Unlike the host, the title here is formatted in the JVM's default locale, the month click
    // does nothing and the status data is an empty default.
    ScheduleAssistantBody(
        enabled = !vm.showFetchingStatus,
        monthViewTitleText = scrollToDateTime.format(DateTimeFormatter.ofPattern("MMMM yyyy")),
        onMonthViewClick = {},
        statusData = MeetingScheduleUtils.ScheduleAssistantStatusData(),
        scheduleItems = vm.scheduleItems,
        scrollToDateTime = scrollToDateTime,
        adapter = adapter,
        fragment = fragment
    )
}
